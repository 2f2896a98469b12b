/*
 * Creates PushSettingsManagerImpl objects by reading a coroutine scope, an Activity and a
 * PushSubscriptionManager from providers on each get() and passing them to the constructor.
 */
package com.peltador.crossword.integrations.push.ui.settings;

import com.peltador.games.integrations.push.ui.settings.PushSettingsManagerImpl;

import android.app.Activity;

import com.peltador.games.integrations.push.client.PushSubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSettingsManagerImpl_Factory implements Factory<PushSettingsManagerImpl> {
  private Provider<CoroutineScope> scopeProvider;

  /**
   * The Activity comes from a provider, so each manager built is tied to whichever activity that
   * binding supplies at call time.
   */
  private Provider<Activity> activityProvider;

  private Provider<PushSubscriptionManager> managerProvider;

  @Override
  public PushSettingsManagerImpl get() {
    return newInstance(scopeProvider.get(), activityProvider.get(), managerProvider.get());
  }

  /**
   * Parameter order is scope, activity, manager, matching the constructor.
   */
  public static PushSettingsManagerImpl newInstance(CoroutineScope scope, Activity activity,
      PushSubscriptionManager manager) {
    return new PushSettingsManagerImpl(scope, activity, manager);
  }
}
