/*
 * Returns a new RxJava PublishSubject on every call, after rejecting a null module through
 * getClass().
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

public abstract class HybridComponentModule_ProvideEmailPublishSubjectFactory implements Provider {
  public static PublishSubject provideEmailPublishSubject(HybridComponentModule module) {
    module.getClass();
    return PublishSubject.create();
  }
}
