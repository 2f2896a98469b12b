/*
 * Assembles a CrosswordAbraManager from three providers: an AbraManager, an RxJava-based subauth
 * client and a coroutine dispatcher. get() resolves them in that order on each call and passes the
 * values to newInstance, which calls the constructor, so every call returns a new object. create()
 * suits callers that hold providers. newInstance suits callers that already hold resolved values.
 */
package com.peltador.crossword.integrations.abra;

import com.peltador.games.integrations.abra.CrosswordAbraManager;

import com.peltador.android.abra.AbraManager;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrosswordAbraManager_Factory implements Factory<CrosswordAbraManager> {

  private Provider<AbraManager> managerProvider;

  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public CrosswordAbraManager_Factory(Provider<AbraManager> managerProvider,
      Provider<SubauthRxJavaClient> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CrosswordAbraManager_Factory create(Provider<AbraManager> managerProvider,
      Provider<SubauthRxJavaClient> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CrosswordAbraManager_Factory(managerProvider, clientProvider, dispatcherProvider);
  }

  @Override
  public CrosswordAbraManager get() {
    // The dispatcher is only passed to the constructor; this factory schedules no work on it.
    return newInstance(managerProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  public static CrosswordAbraManager newInstance(AbraManager manager, SubauthRxJavaClient client,
      CoroutineDispatcher dispatcher) {
    return new CrosswordAbraManager(manager, client, dispatcher);
  }
}
