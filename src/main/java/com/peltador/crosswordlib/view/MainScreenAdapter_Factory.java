/*
 * Builds MainScreenAdapter instances from a FragmentActivity provider. create stores the provider
 * on a new factory, and get passes the provider's current activity to newInstance. Because the
 * provider is set only by create, a factory must come from create before get is called.
 */
package com.peltador.crosswordlib.view;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainScreenAdapter_Factory implements Factory<MainScreenAdapter> {
  private Provider<FragmentActivity> activityProvider;

  @Override
  public MainScreenAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static MainScreenAdapter_Factory create(Provider<FragmentActivity> activityProvider) {
    MainScreenAdapter_Factory factory = new MainScreenAdapter_Factory();
    factory.activityProvider = activityProvider;
    return factory;
  }

  /**
   * Builds the adapter directly from an activity the caller already has, with no provider
   * involved.
   */
  public static MainScreenAdapter newInstance(FragmentActivity activity) {
    return new MainScreenAdapter(activity);
  }
}
