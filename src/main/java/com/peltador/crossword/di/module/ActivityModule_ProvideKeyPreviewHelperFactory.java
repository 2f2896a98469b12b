/*
 * Wraps ActivityModule.provideKeyPreviewHelper as a Dagger Factory. Each get() pulls the current
 * Activity from its provider and builds a new KeyPreviewHelper through the module, throwing a
 * NullPointerException if the module returns null.
 */
package com.peltador.crossword.di.module;

import android.app.Activity;

import com.peltador.crossword.view.keyboard.KeyPreviewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideKeyPreviewHelperFactory implements Factory<KeyPreviewHelper> {
    public static Factory<KeyPreviewHelper> create(ActivityModule module, Provider<Activity> activityProvider)  {
        return new ActivityModule_ProvideKeyPreviewHelperFactory(module, activityProvider);
    }

    @Override
    public KeyPreviewHelper get() {  
      return Preconditions.checkNotNull(
          module.provideKeyPreviewHelper(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final ActivityModule module;
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideKeyPreviewHelperFactory(ActivityModule module, Provider<Activity> activityProvider) {
        // The null checks are assert statements that are active only with assertions enabled.
        // Without them a null argument surfaces later, in get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }
}
