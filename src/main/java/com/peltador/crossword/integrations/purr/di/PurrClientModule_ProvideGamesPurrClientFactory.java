/*
 * Supplies GamesPurrClient to Dagger. get resolves eight providers, for the Purr manager, UI
 * client API, directive overrider, analytics helper, coroutine dispatcher, event attribute
 * provider, AbraProxy and coroutine scope. It passes them, with the module instance, to
 * provideGamesPurrClient, which delegates to the module's gamesPurrClient method and rejects a
 * null result.
 */
package com.peltador.crossword.integrations.purr.di;

import com.peltador.games.integrations.analytics.base.EventAttributeProvider;
import com.peltador.android.compliance.purr.PurrManager;
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI;
import com.peltador.games.base.abra.AbraProxy;
import com.peltador.crossword.integrations.purr.client.GamesPurrClient;
import com.peltador.crossword.integrations.purr.client.PurrAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrClientModule_ProvideGamesPurrClientFactory implements Factory<GamesPurrClient> {
  /**
   * Module instance whose gamesPurrClient method does the actual construction. Unlike the
   * providers, it is used as is and not resolved on each call.
   */
  private PurrClientModule module;

  private Provider<PurrManager> purrManagerProvider;

  private Provider<PurrUIClientAPI> purrUIClientApiProvider;

  private Provider<PurrDirectiveOverrider> purrDirectiveOverriderProvider;

  private Provider<PurrAnalyticsHelper> purrAnalyticsHelperProvider;

  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private Provider<EventAttributeProvider> eventAttributeProvider;

  private Provider<AbraProxy> abraProxyProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public GamesPurrClient get() {
    // Every provider is consulted again on each get call, in parameter order. Whether a client
    // shares dependencies with earlier clients depends on what the providers return.
    return provideGamesPurrClient(module, purrManagerProvider.get(), purrUIClientApiProvider.get(), purrDirectiveOverriderProvider.get(), purrAnalyticsHelperProvider.get(), coroutineDispatcherProvider.get(), eventAttributeProvider.get(), abraProxyProvider.get(), coroutineScopeProvider.get());
  }

  public static GamesPurrClient provideGamesPurrClient(PurrClientModule instance,
      PurrManager purrManager, PurrUIClientAPI purrUIClientAPI,
      PurrDirectiveOverrider purrDirectiveOverrider, PurrAnalyticsHelper purrAnalyticsHelper,
      CoroutineDispatcher dispatcher, EventAttributeProvider eventAttributeProvider,
      AbraProxy abraProxy, CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null, so a null client is never injected.
    return Preconditions.checkNotNullFromProvides(instance.gamesPurrClient(purrManager, purrUIClientAPI, purrDirectiveOverrider, purrAnalyticsHelper, dispatcher, eventAttributeProvider, abraProxy, coroutineScope));
  }
}
