/*
 * Builds a SubscribeMessageFacade from six raw providers: sub-header copy, a Flow, user
 * entitlements, the play history repository, the welcome subscribe message repository and an
 * AbraManager. get pulls one value from each provider, casts it to the matching newInstance
 * parameter type and passes the values in constructor order. Because the fields are raw Provider
 * types, a provider that supplies the wrong type fails only at get, with a ClassCastException, not
 * at compile time.
 */
package com.peltador.games.features.home.screens.home;

import com.peltador.android.abra.AbraManager;
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository;
import com.peltador.games.data.library.repositories.userstate.ShowWelcomeSubscribeMessageRepository;
import com.peltador.games.integrations.subauth.UserEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscribeMessageFacade_Factory implements Factory<SubscribeMessageFacade> {
  private Provider copyProvider;

  // Supplies the Flow that newInstance receives under the parameter name appScope.
  private Provider flowProvider;

  private Provider entitlementsProvider;

  private Provider playHistoryRepositoryProvider;

  private Provider showWelcomeRepositoryProvider;

  private Provider abraManagerProvider;

  public SubscribeMessageFacade_Factory(Provider copyProvider, Provider flowProvider,
      Provider entitlementsProvider, Provider playHistoryRepositoryProvider,
      Provider showWelcomeRepositoryProvider, Provider abraManagerProvider) {
    this.copyProvider = copyProvider;
    this.flowProvider = flowProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.playHistoryRepositoryProvider = playHistoryRepositoryProvider;
    this.showWelcomeRepositoryProvider = showWelcomeRepositoryProvider;
    this.abraManagerProvider = abraManagerProvider;
  }

  public static SubscribeMessageFacade newInstance(SubscriberSubHeaderCopy copy,
      Flow appScope, UserEntitlements entitlements, PlayHistoryRepository playHistoryRepository,
      ShowWelcomeSubscribeMessageRepository showWelcomeRepository, AbraManager abraManager) {
    return new SubscribeMessageFacade(copy, appScope, entitlements, playHistoryRepository, showWelcomeRepository, abraManager);
  }

  @Override
  public SubscribeMessageFacade get() {
    // Each cast matches the newInstance parameter in the same position. If fields or parameters
    // are reordered, both lists must stay aligned, or a value lands in the wrong argument and
    // fails its cast.
    return newInstance(((SubscriberSubHeaderCopy)copyProvider.get()), ((Flow)flowProvider.get()), ((UserEntitlements)entitlementsProvider.get()), ((PlayHistoryRepository)playHistoryRepositoryProvider.get()), ((ShowWelcomeSubscribeMessageRepository)showWelcomeRepositoryProvider.get()), ((AbraManager)abraManagerProvider.get()));
  }
}
