/*
 * Creates a new PerVersionManager on each call from the given activity and SharedPreferences; this
 * factory holds no state of its own.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltador.android.subauth.core.auth.util.PerVersionManager;

import dagger.internal.Provider;

public abstract class ActivityModule_ProvidePerVersionManagerFactory implements Provider {
    public static PerVersionManager providePerVersionManager(ActivityModule module, Activity activity,
            SharedPreferences preferences) {
        return new PerVersionManager(activity, preferences);
    }
}
