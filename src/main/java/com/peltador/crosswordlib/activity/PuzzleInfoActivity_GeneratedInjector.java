/*
 * Declares the single inject method through which a PuzzleInfoActivity is handed to a Hilt
 * component for field injection.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PuzzleInfoActivity.class)
@GeneratedEntryPoint
@InstallIn
public interface PuzzleInfoActivity_GeneratedInjector {
    void inject(PuzzleInfoActivity puzzleInfoActivity);
}
