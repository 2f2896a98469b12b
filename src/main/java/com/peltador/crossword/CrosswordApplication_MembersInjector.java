/*
 * Fills the seven @Inject fields of CrosswordApplication from Dagger providers. create, or the
 * constructor, captures one Provider per field. injectMembers then pulls a value from each
 * provider and writes it straight into the application's package-private fields, which is why this
 * class must stay in the same package. CrosswordApplication triggers this through
 * appComponent.inject(this) during initDagger.
 */
package com.peltador.crossword;

import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Store;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.hockeyapp.NYTCrashManagerListenerBase;
import com.peltador.crossword.models.FeaturedGamesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the providers captured at construction, so one instance can inject any
 * number of CrosswordApplication objects.
 */
public final class CrosswordApplication_MembersInjector implements MembersInjector<CrosswordApplication> {
  private final Provider<NYTCrashManagerListenerBase> nytCrashManagerListenerProvider;

  private final Provider<ECommManager> eCommManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider;

  private final Provider<AppPreferences> sharedPreferencesProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  private final Provider<FileSystem> fileSystemProvider;

  public CrosswordApplication_MembersInjector(
      Provider<NYTCrashManagerListenerBase> nytCrashManagerListenerProvider,
      Provider<ECommManager> eCommManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<FileSystem> fileSystemProvider) {  
    // These asserts run only when Java assertions are enabled, so with assertions off a null
    // provider is stored and fails later, at the get call in injectMembers.
    assert nytCrashManagerListenerProvider != null;
    this.nytCrashManagerListenerProvider = nytCrashManagerListenerProvider;
    assert eCommManagerProvider != null;
    this.eCommManagerProvider = eCommManagerProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
    assert featuredGamesModelStoreProvider != null;
    this.featuredGamesModelStoreProvider = featuredGamesModelStoreProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
    assert fileSystemProvider != null;
    this.fileSystemProvider = fileSystemProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. The arguments are positional,
   * so swapping two providers of the same type would inject the wrong value without a compile
   * error.
   */
  public static MembersInjector<CrosswordApplication> create(
      Provider<NYTCrashManagerListenerBase> nytCrashManagerListenerProvider,
      Provider<ECommManager> eCommManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<Store<FeaturedGamesModel>> featuredGamesModelStoreProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<FileSystem> fileSystemProvider) {  
      return new CrosswordApplication_MembersInjector(
          nytCrashManagerListenerProvider,
          eCommManagerProvider,
          networkManagerProvider,
          featuredGamesModelStoreProvider,
          sharedPreferencesProvider,
          appEntitlementsProvider,
          fileSystemProvider);
  }

  @Override
  public void injectMembers(CrosswordApplication instance) {
    // Fails immediately with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call decides per binding whether a new or a shared object is returned; this method
    // just assigns whatever comes back, field by field in declaration order.
    instance.nytCrashManagerListener = nytCrashManagerListenerProvider.get();
    instance.eCommManager = eCommManagerProvider.get();
    instance.networkManager = networkManagerProvider.get();
    instance.featuredGamesModelStore = featuredGamesModelStoreProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.appEntitlements = appEntitlementsProvider.get();
    // Adding an @Inject field to CrosswordApplication needs a matching provider, constructor
    // parameter, create parameter and assignment here, or that field stays null.
    instance.fileSystem = fileSystemProvider.get();
  }
}
