/*
 * Builds ArchiveSchedulers from two RxJava Schedulers that are resolved from their providers on
 * each get() call.
 */
package com.peltador.crosswordlib.archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveSchedulers_Factory implements Factory<ArchiveSchedulers> {
  private Provider schedulerProvider;

  private Provider secondSchedulerProvider;

  /**
   * Both providers yield a Scheduler, so their order here and in create is all that separates the
   * first scheduler from the second; swapping them compiles and runs without any error.
   */
  public ArchiveSchedulers_Factory(Provider schedulerProvider, Provider secondSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static ArchiveSchedulers create(Scheduler scheduler, Scheduler secondScheduler) {
    return new ArchiveSchedulers(scheduler, secondScheduler);
  }

  @Override
  public ArchiveSchedulers get() {
    return create((Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }
}
