/*
 * Builds GDPROverlayPresenterImpl from nine inputs: the activity, a purr client, network status,
 * the app lifecycle observer, an analytics sink, a navigation provider, two coroutine dispatchers
 * and a coroutine scope. create and the constructor only store the providers. get resolves them in
 * declaration order and hands the values to newInstance, which calls the presenter constructor in
 * the same order. Every get builds a new presenter.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.integrations.purr.client.GamesPurrClient;
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GDPROverlayPresenterImpl_Factory implements Factory<GDPROverlayPresenterImpl> {
  private Provider<AppCompatActivity> activityProvider;

  private Provider<GamesPurrClient> clientProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<GDPROverlayAppLifecycleObserver> observerProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  private Provider<GDPRNavigationProvider> navigationProviderProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart. The io dispatcher must stay before the main dispatcher in the constructor, create,
   * newInstance and get, or the presenter receives them swapped.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<CoroutineDispatcher> mainDispatcherProvider;

  private Provider<CoroutineScope> scopeProvider;

  public GDPROverlayPresenterImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<GamesPurrClient> clientProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<GDPROverlayAppLifecycleObserver> observerProvider,
      Provider<AnalyticsEventSink> sinkProvider,
      Provider<GDPRNavigationProvider> navigationProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.activityProvider = activityProvider;
    this.clientProvider = clientProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.observerProvider = observerProvider;
    this.sinkProvider = sinkProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  public static GDPROverlayPresenterImpl_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<GamesPurrClient> clientProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<GDPROverlayAppLifecycleObserver> observerProvider,
      Provider<AnalyticsEventSink> sinkProvider,
      Provider<GDPRNavigationProvider> navigationProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Argument order must match the constructor's parameter list. The compiler catches type
    // mismatches but not a swap between the two dispatcher providers or between other same-typed
    // pairs.
    return new GDPROverlayPresenterImpl_Factory(activityProvider, clientProvider, networkStatusProvider, observerProvider, sinkProvider, navigationProviderProvider, ioDispatcherProvider, mainDispatcherProvider, scopeProvider);
  }

  public static GDPROverlayPresenterImpl newInstance(AppCompatActivity activity,
      GamesPurrClient client, NetworkStatus networkStatus,
      GDPROverlayAppLifecycleObserver observer, AnalyticsEventSink sink,
      GDPRNavigationProvider navigationProvider, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineScope scope) {
    return new GDPROverlayPresenterImpl(activity, client, networkStatus, observer, sink, navigationProvider, ioDispatcher, mainDispatcher, scope);
  }

  @Override
  public GDPROverlayPresenterImpl get() {
    // Java evaluates the arguments left to right, so the activity is resolved first and the scope
    // last; a provider that throws stops the later ones from being resolved.
    return newInstance(activityProvider.get(), clientProvider.get(), networkStatusProvider.get(), observerProvider.get(), sinkProvider.get(), navigationProviderProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), scopeProvider.get());
  }
}
