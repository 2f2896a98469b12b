/*
 * Turns the Application from its provider into a WebviewWrapper through provideWebviewWrapper on
 * JavascriptEngineModule.module. The Application is looked up only when get() is called, and the
 * result passes through Preconditions.e.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.engine.WebviewWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JavascriptEngineModule_ProvideWebviewWrapperFactory implements Factory<WebviewWrapper> {
  private Provider<Application> applicationProvider;

  @Override
  public WebviewWrapper get() {
    return proxyProvideWebviewWrapper(applicationProvider.get());
  }

  /**
   * Static form for callers that already hold the Application.
   */
  public static WebviewWrapper proxyProvideWebviewWrapper(Application application) {
    return Preconditions.e(JavascriptEngineModule.module.provideWebviewWrapper(application));
  }
}
