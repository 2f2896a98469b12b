/*
 * Supplies a ClipboardManager: get() reads the Application from applicationProvider and casts it,
 * and the static method asks the module for the manager and throws NullPointerException if it
 * returns null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private AppModule module;

  private Provider applicationProvider;

  @Override
  public ClipboardManager get() {
    // No instance is kept, so each get() re-reads the Application and calls the module again.
    return provideClipboardManager(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static ClipboardManager provideClipboardManager(AppModule module,
      Application application) {
    return (ClipboardManager) Preconditions.checkNotNullFromProvides(
        module.provideClipboardManager(application)
    );
  }

}
