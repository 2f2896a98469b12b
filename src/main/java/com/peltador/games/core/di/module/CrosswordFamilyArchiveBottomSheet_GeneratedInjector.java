/*
 * Declares the single method through which a CrosswordFamilyArchiveBottomSheet receives its
 * injected dependencies.
 */
package com.peltador.games.core.di.module;

public interface CrosswordFamilyArchiveBottomSheet_GeneratedInjector {
    void injectCrosswordFamilyArchiveBottomSheet(CrosswordFamilyArchiveBottomSheet crosswordFamilyArchiveBottomSheet);
}
