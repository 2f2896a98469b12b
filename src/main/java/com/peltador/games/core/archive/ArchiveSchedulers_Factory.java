/*
 * Builds ArchiveSchedulers by taking one Scheduler from each of two providers and passing both to
 * the constructor. get resolves both providers on every call, so whether the schedulers are shared
 * depends only on the providers handed in.
 */
package com.peltador.games.core.archive;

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
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public ArchiveSchedulers_Factory(
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static ArchiveSchedulers_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new ArchiveSchedulers_Factory(schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public ArchiveSchedulers get() {
    return newInstance(schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Builds straight from schedulers that are already resolved, in the order get uses: the first
   * provider's value comes first.
   */
  public static ArchiveSchedulers newInstance(Scheduler scheduler, Scheduler secondScheduler) {
    return new ArchiveSchedulers(scheduler, secondScheduler);
  }
}
