/*
 * Entry point in the singleton component that the receiver's generated base class casts to, so an
 * InstallReferrerReceiver can be field-injected.
 */
package com.peltador.crosswordlib.util;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InstallReferrerReceiver.class
)
public interface InstallReferrerReceiver_GeneratedInjector {
  void injectInstallReferrerReceiver(InstallReferrerReceiver installReferrerReceiver);
}
