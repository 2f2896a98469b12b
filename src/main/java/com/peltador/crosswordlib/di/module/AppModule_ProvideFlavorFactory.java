/*
 * Supplies a String from the module's provideFlavor(application): get() reads the Application from
 * applicationProvider, and the static method calls the module, throwing NullPointerException if it
 * returns null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFlavorFactory implements Factory<String> {
  private AppModule module;

  private Provider applicationProvider;

  @Override
  public String get() {
    // Each call re-reads the Application and gets the String from the module again.
    return provideFlavor(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static String provideFlavor(AppModule module, Application application) {
    return (String) Preconditions.checkNotNullFromProvides(
        module.provideFlavor(application)
    );
  }

}
