/*
 * Creates HybridComponentViewModel objects from a SubauthRxJavaClient and an RxJava Scheduler.
 * Both are pulled fresh from their providers on each get() and passed to the view model's
 * constructor through newInstance.
 */
package com.peltador.crossword.features.hybrid.components.base;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HybridComponentActivity_HybridComponentViewModel_Factory implements Factory<HybridComponentActivity.HybridComponentViewModel> {
  private Provider clientProvider;

  private Provider schedulerProvider;

  public HybridComponentActivity_HybridComponentViewModel_Factory(Provider clientProvider,
      Provider schedulerProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HybridComponentActivity.HybridComponentViewModel get() {
    // The providers are raw types, so their results are cast here. A provider bound to another
    // type fails with ClassCastException at this cast, not when the factory is constructed.
    return newInstance((SubauthRxJavaClient) clientProvider.get(), (Scheduler) schedulerProvider.get());
  }

  public static HybridComponentActivity.HybridComponentViewModel newInstance(
      SubauthRxJavaClient client, Scheduler scheduler) {
    return new HybridComponentActivity.HybridComponentViewModel(client, scheduler);
  }
}
