/*
 * Exposes an ActivityComponent to code that holds the activity through this interface.
 */
package com.peltador.crossword.activity;

import com.peltador.crossword.di.component.ActivityComponent;

public interface ActivityComponentProvider {
    ActivityComponent getActivityComponent();
}
