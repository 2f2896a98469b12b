/*
 * Builds BrowserPresenter objects from nine providers. Those providers cover the subscription
 * client, panel presenter, game and game-state DAOs, resources, SKU helper, entitlements, network
 * status and packs bottom sheet event sender. create() only stores the providers. Each get() draws
 * one value from every provider, casts it and calls newInstance(), which passes the nine values to
 * the constructor in the same order.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import android.content.res.Resources;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  /**
   * The providers are untyped, so the element type of each one is fixed only by the cast in get();
   * a provider returning another type fails there with a ClassCastException.
   */
  private Provider clientProvider;

  private Provider panelPresenterProvider;

  private Provider daoProvider;

  private Provider resourcesProvider;

  private Provider stateDaoProvider;

  private Provider skuDetailHelperProvider;

  private Provider entitlementsProvider;

  private Provider statusProvider;

  private Provider senderProvider;

  public BrowserPresenter_Factory(Provider clientProvider, Provider panelPresenterProvider,
      Provider daoProvider, Provider resourcesProvider, Provider stateDaoProvider,
      Provider skuDetailHelperProvider, Provider entitlementsProvider, Provider statusProvider,
      Provider senderProvider) {
    this.clientProvider = clientProvider;
    this.panelPresenterProvider = panelPresenterProvider;
    this.daoProvider = daoProvider;
    this.resourcesProvider = resourcesProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.skuDetailHelperProvider = skuDetailHelperProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.statusProvider = statusProvider;
    this.senderProvider = senderProvider;
  }

  /**
   * No provider is queried here; dependencies are resolved only when get() runs.
   */
  public static BrowserPresenter_Factory create(Provider clientProvider,
      Provider panelPresenterProvider, Provider daoProvider, Provider resourcesProvider,
      Provider stateDaoProvider, Provider skuDetailHelperProvider, Provider entitlementsProvider,
      Provider statusProvider, Provider senderProvider) {
    return new BrowserPresenter_Factory(clientProvider, panelPresenterProvider, daoProvider, resourcesProvider, stateDaoProvider, skuDetailHelperProvider, entitlementsProvider, statusProvider, senderProvider);
  }

  @Override
  public BrowserPresenter get() {
    // Providers are queried in constructor-argument order, one value each per call, and a new
    // presenter is built every time.
    return newInstance((SubauthRxJavaClient)clientProvider.get(), (BrowserPanelPresenter)panelPresenterProvider.get(), (GameDatabaseDao)daoProvider.get(), (Resources)resourcesProvider.get(), (GameStateDao)stateDaoProvider.get(), (SkuDetailHelper)skuDetailHelperProvider.get(), (AppEntitlements)entitlementsProvider.get(), (NetworkStatus)statusProvider.get(), (PacksBottomSheetEventSender)senderProvider.get());
  }

  /**
   * Builds a presenter straight from supplied values with no providers involved; the argument
   * order must match BrowserPresenter's constructor.
   */
  public static BrowserPresenter newInstance(SubauthRxJavaClient client,
      BrowserPanelPresenter panelPresenter, GameDatabaseDao dao, Resources resources,
      GameStateDao stateDao, SkuDetailHelper skuDetailHelper, AppEntitlements entitlements,
      NetworkStatus status, PacksBottomSheetEventSender sender) {
    return new BrowserPresenter(client, panelPresenter, dao, resources, stateDao, skuDetailHelper, entitlements, status, sender);
  }
}
