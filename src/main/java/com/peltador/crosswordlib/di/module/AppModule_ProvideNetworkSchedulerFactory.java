/*
 * Supplies an RxJava Scheduler from the module's no-argument provideNetworkScheduler(), rejecting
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
public final class AppModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  private AppModule module;

  @Override
  public Scheduler get() {
    // No Scheduler is cached here; each get() asks the module again.
    return provideNetworkScheduler(module);
  }


  @SuppressWarnings("unchecked")
  public static Scheduler provideNetworkScheduler(AppModule module) {
    // Throws NullPointerException when the module returns null.
    return (Scheduler) Preconditions.checkNotNullFromProvides(
        module.provideNetworkScheduler()
    );
  }

}
