/*
 * Entry point installed in the view component; Hilt_GDPROverlayViewImpl casts its component to
 * this interface and calls this method to inject a GDPROverlayViewImpl.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GDPROverlayViewImpl.class
)
public interface GDPROverlayViewImpl_GeneratedInjector {
  void injectGDPROverlayViewImpl(GDPROverlayViewImpl gDPROverlayViewImpl);
}
