/*
 * Supplies MockedFriendsDataSource instances from SharedPreferences and a CoroutineDispatcher.
 * Both are resolved again on every get call, so each data source receives whatever preferences and
 * dispatcher the providers return at that moment. newInstance builds one directly when both are
 * already at hand.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MockedFriendsDataSource_Factory implements Provider<MockedFriendsDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> computationDispatcherProvider;

  /**
   * Private, so create is the only entry point. The two providers are stored in the same order
   * that newInstance passes them to the data source.
   */
  private MockedFriendsDataSource_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.computationDispatcherProvider = computationDispatcherProvider;
  }

  @Override
  public MockedFriendsDataSource get() {
    return newInstance(preferencesProvider.get(), computationDispatcherProvider.get());
  }

  public static MockedFriendsDataSource_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    return new MockedFriendsDataSource_Factory(preferencesProvider, computationDispatcherProvider);
  }

  public static MockedFriendsDataSource newInstance(SharedPreferences preferences,
      CoroutineDispatcher computationDispatcher) {
    return new MockedFriendsDataSource(preferences, computationDispatcher);
  }
}
