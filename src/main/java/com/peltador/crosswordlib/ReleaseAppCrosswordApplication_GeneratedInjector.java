/*
 * Entry-point interface that Hilt_ReleaseAppCrosswordApplication casts its singleton component to,
 * then calls once to inject the ReleaseAppCrosswordApplication instance.
 */
package com.peltador.crosswordlib;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ReleaseAppCrosswordApplication_GeneratedInjector {
  void injectReleaseAppCrosswordApplication(ReleaseAppCrosswordApplication releaseAppCrosswordApplication);
}
