/*
 * Builds the GDPR overlay presenter by calling ActivityModule.provideGDPROverlayPresenter. Each
 * get() call resolves all eight providers afresh, in the order the constructor takes them, and
 * passes their values with the stored module to the static helper. The helper can also be called
 * directly with ready values, bypassing the providers. A null result from the module method is
 * rejected rather than returned.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.integrations.purr.client.GamesPurrClient;
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;
import com.peltador.crossword.integrations.purr.ui.gdpr.GDPROverlayAppLifecycleObserver;
import com.peltador.crossword.integrations.purr.ui.gdpr.GDPROverlayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideGDPROverlayPresenterFactory
    implements Factory<GDPROverlayContract.Presenter> {
  /**
   * Module instance whose provides method does the actual construction; it is held for the
   * factory's lifetime and used on every get().
   */
  private ActivityModule module;

  private Provider<Activity> activityProvider;

  private Provider<GamesPurrClient> purrClientProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<GDPROverlayAppLifecycleObserver> gdprOverlayAppLifecycleObserverProvider;

  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  private Provider<GDPRNavigationProvider> gdprNavigationProvider;

  /**
   * This and unconfinedProvider have the same CoroutineDispatcher type and are told apart only by
   * position, so dispatchProvider must stay the seventh argument and unconfinedProvider the
   * eighth; swapping them would still compile and the module would receive them reversed.
   */
  private Provider<CoroutineDispatcher> dispatchProvider;

  private Provider<CoroutineDispatcher> unconfinedProvider;

  public ActivityModule_ProvideGDPROverlayPresenterFactory(ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<GamesPurrClient> purrClientProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<GDPROverlayAppLifecycleObserver> gdprOverlayAppLifecycleObserverProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<GDPRNavigationProvider> gdprNavigationProvider,
      Provider<CoroutineDispatcher> dispatchProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.purrClientProvider = purrClientProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.gdprOverlayAppLifecycleObserverProvider = gdprOverlayAppLifecycleObserverProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.gdprNavigationProvider = gdprNavigationProvider;
    this.dispatchProvider = dispatchProvider;
    this.unconfinedProvider = unconfinedProvider;
  }

  /**
   * Nothing is cached here, so whether the presenter is shared or new on each call depends on the
   * module method and on scoping outside this class.
   */
  @Override
  public GDPROverlayContract.Presenter get() {
    return provideGDPROverlayPresenter(module, activityProvider.get(), purrClientProvider.get(), networkStatusProvider.get(), gdprOverlayAppLifecycleObserverProvider.get(), analyticsEventSinkProvider.get(), gdprNavigationProvider.get(), dispatchProvider.get(), unconfinedProvider.get());
  }

  public static GDPROverlayContract.Presenter provideGDPROverlayPresenter(ActivityModule instance,
      Activity activity, GamesPurrClient purrClient, NetworkStatus networkStatus,
      GDPROverlayAppLifecycleObserver gdprOverlayAppLifecycleObserver,
      AnalyticsEventSink analyticsEventSink, GDPRNavigationProvider gdprNavigationProvider,
      CoroutineDispatcher dispatcher, CoroutineDispatcher unconfined) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideGDPROverlayPresenter(activity, purrClient, networkStatus, gdprOverlayAppLifecycleObserver, analyticsEventSink, gdprNavigationProvider, dispatcher, unconfined));
  }
}
