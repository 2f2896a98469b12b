/*
 * Builds an RxJava Observable whose emissions come from a coroutine block run by rxObservable on
 * the empty coroutine context; the module is only checked for null.
 */
package com.peltador.games.core;

import dagger.internal.Provider;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxObservableKt;

public abstract class FlavorModule_ProvideFcmTokenFactory implements Provider {
    public static ObservableCreate provideFcmToken(FlavorModule module) {
        module.getClass();
        FlavorModule$provideFcmToken$1 block = new FlavorModule$provideFcmToken$1(2, null);
        return RxObservableKt.rxObservable(EmptyCoroutineContext.INSTANCE, block);
    }
}
