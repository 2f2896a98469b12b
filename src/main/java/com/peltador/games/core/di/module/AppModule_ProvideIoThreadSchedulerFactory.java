/*
 * Returns the scheduler held in the static field Schedulers.b, reading the field on each call, for
 * the binding named for I/O thread work.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public abstract class AppModule_ProvideIoThreadSchedulerFactory implements Provider {
    public static Scheduler provideIoThreadScheduler(AppModule module) {
        Scheduler scheduler = Schedulers.b;
        return scheduler;
    }
}
