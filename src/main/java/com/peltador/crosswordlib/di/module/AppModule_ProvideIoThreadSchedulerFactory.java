/*
 * Supplies an RxJava Scheduler from the module's no-argument provideIoThreadScheduler(), rejecting
 * a null result.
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
public final class AppModule_ProvideIoThreadSchedulerFactory implements Factory<Scheduler> {
  private AppModule module;

  @Override
  public Scheduler get() {
    return provideIoThreadScheduler(module);
  }


  @SuppressWarnings("unchecked")
  public static Scheduler provideIoThreadScheduler(AppModule module) {
    // Throws NullPointerException if the module returns null; the main-thread and network
    // scheduler factories follow the same shape with their own module methods.
    return (Scheduler) Preconditions.checkNotNullFromProvides(
        module.provideIoThreadScheduler()
    );
  }

}
