/*
 * Declares the inject entry point for PurrCookiedWebActivity, installed in Hilt's
 * ActivityComponent so that its fields are filled from that component's bindings.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PurrCookiedWebActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurrCookiedWebActivity_GeneratedInjector {
    void inject(PurrCookiedWebActivity purrCookiedWebActivity);
}
