/*
 * Wires the Subauth UI object graph from a single SubauthUserUIModule. The component holds one
 * provider for each of 24 bindings. Each provider is a SwitchingProvider whose integer id selects
 * which module factory or constructor to call, and it fetches its own dependencies from sibling
 * providers at get() time. All but the two view-model providers are wrapped in DoubleCheck, so
 * each of those values is created once per component and shared. The ViewModelFactory maps
 * view-model classes to the unwrapped providers, and the inject methods hand the same factory and
 * config to both activities.
 */
package com.peltador.subauth.ui.di;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.internal.common.network.BasicNetworkStatus;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI;
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.subauth.ui.SubauthUserUIManager;
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity;
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity_MembersInjector;
import com.peltador.subauth.ui.accountdelete.AccountDeleteUseCase;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;
import com.peltador.subauth.ui.analytics.SubauthInAppMessageAnalyticsManager;
import com.peltador.subauth.ui.login.SubauthLIREFlowAnalyticsManager;
import com.peltador.subauth.ui.login.SubauthLoginActivity;
import com.peltador.subauth.ui.login.SubauthLoginActivity_MembersInjector;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.login.helpers.FriendlyErrorParser;
import com.peltador.subauth.ui.models.SubauthConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class DaggerSubauthUserUIComponentImpl {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SubauthUserUIModule subauthUserUIModule;

    /**
     * The module is the only input, and every binding in the component is derived from it.
     */
    public final SubauthUserUIComponentImpl build() {
      Preconditions.a(SubauthUserUIModule.class, subauthUserUIModule);
      return new SubauthUserUIComponentImplImpl(subauthUserUIModule);
    }
  }

  public static final class SubauthUserUIComponentImplImpl implements SubauthUserUIComponentImpl {
    /**
     * Shared by every SwitchingProvider; each module factory reads its inputs from this object.
     */
    public final SubauthUserUIModule subauthUserUIModule;

    /**
     * Each Provider field below serves one binding. Its SwitchingProvider id is set in the
     * constructor, and the field names follow the binding they serve.
     */
    public final Provider provideSubauthUserClientAPIProvider;

    public final Provider provideNYTUserProvider;

    public final Provider provideSubauthLoginLinkingAPIProvider;

    public final Provider providePurrManagerProvider;

    public final Provider providePurrDirectiveOverriderProvider;

    public final Provider provideLireResultFlowProvider;

    public final Provider provideSubauthLIREAnalyticsEventFlowProvider;

    public final Provider provideSubauthAccountDeleteAnalyticsEventFlowProvider;

    public final Provider provideSubauthInAppMessageAnalyticsEventFlowProvider;

    public final Provider provideSubauthUserUIManagerProvider;

    public final Provider provideSubauthInAppMessageAnalyticsManagerProvider;

    public final Provider provideNYTCookieProvider;

    public final Provider provideConnectivityManagerProvider;

    public final Provider provideLireNetworkStatusProvider;

    public final Provider provideResourcesProvider;

    public final Provider provideFriendlyErrorParserProvider;

    public final Provider provideSubauthConfigProvider;

    public final Provider provideSubauthLIREFlowAnalyticsManagerProvider;

    public final Provider provideSubauthEnvironmentProvider;

    public final Provider subauthLoginViewModelProvider;

    public final Provider provideSubauthFeatureFlagUtilProvider;

    public final Provider provideSubauthAccountDeleteAccountUseCaseProvider;

    public final Provider accountDeleteViewModelProvider;

    public final Provider viewModelFactoryProvider;

    /**
     * Providers only read sibling fields when get() is called, not while they are being built.
     * That is why the ids can be assigned out of numeric order: id 1 is set after ids 2 through 9,
     * even though it depends on them.
     */
    public SubauthUserUIComponentImplImpl(SubauthUserUIModule subauthUserUIModule) {
      this.subauthUserUIModule = subauthUserUIModule;
      provideSubauthUserClientAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
      provideNYTUserProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
      provideSubauthLoginLinkingAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
      providePurrManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
      providePurrDirectiveOverriderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
      provideLireResultFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
      provideSubauthLIREAnalyticsEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
      provideSubauthAccountDeleteAnalyticsEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
      provideSubauthInAppMessageAnalyticsEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
      provideSubauthUserUIManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
      provideSubauthInAppMessageAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
      provideNYTCookieProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
      provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
      provideLireNetworkStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
      provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
      provideFriendlyErrorParserProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
      provideSubauthConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
      provideSubauthLIREFlowAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
      provideSubauthEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
      // Not wrapped in DoubleCheck, so every get() builds a new SubauthLoginViewModel. Its
      // dependencies are still the shared cached instances.
      subauthLoginViewModelProvider = new SwitchingProvider<>(this, 12);
      provideSubauthFeatureFlagUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
      provideSubauthAccountDeleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
      // Also left unwrapped, so each request yields a fresh AccountDeleteViewModel.
      accountDeleteViewModelProvider = new SwitchingProvider<>(this, 21);
      // One ViewModelFactory per component, reused by both inject methods.
      viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    }

    @Override
    public final void injectLoginActivity(SubauthLoginActivity activity) {
      // Both activities receive the same factory and the same SubauthConfig instance from the
      // cached providers.
      SubauthLoginActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      SubauthLoginActivity_MembersInjector.injectSubauthConfig(activity, (SubauthConfig) provideSubauthConfigProvider.get());
    }

    @Override
    public final SubauthInAppMessageAnalyticsManager inAppMessageAnalyticsManager() {
      // Cached, so repeated calls return the same manager, which listens on the shared in-app
      // message flow.
      return (SubauthInAppMessageAnalyticsManager) provideSubauthInAppMessageAnalyticsManagerProvider.get();
    }

    @Override
    public final void injectAccountDeleteActivity(AccountDeleteActivity activity) {
      AccountDeleteActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      AccountDeleteActivity_MembersInjector.injectSubauthConfig(activity, (SubauthConfig) provideSubauthConfigProvider.get());
    }

    @Override
    public final SubauthUserUIManager userUIManager() {
      return (SubauthUserUIManager) provideSubauthUserUIManagerProvider.get();
    }

    /**
     * A single provider class for all bindings; the id chosen in the component constructor decides
     * what get() returns.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SubauthUserUIComponentImplImpl component;
      public final int id;

      public SwitchingProvider(SubauthUserUIComponentImplImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        SubauthUserUIComponentImplImpl component = this.component;
        int id = this.id;
        // The id picks the binding. Ids 6 through 9 all yield MutableSharedFlow, so the casts
        // cannot catch a mix-up between them; only the id keeps them apart.
        switch (id) {
          case 0: // com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
          return (T) SubauthUserUIModule_ProvideSubauthUserClientAPIFactory.provideSubauthUserClientAPI(component.subauthUserUIModule);

          case 1: // com.peltador.subauth.ui.SubauthUserUIManager
          // Every dependency comes from a cached provider. As a result, this manager shares flow 6
          // with SubauthLoginViewModel, flow 7 with the LIRE flow analytics manager, flow 8 with
          // AccountDeleteViewModel, and flow 9 with the in-app message analytics manager.
          return (T) SubauthUserUIModule_ProvideSubauthUserUIManagerFactory.provideSubauthUserUIManager(component.subauthUserUIModule, (NYTUser) component.provideNYTUserProvider.get(), (SubauthLoginLinkingAPI) component.provideSubauthLoginLinkingAPIProvider.get(), (SubauthUserClientAPI) component.provideSubauthUserClientAPIProvider.get(), (PurrManager) component.providePurrManagerProvider.get(), (PurrDirectiveOverrider) component.providePurrDirectiveOverriderProvider.get(), (MutableSharedFlow) component.provideLireResultFlowProvider.get(), (MutableSharedFlow) component.provideSubauthLIREAnalyticsEventFlowProvider.get(), (MutableSharedFlow) component.provideSubauthAccountDeleteAnalyticsEventFlowProvider.get(), (MutableSharedFlow) component.provideSubauthInAppMessageAnalyticsEventFlowProvider.get());

          case 2: // com.peltador.android.subauth.core.api.client.NYTUser
          return (T) SubauthUserUIModule_ProvideNYTUserFactory.provideNYTUser(component.subauthUserUIModule);

          case 3: // com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
          return (T) SubauthUserUIModule_ProvideSubauthLoginLinkingAPIFactory.provideSubauthLoginLinkingAPI(component.subauthUserUIModule);

          case 4: // com.peltador.android.subauth.core.purr.PurrManager
          return (T) SubauthUserUIModule_ProvidePurrManagerFactory.providePurrManager(component.subauthUserUIModule);

          case 5: // com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
          return (T) SubauthUserUIModule_ProvidePurrDirectiveOverriderFactory.providePurrDirectiveOverrider(component.subauthUserUIModule);

          case 6: // kotlinx.coroutines.flow.MutableSharedFlow
          return (T) SubauthUserUIModule_ProvideLireResultFlowFactory.provideLireResultFlow(component.subauthUserUIModule);

          case 7: // kotlinx.coroutines.flow.MutableSharedFlow
          return (T) SubauthUserUIModule_ProvideSubauthLIREAnalyticsEventFlowFactory.provideSubauthLIREAnalyticsEventFlow(component.subauthUserUIModule);

          case 8: // kotlinx.coroutines.flow.MutableSharedFlow
          return (T) SubauthUserUIModule_ProvideSubauthAccountDeleteAnalyticsEventFlowFactory.provideSubauthAccountDeleteAnalyticsEventFlow(component.subauthUserUIModule);

          case 9: // kotlinx.coroutines.flow.MutableSharedFlow
          return (T) SubauthUserUIModule_ProvideSubauthInAppMessageAnalyticsEventFlowFactory.provideSubauthInAppMessageAnalyticsEventFlow(component.subauthUserUIModule);

          case 10: // com.peltador.subauth.ui.analytics.SubauthInAppMessageAnalyticsManager
          return (T) SubauthUserUIModule_ProvideSubauthInAppMessageAnalyticsManagerFactory.provideSubauthInAppMessageAnalyticsManager(component.subauthUserUIModule, (MutableSharedFlow) component.provideSubauthInAppMessageAnalyticsEventFlowProvider.get());

          case 11: // com.peltador.subauth.ui.di.ViewModelFactory
          {
            component.getClass();
            // Keys are view-model classes and values are the providers themselves, not instances,
            // so each lookup builds a new view model.
            MapBuilder builder = MapBuilder.b();
            builder.put(SubauthLoginViewModel.class, component.subauthLoginViewModelProvider);
            builder.put(AccountDeleteViewModel.class, component.accountDeleteViewModelProvider);
            Map map = builder.build();
            return (T) new ViewModelFactory(map);
          }

          case 12: // com.peltador.subauth.ui.login.SubauthLoginViewModel
          // The constructor arguments are positional, so new dependencies must be inserted at the
          // matching constructor position.
          return (T) new SubauthLoginViewModel((NYTUser) component.provideNYTUserProvider.get(), (SubauthUserClientAPI) component.provideSubauthUserClientAPIProvider.get(), (SubauthLoginLinkingAPI) component.provideSubauthLoginLinkingAPIProvider.get(), (NYTCookieProvider) component.provideNYTCookieProvider.get(), (PurrManager) component.providePurrManagerProvider.get(), (BasicNetworkStatus) component.provideLireNetworkStatusProvider.get(), (FriendlyErrorParser) component.provideFriendlyErrorParserProvider.get(), (MutableSharedFlow) component.provideLireResultFlowProvider.get(), (SubauthConfig) component.provideSubauthConfigProvider.get(), (SubauthLIREFlowAnalyticsManager) component.provideSubauthLIREFlowAnalyticsManagerProvider.get(), (SubauthEnvironment) component.provideSubauthEnvironmentProvider.get());

          case 13: // com.peltador.android.subauth.core.database.providers.NYTCookieProvider
          return (T) SubauthUserUIModule_ProvideNYTCookieProviderFactory.provideNYTCookieProvider(component.subauthUserUIModule);

          case 14: // com.peltador.android.internal.common.network.BasicNetworkStatus
          // Id 14 depends on id 15. Both are cached, so the login and account delete view models
          // share one network status built on one ConnectivityManager.
          return (T) SubauthUserUIModule_ProvideLireNetworkStatusFactory.provideLireNetworkStatus(component.subauthUserUIModule, (ConnectivityManager) component.provideConnectivityManagerProvider.get());

          case 15: // android.net.ConnectivityManager
          return (T) SubauthUserUIModule_ProvideConnectivityManagerFactory.provideConnectivityManager(component.subauthUserUIModule);

          case 16: // com.peltador.subauth.ui.login.helpers.FriendlyErrorParser
          // Id 16 depends on the cached Resources from id 17.
          return (T) SubauthUserUIModule_ProvideFriendlyErrorParserFactory.provideFriendlyErrorParser(component.subauthUserUIModule, (Resources) component.provideResourcesProvider.get());

          case 17: // android.content.res.Resources
          return (T) SubauthUserUIModule_ProvideResourcesFactory.provideResources(component.subauthUserUIModule);

          case 18: // com.peltador.subauth.ui.models.SubauthConfig
          return (T) SubauthUserUIModule_ProvideSubauthConfigFactory.provideSubauthConfig(component.subauthUserUIModule);

          case 19: // com.peltador.subauth.ui.login.SubauthLIREFlowAnalyticsManager
          // Reuses the cached client API from id 0 and the LIRE analytics flow from id 7, which
          // are the same instances that the user UI manager receives.
          return (T) SubauthUserUIModule_ProvideSubauthLIREFlowAnalyticsManagerFactory.provideSubauthLIREFlowAnalyticsManager(component.subauthUserUIModule, (SubauthUserClientAPI) component.provideSubauthUserClientAPIProvider.get(), (MutableSharedFlow) component.provideSubauthLIREAnalyticsEventFlowProvider.get());

          case 20: // com.peltador.android.subauth.core.network.config.SubauthEnvironment
          return (T) SubauthUserUIModule_ProvideSubauthEnvironmentFactory.provideSubauthEnvironment(component.subauthUserUIModule);

          case 21: // com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel
          {
            NYTUser user = (NYTUser) component.provideNYTUserProvider.get();
            MutableSharedFlow flow = (MutableSharedFlow) component.provideSubauthAccountDeleteAnalyticsEventFlowProvider.get();
            // The use case resolves through id 22, which itself needs the feature flag utility
            // from id 23. Both are cached.
            AccountDeleteUseCase useCase = (AccountDeleteUseCase) component.provideSubauthAccountDeleteAccountUseCaseProvider.get();
            BasicNetworkStatus status = (BasicNetworkStatus) component.provideLireNetworkStatusProvider.get();
            return (T) new AccountDeleteViewModel(user, flow, useCase, status);
          }

          case 22: // com.peltador.subauth.ui.accountdelete.AccountDeleteUseCase
          return (T) SubauthUserUIModule_ProvideSubauthAccountDeleteAccountUseCaseFactory.provideSubauthAccountDeleteAccountUseCase(component.subauthUserUIModule, (SubauthFeatureFlagUtil) component.provideSubauthFeatureFlagUtilProvider.get());

          case 23: // com.peltador.subauth.ui.di.SubauthFeatureFlagUtil
          return (T) SubauthUserUIModule_ProvideSubauthFeatureFlagUtilFactory.provideSubauthFeatureFlagUtil(component.subauthUserUIModule);

          // The constructor uses each id from 0 through 23 exactly once, so this branch is only
          // reached by a SwitchingProvider created elsewhere with another id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
