/*
 * Supplies PurrManager to Dagger. get resolves the Application, an OkHttpClient, the Environment,
 * the advertising ID Single, the do-not-track Single and the subauth data provider.
 * providePurrManager then forwards them to the module's providePurrManager method and rejects a
 * null result.
 */
package com.peltador.crossword.integrations.purr.di;

import android.app.Application;

import com.peltador.android.compliance.purr.PurrManager;
import com.peltador.android.compliance.purr.network.Environment;
import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrClientModule_ProvidePurrManagerFactory implements Factory<PurrManager> {
  private PurrClientModule module;

  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Environment> environmentProvider;

  private Provider<Single<String>> adIdSingleProvider;

  private Provider<Single<Boolean>> dntSingleProvider;

  private Provider<PurrSubauthDataProvider> subauthDataProvider;

  @Override
  public PurrManager get() {
    // Providers are resolved in the parameter order of providePurrManager. The two Single values
    // are passed along as they are, so nothing they emit is read in this factory.
    return providePurrManager(module, applicationProvider.get(), okHttpClientProvider.get(), environmentProvider.get(), adIdSingleProvider.get(), dntSingleProvider.get(), subauthDataProvider.get());
  }

  public static PurrManager providePurrManager(PurrClientModule instance, Application application,
      OkHttpClient okHttpClient, Environment environment, Single<String> cachedAdIdSingle,
      Single<Boolean> cachedDntSingle, PurrSubauthDataProvider subauthDataProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePurrManager(application, okHttpClient, environment, cachedAdIdSingle, cachedDntSingle, subauthDataProvider));
  }
}
