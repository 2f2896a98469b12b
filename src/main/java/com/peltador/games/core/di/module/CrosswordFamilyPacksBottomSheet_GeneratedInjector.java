/*
 * Declares the single method through which a CrosswordFamilyPacksBottomSheet receives its injected
 * dependencies.
 */
package com.peltador.games.core.di.module;

public interface CrosswordFamilyPacksBottomSheet_GeneratedInjector {
    void injectCrosswordFamilyPacksBottomSheet(CrosswordFamilyPacksBottomSheet crosswordFamilyPacksBottomSheet);
}
