/*
 * Builds an activity-level component by extending the application's component with an
 * ActivityModule that wraps the given activity.
 */
package com.peltador.crossword.di;

import android.app.Activity;

import com.peltador.crossword.CrosswordApplication;
import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.di.module.ActivityModule;

@Deprecated
public final class ActivityComponentFactory {

    public static ActivityComponent create(final Activity activity) {
        // The cast requires the activity's application to be a CrosswordApplication; any other
        // type throws ClassCastException.
        CrosswordApplication app = (CrosswordApplication) activity.getApplication();
        return app.getAppComponent().plusActivityComponent(new ActivityModule(activity));
    }
}
