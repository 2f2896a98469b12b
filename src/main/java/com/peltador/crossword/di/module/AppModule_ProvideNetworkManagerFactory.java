/*
 * Produces NetworkManager objects from the Application and a DeviceConfig, both taken from
 * providers and passed to AppModule.provideNetworkManager. Control runs from get() to
 * contextProvider.get(), then to deviceConfigProvider.get(), then to the module method, and ends
 * with a null check that turns a missing result into a NullPointerException. The factory itself is
 * stateless beyond the three references fixed in its constructor, so repeated get() calls repeat
 * the whole chain.
 */
package com.peltador.crossword.di.module;

import android.app.Application;
import android.util.Pair;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.di.EcommModule;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.NetworkManagerImpl;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.MediaPlayerWrapper;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.GamesHubDatabaseDAO;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.GsonAdaptersModels;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.MobileGamesHub;
import com.peltador.crossword.models.UUIDGenerator;
import com.peltador.crossword.retrofit.GsonAdaptersRetrofit;
import com.peltador.crossword.retrofit.PotentialRebusType;
import com.peltador.crossword.retrofit.PotentialRebusTypeSerializer;
import com.peltador.crossword.retrofit.ProductListResults;
import com.peltador.crossword.service.FeaturedNetworkDAO;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.service.GamesHubNetworkDAO;
import com.peltador.crossword.store.GsonAdaptersPuzzleListRequest;
import com.peltador.crossword.store.ProductListNetworkDAO;
import com.peltador.crossword.store.PuzzleItemNetworkDAO;
import com.peltador.crossword.store.ResponseToBufferedSourceMap;
import com.peltador.crossword.util.FeatureFlagUtil;
import com.peltador.crossword.util.HashGenerator;
import java.lang.reflect.Type;
import java.util.Set;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import rx.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final AppModule module;

  /**
   * Provider of the Application instance, named as a context because it is handed to the module as
   * such; it is queried on every get().
   */
  private final Provider<Application> contextProvider;

  /**
   * Provider of the DeviceConfig passed to the module alongside the Application; also queried on
   * every get().
   */
  private final Provider<DeviceConfig> deviceConfigProvider;

  public AppModule_ProvideNetworkManagerFactory(AppModule module, Provider<Application> contextProvider, Provider<DeviceConfig> deviceConfigProvider) {
    // These asserts are active only when assertions are enabled; in other runs a null argument is
    // stored and the error appears as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceConfigProvider != null;
    this.deviceConfigProvider = deviceConfigProvider;
  }

  @Override
  public NetworkManager get() {
    // The Application is fetched before the DeviceConfig because Java evaluates arguments left to
    // right; an exception from either provider stops the call before provideNetworkManager runs.
    // The module is called again each time, so sharing one NetworkManager depends on what it
    // returns. A null result throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideNetworkManager(contextProvider.get(), deviceConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it stores the arguments and performs no lookups.
   */
  public static Factory<NetworkManager> create(AppModule module, Provider<Application> contextProvider, Provider<DeviceConfig> deviceConfigProvider) {
    return new AppModule_ProvideNetworkManagerFactory(module, contextProvider, deviceConfigProvider);
  }
}
