/*
 * Supplies a DataStore of PersonalizedHeadlineCardsEntity built by DataStoreModule.Companion from
 * the Application. get() asks the context provider for the Application each time and forwards it
 * to the static method below. The factory keeps no state beyond that provider.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCardsEntity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_Companion_ProvidePersonalizedHeadlineCardsDataStoreFactory implements Provider<DataStore<PersonalizedHeadlineCardsEntity>> {
  private final Provider<Application> contextProvider;

  private DataStoreModule_Companion_ProvidePersonalizedHeadlineCardsDataStoreFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<PersonalizedHeadlineCardsEntity> get() {
    return providePersonalizedHeadlineCardsDataStore(contextProvider.get());
  }

  public static DataStoreModule_Companion_ProvidePersonalizedHeadlineCardsDataStoreFactory create(
      Provider<Application> contextProvider) {
    return new DataStoreModule_Companion_ProvidePersonalizedHeadlineCardsDataStoreFactory(contextProvider);
  }

  /**
   * Usable without a factory instance when an Application is already in hand. The not-null check
   * still applies, and a null from the companion method ends in NullPointerException.
   */
  public static DataStore<PersonalizedHeadlineCardsEntity> providePersonalizedHeadlineCardsDataStore(
      Application context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.providePersonalizedHeadlineCardsDataStore(context));
  }
}
