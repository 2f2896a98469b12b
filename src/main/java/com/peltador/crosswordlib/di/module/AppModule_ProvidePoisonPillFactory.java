/*
 * Supplies a PoisonPill from the Application: get() reads it from applicationProvider and casts
 * it, and the static method passes it to the module's providePoisonPill and throws
 * NullPointerException if it returns null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.poisonpill.PoisonPill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePoisonPillFactory implements Factory<PoisonPill> {
  private AppModule module;

  /**
   * Raw Provider; a value that is not an Application fails the cast in get().
   */
  private Provider applicationProvider;

  @Override
  public PoisonPill get() {
    return providePoisonPill(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static PoisonPill providePoisonPill(AppModule module, Application application) {
    return (PoisonPill) Preconditions.checkNotNullFromProvides(
        module.providePoisonPill(application)
    );
  }

}
