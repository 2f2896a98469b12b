/*
 * Declares one method; the receiver casts the application's generated component to this interface
 * and calls it.
 */
package com.peltador.games.core.util;

public interface InstallReferrerReceiver_GeneratedInjector {
    void injectInstallReferrerReceiver(InstallReferrerReceiver installReferrerReceiver);
}
