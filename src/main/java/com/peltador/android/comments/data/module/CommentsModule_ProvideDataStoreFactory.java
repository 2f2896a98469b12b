/*
 * Produces a PreferenceDataStore by passing PreferenceDataStoreFactory.a an empty list, a fresh
 * coroutine scope and a ReporterProvider built around the application.
 */
package com.peltador.android.comments.data.module;

import android.app.Application;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import dagger.internal.Provider;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import unnamed.ReporterProvider;

public abstract class CommentsModule_ProvideDataStoreFactory implements Provider {
    public static PreferenceDataStore provideDataStore(Application application) {
        ReporterProvider reporterProvider = new ReporterProvider(application, 0);
        EmptyList emptyList = EmptyList.INSTANCE;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The scope is built from DefaultIoScheduler.c plus SupervisorKt.b() on each call, so two
        // calls give two stores with separate scopes.
        return PreferenceDataStoreFactory.a(emptyList, CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.c.plus(SupervisorKt.b())), reporterProvider);
    }
}
