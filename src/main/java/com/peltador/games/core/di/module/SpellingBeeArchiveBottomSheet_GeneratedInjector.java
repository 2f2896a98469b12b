/*
 * Declares the inject hook through which a SpellingBeeArchiveBottomSheet receives its
 * dependencies.
 */
package com.peltador.games.core.di.module;

public interface SpellingBeeArchiveBottomSheet_GeneratedInjector {
    void inject(SpellingBeeArchiveBottomSheet spellingbeeArchiveBottomSheet);
}
