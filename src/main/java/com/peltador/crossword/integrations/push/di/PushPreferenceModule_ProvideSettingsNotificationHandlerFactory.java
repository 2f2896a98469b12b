/*
 * Dagger factory for PushSettingsManager, built from a CoroutineScope, an Activity and a
 * PushSubscriptionManager by PushPreferenceModule. Because it takes an Activity, it can only be
 * resolved in a component where an Activity is available. The subscription manager passed in comes
 * from the PushManagerImpl chain in GamesPushClientModule.
 */
package com.peltador.crossword.integrations.push.di;

import android.app.Activity;

import com.peltador.games.integrations.push.client.PushSubscriptionManager;
import com.peltador.games.integrations.push.ui.settings.PushSettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushPreferenceModule_ProvideSettingsNotificationHandlerFactory implements Factory<PushSettingsManager> {
  private PushPreferenceModule module;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<Activity> activityProvider;

  private Provider<PushSubscriptionManager> pushSubscriptionManagerProvider;

  public static PushSettingsManager provideSettingsNotificationHandler(PushPreferenceModule pushPreferenceModule,
      CoroutineScope scope, Activity activity, PushSubscriptionManager pushSubscriptionManager) {
    // A null from the module throws here instead of reaching the settings screen.
    return Preconditions.checkNotNullFromProvides(pushPreferenceModule.provideSettingsNotificationHandler(scope, activity, pushSubscriptionManager));
  }

  @Override
  public PushSettingsManager get() {
    // The scope, activity and subscription manager are resolved in that order before the module
    // method is called.
    return provideSettingsNotificationHandler(module, scopeProvider.get(), activityProvider.get(), pushSubscriptionManagerProvider.get());
  }
}
