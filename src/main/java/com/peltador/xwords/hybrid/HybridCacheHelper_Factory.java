/*
 * Builds a HybridCacheHelper from an Application. get reads the application provider, casts its
 * value and passes it to the static newInstance, which calls the helper constructor.
 */
package com.peltador.xwords.hybrid;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class HybridCacheHelper_Factory implements Factory<HybridCacheHelper> {
  private Provider applicationProvider;

  // newInstance needs no factory object, so code that already holds an Application can build a
  // helper directly.
  public static HybridCacheHelper newInstance(Application application) {
    return new HybridCacheHelper(application);
  }

  @Override
  public HybridCacheHelper get() {
    return newInstance(((Application)applicationProvider.get()));
  }
}
