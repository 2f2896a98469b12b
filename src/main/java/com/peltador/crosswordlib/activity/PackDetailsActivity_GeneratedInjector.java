/*
 * Declares the single inject method through which a PackDetailsActivity is handed to a Hilt
 * component to have its fields injected.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PackDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn
public interface PackDetailsActivity_GeneratedInjector {
    void inject(PackDetailsActivity packDetailsActivity);
}
