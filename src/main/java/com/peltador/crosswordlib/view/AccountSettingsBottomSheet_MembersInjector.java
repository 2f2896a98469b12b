/*
 * Fills the five dependency fields of an AccountSettingsBottomSheet from providers passed to the
 * constructor. injectMembers takes one value from each provider in a fixed order and writes it
 * through the matching static setter. The setters are public, so other code can set a single field
 * without the providers. Each target field must be visible from this package, because the setters
 * assign it directly.
 */
package com.peltador.crosswordlib.view;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.compliance.purr.ui.PurrUIClientAPI;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsBottomSheet_MembersInjector implements MembersInjector<AccountSettingsBottomSheet> {
  /**
   * The fields hold providers rather than values, so each injectMembers call asks them afresh;
   * whether get returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<PurrUIClientAPI> purrUIClientAPIProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider;

  private final Provider<ET2SimpleScope> et2ScopeProvider;

  private final Provider<Intent> appRatingIntentProvider;

  public AccountSettingsBottomSheet_MembersInjector(
      Provider<PurrUIClientAPI> purrUIClientAPIProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider,
      Provider<ET2SimpleScope> et2ScopeProvider,
      Provider<Intent> appRatingIntentProvider) {
    this.purrUIClientAPIProvider = purrUIClientAPIProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productLandingActivityLaunchHelperProvider = productLandingActivityLaunchHelperProvider;
    this.et2ScopeProvider = et2ScopeProvider;
    this.appRatingIntentProvider = appRatingIntentProvider;
  }

  /**
   * The order is fixed: client API, factory, launch helper, scope, intent. If one get() throws,
   * the fields before it are already written and the fields after it stay unset.
   */
  @Override
  public void injectMembers(AccountSettingsBottomSheet instance) {
    injectPurrUIClientAPI(instance, purrUIClientAPIProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProductLandingActivityLaunchHelper(instance, productLandingActivityLaunchHelperProvider.get());
    injectEt2Scope(instance, et2ScopeProvider.get());
    injectAppRatingIntent(instance, appRatingIntentProvider.get());
  }

  public static void injectPurrUIClientAPI(AccountSettingsBottomSheet instance,
      PurrUIClientAPI purrUIClientAPI) {
    instance.purrUIClientAPI = purrUIClientAPI;
  }

  public static void injectViewModelFactory(AccountSettingsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProductLandingActivityLaunchHelper(
      AccountSettingsBottomSheet instance,
      ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
    instance.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
  }

  /**
   * No check is made here; whatever the provider returned, null included, is stored as it is.
   */
  public static void injectEt2Scope(AccountSettingsBottomSheet instance, ET2SimpleScope et2Scope) {
    instance.et2Scope = et2Scope;
  }

  public static void injectAppRatingIntent(AccountSettingsBottomSheet instance,
      Intent appRatingIntent) {
    instance.appRatingIntent = appRatingIntent;
  }
}
