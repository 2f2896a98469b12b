/*
 * Dagger factory that builds a new PackBrowserPresenter on each get call. It pulls the e-commerce
 * client, database DAO and entitlements from their providers, passes them to the constructor, then
 * runs the members injector on the new instance. Providers are queried on every call, so each
 * presenter receives whatever instances those providers hand out at that moment.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackBrowserPresenter_Factory implements Factory<PackBrowserPresenter> {
  private final MembersInjector<PackBrowserPresenter> packBrowserPresenterMembersInjector;
  private final Provider<ECommClient> eCommClientProvider;
  private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;
  private final Provider<AppEntitlements> appEntitlementsProvider;

  public PackBrowserPresenter_Factory(
      MembersInjector<PackBrowserPresenter> packBrowserPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in get.
    assert packBrowserPresenterMembersInjector != null;
    this.packBrowserPresenterMembersInjector = packBrowserPresenterMembersInjector;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert gameDatabaseDAOProvider != null;
    this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
  }

  @Override
  public PackBrowserPresenter get() {  
    PackBrowserPresenter instance = new PackBrowserPresenter(
            eCommClientProvider.get(), gameDatabaseDAOProvider.get(), appEntitlementsProvider.get());
    // Member injection runs after construction, so any injected fields are still unset while the
    // constructor subscribes to download events.
    packBrowserPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that behaves the same as calling the constructor.
   */
  public static Factory<PackBrowserPresenter> create(
      MembersInjector<PackBrowserPresenter> packBrowserPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {  
    return new PackBrowserPresenter_Factory(
        packBrowserPresenterMembersInjector, eCommClientProvider, gameDatabaseDAOProvider, appEntitlementsProvider);
  }
}
