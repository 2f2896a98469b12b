/*
 * Builds a SubauthUserUI from the collaborators held by the Subauth core component, plus a
 * SubauthConfig made from the app's own string resources. The collaborators are first copied into
 * a SubauthUserUI.Builder, then read back and checked for null in a fixed order. A
 * SubauthSetupException is thrown for the first one found missing, so the SubauthUserUI
 * constructor only runs once every argument is present. A new SubauthUserUI is created on every
 * call.
 */
package com.peltador.games.integrations.subauth.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.auth.SubauthUserManager;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.di.SubauthComponent;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.subauth.core.util.SubauthSetupException;
import com.peltador.crossword.R;
import com.peltador.subauth.ui.SubauthUserUI;
import com.peltador.subauth.ui.models.DefaultSubauthConfig;
import com.peltador.subauth.ui.models.SubauthConfig;

import dagger.internal.Provider;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class SubauthBridgeModule_ProvideSubauthUserUIFactory implements Provider {
  /**
   * A null subauth or application fails at once with a NullPointerException. Missing collaborators
   * fail later with a SubauthSetupException instead.
   */
  public static SubauthUserUI provideSubauthUserUI(Subauth subauth, Application application) {
    subauth.getClass();
    Resources resources = application.getResources();
    Context applicationContext = application.getApplicationContext();
    SubauthUserUI.Builder builder = new SubauthUserUI.Builder();
    // All ten builder fields start as null. The component calls below fill nine of them, and
    // subauthConfig is only assigned after the config has been built from resources.
    builder.nytUser = null;
    builder.cookieProvider = null;
    builder.userManager = null;
    builder.loginLinkingAPI = null;
    builder.purrManager = null;
    builder.purrDirectiveOverrider = null;
    builder.subauthConfig = null;
    builder.listenerManager = null;
    builder.environment = null;
    builder.purchaseManager = null;
    // Take every dependency from the Subauth core component
    SubauthComponent component = subauth.subauthComponent;
    // Anything these calls return is checked further down, so a null here ends in a
    // SubauthSetupException rather than reaching the SubauthUserUI constructor.
    builder.nytUser = component.nytUser();
    builder.cookieProvider = component.nytCookieProvider();
    builder.userManager = component.subauthUserManager();
    builder.loginLinkingAPI = component.loginLinkingAPI();
    builder.purrManager = component.purrManager();
    builder.purrDirectiveOverrider = component.purrDirectiveOverrider();
    builder.environment = component.subauthEnvironment();
    builder.listenerManager = component.listenerManager();
    builder.purchaseManager = component.purchaseManager();
    resources.getClass();
    // The three titles, subtitle and app names come from the app's resources, so editing those
    // strings changes the login screens without touching this code.
    String emailFirstTitle = resources.getString(R.string.subauth_email_first_custom_title);
    String registrationTitle = resources.getString(R.string.subauth_registration_custom_title);
    String loginTitle = resources.getString(R.string.subauth_login_custom_title);
    String subtitle = resources.getString(R.string.subauth_custom_subtitle);
    EmptyList emptyList = EmptyList.INSTANCE;
    // The same subtitle text goes into two pairs: one with an empty list and one with null as its
    // second part. The constructor takes them as separate arguments, fifth and sixth, in the order
    // subtitleOnly then subtitleWithList.
    Pair subtitleWithList = new Pair<>(subtitle, emptyList);
    String subtitleText = resources.getString(R.string.subauth_custom_subtitle);
    Pair subtitleOnly = new Pair<>(subtitleText, null);
    String ssoAppName = resources.getString(R.string.subauth_sso_app_name);
    ssoAppName.getClass();
    String ctaAppName = resources.getString(R.string.subauth_cta_app_name);
    // The trailing integer is passed to DefaultSubauthConfig unchanged. Only the resulting
    // object's subauthConfig field is kept.
    SubauthConfig config = new DefaultSubauthConfig(resources, emailFirstTitle, registrationTitle, loginTitle,
        subtitleOnly, subtitleWithList, ssoAppName, ctaAppName, 253181894).subauthConfig;
    config.getClass();
    builder.subauthConfig = config;
    applicationContext.getClass();
    NYTUser user = builder.nytUser;
    // If user, userManager, environment or listenerManager is null, none of the specific checks
    // run. Control goes straight to the generic exception at the end.
    if (user != null) {
      SubauthUserManager userManager = builder.userManager;
      if (userManager != null && builder.environment != null && builder.listenerManager != null) {
        NYTCookieProvider cookieProvider = builder.cookieProvider;
        // The remaining collaborators are checked one at a time, and only the first missing one is
        // reported. For example, if both the cookie provider and the purchase manager are null,
        // only the cookie message appears. The two PURR checks share one message, so the message
        // alone does not tell them apart.
        if (cookieProvider == null) {
          throw new SubauthSetupException("Need Subauth for NYT Cookie Provider to setup SubauthUserUI module",
              0);
        }
        SubauthLoginLinkingAPI loginLinkingAPI = builder.loginLinkingAPI;
        if (loginLinkingAPI == null) {
          throw new SubauthSetupException("Need Subauth for Login Linking API to setup SubauthUserUI module",
              0);
        }
        if (builder.purrManager == null) {
          throw new SubauthSetupException("Need Subauth for PURR to setup SubauthUserUI module", 0);
        }
        if (builder.purrDirectiveOverrider == null) {
          throw new SubauthSetupException("Need Subauth for PURR to setup SubauthUserUI module", 0);
        }
        if (builder.purchaseManager == null) {
          throw new SubauthSetupException("Need Subauth for Purchase Client API to setup SubauthUserUI module",
              0);
        }
        loginLinkingAPI.getClass();
        PurrManager purrManager = builder.purrManager;
        purrManager.getClass();
        PurrDirectiveOverrider directiveOverrider = builder.purrDirectiveOverrider;
        directiveOverrider.getClass();
        SubauthConfig subauthConfig = builder.subauthConfig;
        if (subauthConfig == null) {
          // Fall back to the default config built from the context's resources
          Resources contextResources = applicationContext.getResources();
          contextResources.getClass();
          subauthConfig = new DefaultSubauthConfig(contextResources, null, null, null, null, null, null, null,
              536870910).subauthConfig;
        }
        SubauthListenerManager listenerManager = builder.listenerManager;
        listenerManager.getClass();
        SubauthEnvironment environment = builder.environment;
        environment.getClass();
        SubauthPurchaseManager purchaseManager = builder.purchaseManager;
        purchaseManager.getClass();
        // The arguments are positional, and their order differs from the builder's field order
        // (purchaseManager comes third). Any reordering must match the SubauthUserUI constructor.
        return new SubauthUserUI(applicationContext, user, purchaseManager, userManager, listenerManager,
            loginLinkingAPI, cookieProvider, environment, purrManager, directiveOverrider, subauthConfig);
      }
    }
    // Reached only when at least one of user, userManager, environment or listenerManager is null.
    throw new SubauthSetupException("Need Subauth to setup SubauthUserUI module", 0);
  }
}
