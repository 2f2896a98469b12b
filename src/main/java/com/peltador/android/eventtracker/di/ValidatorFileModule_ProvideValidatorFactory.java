/*
 * Builds a Validator for injection by delegating to the ValidatorFileModule singleton's
 * provideValidator. The get method draws a JavascriptEngine, ScriptFetcher, EventWrapper,
 * ResourceInflater and CoroutineDispatchers from its five providers and passes them to the static
 * createValidator, which callers can also use directly when they already hold those instances.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.engine.JavascriptEngine;
import com.peltador.android.eventtracker.threading.CoroutineDispatchers;
import com.peltador.android.eventtracker.validator.Validator;
import com.peltador.android.eventtracker.validator.fetcher.ScriptFetcher;
import com.peltador.android.eventtracker.validator.inflater.ResourceInflater;
import com.peltador.android.eventtracker.validator.wrapper.EventWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideValidatorFactory implements Factory<Validator> {
  private Provider<JavascriptEngine> javascriptEngineProvider;

  private Provider<ScriptFetcher> scriptFetcherProvider;

  private Provider<EventWrapper> eventWrapperProvider;

  private Provider<ResourceInflater> resourceInflaterProvider;

  private Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Runs the module's result through Preconditions.e before returning it; the arguments are
   * positional, so their order here has to match provideValidator's parameter list.
   */
  public static Validator createValidator(JavascriptEngine javascriptEngine,
      ScriptFetcher scriptFetcher, EventWrapper eventWrapper, ResourceInflater resourceInflater,
      CoroutineDispatchers coroutineDispatchers) {
    return Preconditions.e(ValidatorFileModule.INSTANCE.provideValidator(javascriptEngine, scriptFetcher, eventWrapper, resourceInflater, coroutineDispatchers));
  }

  @Override
  public Validator get() {
    // Every call asks each provider anew, and this factory stores no Validator, so whether
    // instances are shared depends on the providers and the module.
    return createValidator(javascriptEngineProvider.get(), scriptFetcherProvider.get(),
        eventWrapperProvider.get(), resourceInflaterProvider.get(),
        coroutineDispatchersProvider.get());
  }
}
