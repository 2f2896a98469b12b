/*
 * Supplies an RxJava Scheduler from the module's no-argument provideMainThreadScheduler(),
 * rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private AppModule module;

  @Override
  public Scheduler get() {
    // Same Scheduler type as the I/O and network factories; which scheduler a caller receives
    // depends only on which module method its factory calls.
    return provideMainThreadScheduler(module);
  }


  @SuppressWarnings("unchecked")
  public static Scheduler provideMainThreadScheduler(AppModule module) {
    return (Scheduler) Preconditions.checkNotNullFromProvides(
        module.provideMainThreadScheduler()
    );
  }

}
