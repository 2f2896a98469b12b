/*
 * Supplies a ReferringSourceDataProvider from an Activity: get() reads it from activityProvider
 * and casts it, and the static method passes it to the module and rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideReferringSourceDataProviderFactory implements Factory<ReferringSourceDataProvider> {
  private ActivityModule module;

  /**
   * Raw Provider; whatever it yields must be an Activity or the cast in get() throws
   * ClassCastException.
   */
  private Provider activityProvider;

  @Override
  public ReferringSourceDataProvider get() {
    return provideReferringSourceDataProvider(module, (Activity) activityProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static ReferringSourceDataProvider provideReferringSourceDataProvider(ActivityModule module,
      Activity activity) {
    // NullPointerException here if the module returns null.
    return (ReferringSourceDataProvider) Preconditions.checkNotNullFromProvides(
        module.provideReferringSourceDataProvider(activity)
    );
  }

}
