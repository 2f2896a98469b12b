/*
 * Returns the flavor string resource, read from the application's resources, unchanged.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.crossword.R;

import dagger.internal.Provider;

public abstract class AppModule_ProvideFlavorFactory implements Provider {
    public static String provideFlavor(AppModule module, Application application) {
        String flavor = application.getResources().getString(R.string.flavor);
        return flavor;
    }
}
