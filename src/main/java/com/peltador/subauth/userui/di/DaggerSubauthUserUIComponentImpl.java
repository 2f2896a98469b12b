/*
 * Wires the objects behind the login and account-delete screens from one SubauthUserUIModule. The
 * Builder takes the module, and build() creates the component. The component's initialize() sets
 * one provider per dependency. Each provider is a SwitchingProvider that, on first request, picks
 * a module factory or a constructor by its numeric id. Most providers are wrapped in DoubleCheck,
 * so one instance is shared across the component; that is how the manager and the view models end
 * up holding the same flows. Activities call the inject methods to receive the shared
 * ViewModelFactory and SubauthConfig.
 */
package com.peltador.subauth.userui.di;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.peltador.android.internal.common.network.BasicNetworkStatus;
import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.user.SubauthUserClientAPI;
import com.peltador.subauth.userui.SubauthUserUIManager;
import com.peltador.subauth.userui.accountdelete.AccountDeleteActivity;
import com.peltador.subauth.userui.accountdelete.AccountDeleteActivity_MembersInjector;
import com.peltador.subauth.userui.accountdelete.AccountDeleteUseCase;
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel;
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent;
import com.peltador.subauth.userui.analytics.SubauthLIREAnalyticsEvent;
import com.peltador.subauth.userui.login.SubauthLoginActivity;
import com.peltador.subauth.userui.login.SubauthLoginActivity_MembersInjector;
import com.peltador.subauth.userui.login.SubauthLoginViewModel;
import com.peltador.subauth.userui.login.helpers.FriendlyErrorParser;
import com.peltador.subauth.userui.models.LireResult;
import com.peltador.subauth.userui.models.SubauthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSubauthUserUIComponentImpl {
  // Entry point; the returned Builder must be given a module before build() is called.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until module() is called, and build() refuses to run while it is still null.
     */
    private SubauthUserUIModule module;

    private Builder() {
    }

    public Builder module(SubauthUserUIModule module) {
      // Rejects a null module at once with NullPointerException, so the error shows at this call
      // rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SubauthUserUIComponentImpl build() {
      // Throws IllegalStateException if module() was never called. Each build() returns a new
      // component, so two calls give two separate graphs, each with its own cached instances.
      Preconditions.checkBuilderRequirement(module, SubauthUserUIModule.class);
      return new SubauthUserUIComponentImplImpl(module);
    }
  }

  // Holds one provider field per dependency; a SwitchingProvider reads these fields when get() is
  // called, not when they are assigned.
  private static final class SubauthUserUIComponentImplImpl implements SubauthUserUIComponentImpl {
    private final SubauthUserUIModule module;

    /**
     * Handed to every SwitchingProvider so it can reach the module and the sibling provider
     * fields.
     */
    private final SubauthUserUIComponentImplImpl component = this;

    private Provider<SubauthUserClientAPI> provideSubauthUserClientAPIProvider;

    private Provider<SubauthLoginLinkingAPI> provideSubauthLoginLinkingAPIProvider;

    /**
     * This one flow instance goes both to the manager (id 1) and to the login view model (id 7),
     * so a result emitted on one side reaches the other.
     */
    private Provider<MutableSharedFlow<LireResult>> provideLireResultFlowProvider;

    private Provider<MutableSharedFlow<SubauthLIREAnalyticsEvent>> provideSubauthLIREAnalyticsEventFlowProvider;

    /**
     * Shared between the manager (id 1) and the account-delete view model (id 13).
     */
    private Provider<MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent>> provideSubauthAccountDeleteAnalyticsEventFlowProvider;

    private Provider<SubauthUserUIManager> provideSubauthUserUIManagerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<BasicNetworkStatus> provideLireNetworkStatusProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<FriendlyErrorParser> provideFriendlyErrorParserProvider;

    private Provider<SubauthConfig> provideSubauthConfigProvider;

    /**
     * Not cached, so each get() builds a new SubauthLoginViewModel.
     */
    private Provider<SubauthLoginViewModel> subauthLoginViewModelProvider;

    private Provider<SubauthFeatureFlagUtil> provideSubauthFeatureFlagUtilProvider;

    private Provider<AccountDeleteUseCase> provideSubauthAccountDeleteAccountUseCaseProvider;

    private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SubauthUserUIComponentImplImpl(SubauthUserUIModule moduleParam) {
      this.module = moduleParam;
      // All provider fields are assigned before the constructor returns, and nothing calls get()
      // during this step, so no SwitchingProvider can read a field that is still null.
      initialize(moduleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubauthUserUIModule moduleParam) {
      // DoubleCheck keeps the first get() result and returns it to every later caller, making the
      // user client API a single instance per component.
      this.provideSubauthUserClientAPIProvider = DoubleCheck.provider(new SwitchingProvider<SubauthUserClientAPI>(component, 0));
      this.provideSubauthLoginLinkingAPIProvider = DoubleCheck.provider(new SwitchingProvider<SubauthLoginLinkingAPI>(component, 2));
      this.provideLireResultFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<LireResult>>(component, 3));
      this.provideSubauthLIREAnalyticsEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<SubauthLIREAnalyticsEvent>>(component, 4));
      this.provideSubauthAccountDeleteAnalyticsEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent>>(component, 5));
      // The manager's case reads providers 0, 2, 3, 4 and 5; those reads happen on the first
      // get(), so what matters is only that all of them are set once initialize finishes.
      this.provideSubauthUserUIManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubauthUserUIManager>(component, 1));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(component, 9));
      this.provideLireNetworkStatusProvider = DoubleCheck.provider(new SwitchingProvider<BasicNetworkStatus>(component, 8));
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(component, 11));
      this.provideFriendlyErrorParserProvider = DoubleCheck.provider(new SwitchingProvider<FriendlyErrorParser>(component, 10));
      this.provideSubauthConfigProvider = DoubleCheck.provider(new SwitchingProvider<SubauthConfig>(component, 12));
      // Unlike most fields, this one has no DoubleCheck, so the view model map hands out a fresh
      // instance on every request.
      this.subauthLoginViewModelProvider = new SwitchingProvider<>(component, 7);
      this.provideSubauthFeatureFlagUtilProvider = DoubleCheck.provider(new SwitchingProvider<SubauthFeatureFlagUtil>(component, 15));
      this.provideSubauthAccountDeleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AccountDeleteUseCase>(component, 14));
      // Also uncached, for the same reason as the login view model.
      this.accountDeleteViewModelProvider = new SwitchingProvider<>(component, 13);
      // The factory is cached, so the map inside it is built once from the two view model
      // providers above.
      this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(component, 6));
    }

    @Override
    public void injectLoginActivity(SubauthLoginActivity loginActivity) {
      // The return value of injectLoginMembers is dropped because the activity is filled in place.
      injectLoginMembers(loginActivity);
    }

    @Override
    public void injectAccountDeleteActivity(AccountDeleteActivity accountDeleteActivity) {
      injectAccountDeleteMembers(accountDeleteActivity);
    }

    @Override
    public SubauthUserUIManager getUserUIManager() {
      // The first call builds the manager and its five dependencies; later calls return the cached
      // manager.
      return provideSubauthUserUIManagerProvider.get();
    }

    private SubauthLoginActivity injectLoginMembers(SubauthLoginActivity instance) {
      // The factory is injected before the config. Both come from cached providers, so every login
      // and account-delete activity receives the same two objects.
      SubauthLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SubauthLoginActivity_MembersInjector.injectSubauthConfig(instance, provideSubauthConfigProvider.get());
      return instance;
    }

    private AccountDeleteActivity injectAccountDeleteMembers(AccountDeleteActivity instance) {
      // Gets the same factory and config instances that the login activity receives.
      AccountDeleteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AccountDeleteActivity_MembersInjector.injectSubauthConfig(instance, provideSubauthConfigProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Keys are view model classes and values are the uncached providers. For example, looking up
      // SubauthLoginViewModel.class and calling get() builds a new view model over the shared
      // cached dependencies. The raw Provider cast is needed because a
      // Provider<SubauthLoginViewModel> is not a Provider<ViewModel> under Java generics.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SubauthLoginViewModel.class, (Provider) subauthLoginViewModelProvider).put(AccountDeleteViewModel.class, (Provider) accountDeleteViewModelProvider).build();
    }

    /**
     * One Provider class that can create any of the sixteen dependencies by switching on the id
     * set in initialize, which runs from 0 to 15.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SubauthUserUIComponentImplImpl component;

      /**
       * Selects the switch case in get() and stays fixed for the life of the provider.
       */
      private final int id;

      SwitchingProvider(SubauthUserUIComponentImplImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case creates a new object; any caching comes from the DoubleCheck wrapped around
        // this provider. Dependencies are read through the component's fields, so they go through
        // those same caches.
        switch (id) {
          case 0: // com.peltador.android.subauth.user.SubauthUserClientAPI 
          return (T) SubauthUserUIModule_ProvideSubauthUserClientAPIFactory.provideSubauthUserClientAPI(component.module);

          case 1: // com.peltador.subauth.userui.SubauthUserUIManager 
          // Pulls the cached instances of ids 2, 0, 3, 4 and 5, in that order.
          return (T) SubauthUserUIModule_ProvideSubauthUserUIManagerFactory.provideSubauthUserUIManager(component.module, component.provideSubauthLoginLinkingAPIProvider.get(), component.provideSubauthUserClientAPIProvider.get(), component.provideLireResultFlowProvider.get(), component.provideSubauthLIREAnalyticsEventFlowProvider.get(), component.provideSubauthAccountDeleteAnalyticsEventFlowProvider.get());

          case 2: // com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI 
          return (T) SubauthUserUIModule_ProvideSubauthLoginLinkingAPIFactory.provideSubauthLoginLinkingAPI(component.module);

          case 3: // kotlinx.coroutines.flow.MutableSharedFlow<com.peltador.subauth.userui.models.LireResult> 
          return (T) SubauthUserUIModule_ProvideLireResultFlowFactory.provideLireResultFlow(component.module);

          case 4: // kotlinx.coroutines.flow.MutableSharedFlow<com.peltador.subauth.userui.analytics.SubauthLIREAnalyticsEvent> 
          return (T) SubauthUserUIModule_ProvideSubauthLIREAnalyticsEventFlowFactory.provideSubauthLIREAnalyticsEventFlow(component.module);

          case 5: // kotlinx.coroutines.flow.MutableSharedFlow<com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent> 
          return (T) SubauthUserUIModule_ProvideSubauthAccountDeleteAnalyticsEventFlowFactory.provideSubauthAccountDeleteAnalyticsEventFlow(component.module);

          case 6: // com.peltador.subauth.userui.di.ViewModelFactory 
          // The map is built at this point; because id 6 is wrapped in DoubleCheck, this runs only
          // once.
          return (T) new ViewModelFactory(component.createViewModelMap());

          case 7: // com.peltador.subauth.userui.login.SubauthLoginViewModel 
          // Uses the same user client API, linking API, network status, parser, flows and config
          // that the manager and the other view model get.
          return (T) new SubauthLoginViewModel(component.provideSubauthUserClientAPIProvider.get(), component.provideSubauthLoginLinkingAPIProvider.get(), component.provideLireNetworkStatusProvider.get(), component.provideFriendlyErrorParserProvider.get(), component.provideLireResultFlowProvider.get(), component.provideSubauthLIREAnalyticsEventFlowProvider.get(), component.provideSubauthConfigProvider.get());

          case 8: // com.peltador.android.internal.common.network.BasicNetworkStatus 
          // Needs the ConnectivityManager from id 9, so the first use of network status also
          // creates the connectivity manager.
          return (T) SubauthUserUIModule_ProvideLireNetworkStatusFactory.provideLireNetworkStatus(component.module, component.provideConnectivityManagerProvider.get());

          case 9: // android.net.ConnectivityManager 
          return (T) SubauthUserUIModule_ProvideConnectivityManagerFactory.provideConnectivityManager(component.module);

          case 10: // com.peltador.subauth.userui.login.helpers.FriendlyErrorParser 
          // Resources come from id 11 and are created on first use of the parser.
          return (T) SubauthUserUIModule_ProvideFriendlyErrorParserFactory.provideFriendlyErrorParser(component.module, component.provideResourcesProvider.get());

          case 11: // android.content.res.Resources 
          return (T) SubauthUserUIModule_ProvideResourcesFactory.provideResources(component.module);

          case 12: // com.peltador.subauth.userui.models.SubauthConfig 
          return (T) SubauthUserUIModule_ProvideSubauthConfigFactory.provideSubauthConfig(component.module);

          case 13: // com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel 
          // Shares the user client API and network status with the login view model, and the
          // account-delete analytics flow with the manager.
          return (T) new AccountDeleteViewModel(component.provideSubauthUserClientAPIProvider.get(), component.provideSubauthAccountDeleteAnalyticsEventFlowProvider.get(), component.provideSubauthAccountDeleteAccountUseCaseProvider.get(), component.provideLireNetworkStatusProvider.get());

          case 14: // com.peltador.subauth.userui.accountdelete.AccountDeleteUseCase 
          // Needs the feature flag util from id 15.
          return (T) SubauthUserUIModule_ProvideSubauthAccountDeleteAccountUseCaseFactory.provideSubauthAccountDeleteAccountUseCase(component.module, component.provideSubauthFeatureFlagUtilProvider.get());

          case 15: // com.peltador.subauth.userui.di.SubauthFeatureFlagUtil 
          return (T) SubauthUserUIModule_ProvideSubauthFeatureFlagUtilFactory.provideSubauthFeatureFlagUtil(component.module);

          // Reached only for an id outside 0 to 15; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
