/*
 * Application-level injection points for the application object and three dialogs, plus a method
 * that derives an ActivityComponent from an ActivityModule.
 */
package com.peltador.crossword.di.component;

import com.peltador.crossword.CrosswordApplication;
import com.peltador.crossword.EditGamePreferencesDialog;
import com.peltador.crossword.GameNotCompleteDialog;
import com.peltador.crossword.GameVictoryDialog;
import com.peltador.crossword.di.module.ActivityModule;

public interface AppComponent {
    void inject(final GameNotCompleteDialog target);

    void inject(final GameVictoryDialog target);

    void inject(final EditGamePreferencesDialog target);

    void inject(final CrosswordApplication target);

    /**
     * ActivityComponentFactory.create calls this with a module wrapping the current activity.
     */
    ActivityComponent plusActivityComponent(final ActivityModule activityModule);
}
