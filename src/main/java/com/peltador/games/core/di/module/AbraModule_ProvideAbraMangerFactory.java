/*
 * Builds the app's AbraManager from the application context, the parameter provider, the test
 * reporter and two raw resources, then registers the test specs before returning it.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.abra.AbraManagerBuilder;
import com.peltador.android.abra.utilities.ParamProvider;
import com.peltador.android.abra.utilities.TestReporter;
import com.peltador.crossword.R;
import com.peltador.games.integrations.abra.TestConfigsKt;

import dagger.Lazy;
import dagger.internal.Provider;

import java.util.Objects;

public abstract class AbraModule_ProvideAbraMangerFactory implements Provider {
    public static AbraManager provideAbraManger(AbraModule module, Application application, Lazy okHttpClientLazy,
            ParamProvider paramProvider, TestReporter testReporter) {
        // Objects.requireNonNull throws NullPointerException at once if the application context is
        // null; the OkHttp client is handed over as a Lazy rather than as an instance.
        AbraManager manager = new AbraManagerBuilder(Objects.requireNonNull(application.getApplicationContext()),
                paramProvider, testReporter, R.raw.abra_allocator, R.raw.abra_rules).okHttpClient(okHttpClientLazy)
                .build();
        // Specs are registered after build and before return, so the manager already holds them
        // when any caller receives it.
        manager.registerTestSpecs(TestConfigsKt.abraTestSpecs);
        return manager;
    }
}
