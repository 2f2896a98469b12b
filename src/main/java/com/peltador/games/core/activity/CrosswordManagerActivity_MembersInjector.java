/*
 * Writes the CrosswordManager into a field; although named for a crossword manager activity, it
 * takes a GameActivity.
 */
package com.peltador.games.core.activity;

import com.peltador.games.core.models.CrosswordManager;

public abstract class CrosswordManagerActivity_MembersInjector {
    public static void setCrosswordManager(GameActivity instance, CrosswordManager crosswordManager) {
        instance.crosswordManager = crosswordManager;
    }
}
