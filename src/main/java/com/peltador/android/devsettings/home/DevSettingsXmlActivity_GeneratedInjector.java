/*
 * Contract for injecting members into a DevSettingsXmlActivity; the context-available listener in
 * its Hilt base calls it once.
 */
package com.peltador.android.devsettings.home;

public interface DevSettingsXmlActivity_GeneratedInjector {
    void injectActivity(DevSettingsXmlActivity devSettingsXmlActivity);
}
