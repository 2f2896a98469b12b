/*
 * Builds a Retrofit RxJava 2 call adapter factory bound to the scheduler read from the static
 * field Schedulers.b, returning a new factory on each call.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.ThrowHelpers;

public abstract class RestModule_GetRxJavaCallAdapterFactory implements Provider {
    public static RxJava2CallAdapterFactory getRxJavaCallAdapter(RestModule module) {
        module.getClass();
        Scheduler scheduler = Schedulers.b;
        // A non-null scheduler yields the adapter; a null one goes to
        // ThrowHelpers.throwNullPointer with the message, and the following null return runs only
        // if that helper returns.
        if (scheduler != null) {
            return new RxJava2CallAdapterFactory(scheduler);
        }
        ThrowHelpers.throwNullPointer("scheduler == null");
        return null;
    }
}
