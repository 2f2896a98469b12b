/*
 * Creates the Play AppUpdateManager from the application context, failing fast with
 * NullPointerException if the factory returns null, so the update handlers always receive a usable
 * manager.
 */
package com.peltador.android.poisonpill.di;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class PoisonPillDepsReplacedInTestsModule_ProvideAppUpdateManagerFactory implements Provider {
    public static AppUpdateManager provideAppUpdateManager(Application application) {
        AppUpdateManager manager = AppUpdateManagerFactory.create(application);
        Objects.requireNonNull(manager);
        return manager;
    }
}
