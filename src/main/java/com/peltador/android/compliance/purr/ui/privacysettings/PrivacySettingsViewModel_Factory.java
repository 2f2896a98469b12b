/*
 * Creates PrivacySettingsViewModel instances from nine providers: a PurrManager, two subauth
 * client APIs, a PurrDirectiveOverrider, the PurrError MutableSharedFlow, a NetworkStatus and
 * three CoroutineDispatchers. get() resolves every provider in a fixed order and forwards the
 * values to newInstance, which passes them straight to the constructor. The view model receives
 * the mutable error flow, so its type permits emitting errors as well as collecting them. No view
 * model is cached, so each get() yields a new one built from freshly resolved dependencies.
 */
package com.peltador.android.compliance.purr.ui.privacysettings;

import com.peltador.android.compliance.purr.PurrManager;
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.compliance.purr.ui.models.PurrError;
import com.peltador.android.internal.common.network.NetworkStatus;
import com.peltador.android.subauth.user.SubauthUserClientAPI;
import com.peltador.subauth.userui.SubauthUserUIClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<PurrManager> purrManagerProvider;

  private final Provider<SubauthUserClientAPI> subauthUserProvider;

  private final Provider<SubauthUserUIClientAPI> subauthUserUIProvider;

  private final Provider<PurrDirectiveOverrider> directiveOverriderProvider;

  /**
   * Typed as MutableSharedFlow rather than a read-only Flow, so the view model can emit into it.
   */
  private final Provider<MutableSharedFlow<PurrError>> flowProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * The three dispatcher providers share one type, so the compiler cannot catch them being
   * swapped. The main, io and default order must stay the same across the constructor, get() and
   * newInstance.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public PrivacySettingsViewModel_Factory(Provider<PurrManager> purrManagerProvider,
      Provider<SubauthUserClientAPI> subauthUserProvider,
      Provider<SubauthUserUIClientAPI> subauthUserUIProvider,
      Provider<PurrDirectiveOverrider> directiveOverriderProvider,
      Provider<MutableSharedFlow<PurrError>> flowProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.purrManagerProvider = purrManagerProvider;
    this.subauthUserProvider = subauthUserProvider;
    this.subauthUserUIProvider = subauthUserUIProvider;
    this.directiveOverriderProvider = directiveOverriderProvider;
    this.flowProvider = flowProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // All nine providers are called on every get(). The argument order must match newInstance's
    // parameter list, and the compiler checks it only by type. That check catches a mix-up between
    // the two subauth APIs, but not one among the dispatchers.
    return newInstance(purrManagerProvider.get(), subauthUserProvider.get(), subauthUserUIProvider.get(), directiveOverriderProvider.get(), flowProvider.get(), networkStatusProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static, so a caller that already holds all nine values can build a view model without going
   * through providers.
   */
  public static PrivacySettingsViewModel newInstance(PurrManager purrManager,
      SubauthUserClientAPI subauthUserClientAPI, SubauthUserUIClientAPI subauthUserUIClientAPI,
      PurrDirectiveOverrider directiveOverrider, MutableSharedFlow<PurrError> eventFlow,
      NetworkStatus networkStatus, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new PrivacySettingsViewModel(purrManager, subauthUserClientAPI, subauthUserUIClientAPI, directiveOverrider, eventFlow, networkStatus, mainDispatcher, ioDispatcher, defaultDispatcher);
  }
}
