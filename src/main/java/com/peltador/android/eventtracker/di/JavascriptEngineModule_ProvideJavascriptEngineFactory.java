/*
 * Supplies the JavascriptEngine by pulling a WebviewWrapper and CoroutineDispatchers from their
 * providers when get() runs and passing both to provideJavascriptEngine on the shared
 * JavascriptEngineModule.module. The WebviewWrapper type is the output of
 * JavascriptEngineModule_ProvideWebviewWrapperFactory, and the engine type is one input of the
 * validator Fetcher factory.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.engine.JavascriptEngine;
import com.peltador.android.eventtracker.engine.WebviewWrapper;
import com.peltador.android.eventtracker.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JavascriptEngineModule_ProvideJavascriptEngineFactory implements Factory<JavascriptEngine> {
  private Provider<WebviewWrapper> wrapperProvider;

  private Provider<CoroutineDispatchers> dispatchersProvider;

  @Override
  public JavascriptEngine get() {
    return proxyProvideJavascriptEngine(wrapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static path that takes already resolved values: the wrapper is the module method's first
   * argument and the dispatchers its second.
   */
  public static JavascriptEngine proxyProvideJavascriptEngine(WebviewWrapper wrapper,
      CoroutineDispatchers dispatchers) {
    return Preconditions.e(JavascriptEngineModule.module.provideJavascriptEngine(wrapper, dispatchers));
  }
}
