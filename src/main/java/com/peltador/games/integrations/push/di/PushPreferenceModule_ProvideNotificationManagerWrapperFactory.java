/*
 * Provides a NotificationManagerWrapper by calling a method on a PushPreferenceModule instance.
 * The factory holds that module instance together with an Activity provider. get fetches the
 * activity, casts it and passes it with the module to the static
 * provideNotificationManagerWrapper, which invokes the module method.
 */
package com.peltador.games.integrations.push.di;

import android.app.Activity;

import com.peltador.games.integrations.push.client.NotificationManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushPreferenceModule_ProvideNotificationManagerWrapperFactory implements Factory<NotificationManagerWrapper> {
  // The module instance comes from the caller of create and is reused on every get. Any state it
  // holds is therefore shared by every wrapper it provides.
  private PushPreferenceModule module;

  private Provider activityProvider;

  public PushPreferenceModule_ProvideNotificationManagerWrapperFactory(PushPreferenceModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PushPreferenceModule_ProvideNotificationManagerWrapperFactory create(
      PushPreferenceModule module, Provider activityProvider) {
    return new PushPreferenceModule_ProvideNotificationManagerWrapperFactory(module, activityProvider);
  }

  public static NotificationManagerWrapper provideNotificationManagerWrapper(
      PushPreferenceModule instance, Activity activity) {
    // The precondition check throws a NullPointerException when the module method returns null, so
    // a null wrapper never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerWrapper(activity));
  }

  @Override
  public NotificationManagerWrapper get() {
    return provideNotificationManagerWrapper(module, ((Activity)activityProvider.get()));
  }
}
