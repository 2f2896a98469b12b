/*
 * Builds PushPermissionHandler instances for Dagger: get() pulls one value from each of four
 * providers and passes them, in a fixed order, to newInstance, which calls the constructor
 * directly.
 */
package com.peltador.crossword.integrations.push.ui.permissions;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.push.client.PushSubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushPermissionHandler_Factory implements Factory<PushPermissionHandler> {
  /**
   * Each provider is queried once per get() call, so whether instances are shared between handlers
   * depends on the binding behind the provider, not on this factory.
   */
  private Provider<PushSubscriptionManager> managerProvider;

  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public PushPermissionHandler get() {
    return newInstance(managerProvider.get(), preferencesProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Argument order matches the constructor (manager, preferences, scope, dispatcher), and callers
   * that already hold these values can build a handler without any providers.
   */
  public static PushPermissionHandler newInstance(PushSubscriptionManager manager,
      CrosswordPuzzlePreferences preferences, CoroutineScope scope, CoroutineDispatcher dispatcher2) {
    return new PushPermissionHandler(manager, preferences, scope, dispatcher2);
  }
}
