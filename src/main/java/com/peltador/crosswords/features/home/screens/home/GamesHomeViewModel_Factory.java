/*
 * Builds GamesHomeViewModel instances for Dagger from fourteen providers, one per constructor
 * argument. The constructor or create stores the providers; get resolves all of them and passes
 * the values, in constructor order, to newInstance, which calls the view model constructor.
 * Nothing is cached, so each get yields a new view model, and whether dependencies are shared
 * depends only on each provider's scope. Adding or reordering a view model parameter means
 * changing the fields, both parameter lists and the argument lists in get and newInstance
 * together, because they are matched by position.
 */
package com.peltador.crosswords.features.home.screens.home;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.data.datastore.userstate.FeatureAwarenessRepository;
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository;
import com.peltador.crossword.data.library.repositories.GameDataInitializer;
import com.peltador.crossword.data.library.repositories.progress.ActivePuzzleProgressesUseCase;
import com.peltador.crossword.data.library.repositories.sale.FirebaseSpellingBeeSaleRepository;
import com.peltador.crossword.data.library.repositories.sale.SaleBannerStatusUseCase;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.data.library.sync.GamesDownloadScheduler;
import com.peltador.crossword.integrations.et2.compose.GamesHomeTabEventSender;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GamesHomeViewModel_Factory implements Factory<GamesHomeViewModel> {
  // Provider fields are assigned by the constructor and read by get().
  private Provider<SubscriberSubHeaderCopy> copyProvider;

  private Provider<PlayHistoryRepository> playHistoryRepositoryProvider;

  private Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider;

  private Provider<UserEntitlements> entitlementsProvider;

  // Declared with the raw Flow type, so the flow's element type is not checked anywhere in this
  // class and the view model receives it unchecked.
  private Provider<Flow> flowProvider;

  private Provider<GamesHomeTabEventSender> senderProvider;

  private Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesProvider;

  private Provider<GameDataInitializer> initializerProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<SaleBannerStatusUseCase> saleBannerStatusProvider;

  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private Provider<AbraManager> abraManagerProvider;

  private Provider<GamesDownloadScheduler> schedulerProvider;

  private Provider<FirebaseSpellingBeeSaleRepository> spellingBeeSaleRepositoryProvider;

  // Only stores the fourteen providers and calls none of them, so building the factory has no side
  // effects. A null provider only surfaces as a NullPointerException on the first get.
  public GamesHomeViewModel_Factory(Provider<SubscriberSubHeaderCopy> copyProvider,
      Provider<PlayHistoryRepository> playHistoryRepositoryProvider,
      Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider,
      Provider<UserEntitlements> entitlementsProvider, Provider<Flow> flowProvider,
      Provider<GamesHomeTabEventSender> senderProvider,
      Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SaleBannerStatusUseCase> saleBannerStatusProvider,
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<AbraManager> abraManagerProvider, Provider<GamesDownloadScheduler> schedulerProvider,
      Provider<FirebaseSpellingBeeSaleRepository> spellingBeeSaleRepositoryProvider) {
    this.copyProvider = copyProvider;
    this.playHistoryRepositoryProvider = playHistoryRepositoryProvider;
    this.featureAwarenessRepositoryProvider = featureAwarenessRepositoryProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.flowProvider = flowProvider;
    this.senderProvider = senderProvider;
    this.activePuzzleProgressesProvider = activePuzzleProgressesProvider;
    this.initializerProvider = initializerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.saleBannerStatusProvider = saleBannerStatusProvider;
    this.preferencesProvider = preferencesProvider;
    this.abraManagerProvider = abraManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.spellingBeeSaleRepositoryProvider = spellingBeeSaleRepositoryProvider;
  }

  // Static equivalent of the constructor with the same parameter order; each call returns a
  // separate factory.
  public static GamesHomeViewModel_Factory create(Provider<SubscriberSubHeaderCopy> copyProvider,
      Provider<PlayHistoryRepository> playHistoryRepositoryProvider,
      Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider,
      Provider<UserEntitlements> entitlementsProvider, Provider<Flow> flowProvider,
      Provider<GamesHomeTabEventSender> senderProvider,
      Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SaleBannerStatusUseCase> saleBannerStatusProvider,
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<AbraManager> abraManagerProvider, Provider<GamesDownloadScheduler> schedulerProvider,
      Provider<FirebaseSpellingBeeSaleRepository> spellingBeeSaleRepositoryProvider) {
    return new GamesHomeViewModel_Factory(copyProvider, playHistoryRepositoryProvider, featureAwarenessRepositoryProvider, entitlementsProvider, flowProvider, senderProvider, activePuzzleProgressesProvider, initializerProvider, networkStatusProvider, saleBannerStatusProvider, preferencesProvider, abraManagerProvider, schedulerProvider, spellingBeeSaleRepositoryProvider);
  }

  @Override
  public GamesHomeViewModel get() {
    // Arguments are evaluated left to right, so the providers run in field order, from the
    // subheader copy to the spelling bee sale repository. If any of them throws, the remaining
    // providers are not called and no view model is created.
    return newInstance(copyProvider.get(), playHistoryRepositoryProvider.get(), featureAwarenessRepositoryProvider.get(), entitlementsProvider.get(), flowProvider.get(), senderProvider.get(), activePuzzleProgressesProvider.get(), initializerProvider.get(), networkStatusProvider.get(), saleBannerStatusProvider.get(), preferencesProvider.get(), abraManagerProvider.get(), schedulerProvider.get(), spellingBeeSaleRepositoryProvider.get());
  }

  // Lets callers that already hold all fourteen dependencies build the view model without
  // providers. The raw Flow parameter accepts a flow of any element type.
  public static GamesHomeViewModel newInstance(SubscriberSubHeaderCopy copy,
      PlayHistoryRepository playHistoryRepository,
      FeatureAwarenessRepository featureAwarenessRepository, UserEntitlements userEntitlements,
      Flow flow, GamesHomeTabEventSender gamesHomeTabEventSender,
      ActivePuzzleProgressesUseCase activePuzzleProgressesUseCase,
      GameDataInitializer gameDataInitializer, NetworkStatus networkStatus,
      SaleBannerStatusUseCase saleBannerStatusUseCase,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences, AbraManager abraManager,
      GamesDownloadScheduler gamesDownloadScheduler,
      FirebaseSpellingBeeSaleRepository firebaseSpellingBeeSaleRepository) {
    return new GamesHomeViewModel(copy, playHistoryRepository, featureAwarenessRepository, userEntitlements, flow, gamesHomeTabEventSender, activePuzzleProgressesUseCase, gameDataInitializer, networkStatus, saleBannerStatusUseCase, crosswordPuzzlePreferences, abraManager, gamesDownloadScheduler, firebaseSpellingBeeSaleRepository);
  }
}
