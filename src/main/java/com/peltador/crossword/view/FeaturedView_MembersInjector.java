/*
 * Fills the twelve dependency fields of a FeaturedView from one Provider each, reading every
 * provider again on each injectMembers call. The constructor and the static create take the
 * providers in the same order, and injectMembers assigns the fields in that order too, so a new
 * dependency needs a parameter, a field and an assignment.
 */
package com.peltador.crossword.view;

import com.peltador.android.store2.base.Store;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.presenter.FeaturedViewPresenter;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.util.FeatureFlagUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedView_MembersInjector implements MembersInjector<FeaturedView> {
  private final Provider<GamePreloader> gamePreloaderProvider;

  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  private final Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider;

  private final Provider<NYTFontHelper> nytFontHelperProvider;

  private final Provider<DateTextHelper> dateTextHelperProvider;

  private final Provider<FeaturedViewPresenter> presenterProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;

  private final Provider<GameNetworkDAO> gameNetworkDAOProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  /**
   * The assert checks run only when assertions are enabled; otherwise a null provider is stored
   * and fails only at its get() during injection.
   */
  public FeaturedView_MembersInjector(
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<ECommClient> eCommClientProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider,
      Provider<NYTFontHelper> nytFontHelperProvider,
      Provider<DateTextHelper> dateTextHelperProvider,
      Provider<FeaturedViewPresenter> presenterProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<GameNetworkDAO> gameNetworkDAOProvider,
      Provider<GameStateDao> gameStateDaoProvider) {
    assert gamePreloaderProvider != null;
    this.gamePreloaderProvider = gamePreloaderProvider;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    assert featuredGamesModelStoreProvider != null;
    this.featuredGamesModelStoreProvider = featuredGamesModelStoreProvider;
    assert nytFontHelperProvider != null;
    this.nytFontHelperProvider = nytFontHelperProvider;
    assert dateTextHelperProvider != null;
    this.dateTextHelperProvider = dateTextHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert featureFlagUtilProvider != null;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
    assert gameNetworkDAOProvider != null;
    this.gameNetworkDAOProvider = gameNetworkDAOProvider;
    assert gameStateDaoProvider != null;
    this.gameStateDaoProvider = gameStateDaoProvider;
  }

  /**
   * Static factory taking the same twelve providers in the same order as the constructor; it
   * returns the MembersInjector interface type.
   */
  public static MembersInjector<FeaturedView> create(
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<ECommClient> eCommClientProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider,
      Provider<NYTFontHelper> nytFontHelperProvider,
      Provider<DateTextHelper> dateTextHelperProvider,
      Provider<FeaturedViewPresenter> presenterProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<GameNetworkDAO> gameNetworkDAOProvider,
      Provider<GameStateDao> gameStateDaoProvider) {
    return new FeaturedView_MembersInjector(
        gamePreloaderProvider,
        eCommClientProvider,
        localyticsWrapperProvider,
        featuredGamesModelStoreProvider,
        nytFontHelperProvider,
        dateTextHelperProvider,
        presenterProvider,
        appEntitlementsProvider,
        appPreferencesProvider,
        featureFlagUtilProvider,
        gameNetworkDAOProvider,
        gameStateDaoProvider);
  }

  @Override
  public void injectMembers(FeaturedView instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one at a time in order, so if one get() throws, the fields before it are
    // already set and the rest are not.
    instance.gamePreloader = gamePreloaderProvider.get();
    instance.eCommClient = eCommClientProvider.get();
    instance.localyticsWrapper = localyticsWrapperProvider.get();
    instance.featuredGamesModelStore = featuredGamesModelStoreProvider.get();
    instance.nytFontHelper = nytFontHelperProvider.get();
    instance.dateTextHelper = dateTextHelperProvider.get();
    // The presenter is fetched like any other dependency and is not connected to the view here.
    instance.presenter = presenterProvider.get();
    instance.appEntitlements = appEntitlementsProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.featureFlagUtil = featureFlagUtilProvider.get();
    instance.gameNetworkDAO = gameNetworkDAOProvider.get();
    instance.gameStateDao = gameStateDaoProvider.get();
  }
}
