/*
 * Releases the injected CrosswordManager when the activity is torn down.
 */
package com.peltador.crossword.activity;

import android.support.v7.app.AppCompatActivity;

import com.peltador.crossword.models.CrosswordManager;

import javax.inject.Inject;

public class CrosswordManagerActivity extends AppCompatActivity {

    @Inject
    CrosswordManager crosswordManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown. The field must already be injected, or this call
        // throws a NullPointerException.
        crosswordManager.destroy();
    }
}
