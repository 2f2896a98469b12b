/*
 * Creates YourPacksPresenter instances for injection. Each get call asks the three providers for
 * an ECommClient, a GameDatabaseDAO and an AppEntitlements and passes them to the package-private
 * constructor. It then runs the members injector on the new presenter, so every call returns a
 * fresh object.
 */
package com.peltador.crossword.view.puzzlepack.yourpacks;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourPacksPresenter_Factory implements Factory<YourPacksPresenter> {
  private final MembersInjector<YourPacksPresenter> yourPacksPresenterMembersInjector;

  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  public YourPacksPresenter_Factory(
      MembersInjector<YourPacksPresenter> yourPacksPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {  
    // These asserts check their inputs only when the JVM runs with assertions enabled. Otherwise a
    // null provider surfaces later as a NullPointerException in get.
    assert yourPacksPresenterMembersInjector != null;
    this.yourPacksPresenterMembersInjector = yourPacksPresenterMembersInjector;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert gameDatabaseDAOProvider != null;
    this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
  }

  @Override
  public YourPacksPresenter get() {  
    // The argument order must match the constructor: client, DAO, entitlements.
    YourPacksPresenter instance = new YourPacksPresenter(
            eCommClientProvider.get(),
            gameDatabaseDAOProvider.get(),
            appEntitlementsProvider.get());
    // Members are injected only after the constructor returns, so injected fields are not yet set
    // while the constructor runs.
    yourPacksPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking its arguments in the same order.
   */
  public static Factory<YourPacksPresenter> create(
      MembersInjector<YourPacksPresenter> yourPacksPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {  
    return new YourPacksPresenter_Factory(
        yourPacksPresenterMembersInjector,
        eCommClientProvider,
        gameDatabaseDAOProvider,
        appEntitlementsProvider);
  }
}
