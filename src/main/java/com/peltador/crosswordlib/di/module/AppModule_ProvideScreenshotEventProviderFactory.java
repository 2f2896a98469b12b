/*
 * Creates a ScreenshotEventProvider by passing a CoroutineScope from scopeProvider to
 * AppModule.provideScreenshotEventProvider. get() resolves the scope, and the static proxy makes
 * the module call and null-checks what it returns.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideScreenshotEventProviderFactory implements Factory<ScreenshotEventProvider> {
  private AppModule module;

  /**
   * Source of the CoroutineScope handed to the module method, queried once per get() call.
   */
  private Provider<CoroutineScope> scopeProvider;

  @Override
  public ScreenshotEventProvider get() {
    return proxyProvideScreenshotEventProvider(module, scopeProvider.get());
  }

  public static ScreenshotEventProvider proxyProvideScreenshotEventProvider(AppModule instance,
      CoroutineScope scope) {
    // Throws NullPointerException when the module returns null.
    return (ScreenshotEventProvider) Preconditions.checkNotNullFromProvides(instance.provideScreenshotEventProvider(scope));
  }
}
