/*
 * Supplies ValidatorApi by giving provideValidatorApi on ValidatorApiModule.module a dagger Lazy
 * built from a delegate provider. The delegate's own get() is not called in this method, and the
 * result passes through Preconditions.e.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_ProvideValidatorApiFactory implements Factory<ValidatorApi> {
  private Provider delegateProvider;

  public ValidatorApiModule_ProvideValidatorApiFactory(Provider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValidatorApi get() {
    return proxyProvideValidatorApi(DoubleCheck.a(delegateProvider));
  }

  /**
   * Static form: the caller supplies the Lazy directly, and the module decides when it is
   * resolved.
   */
  public static ValidatorApi proxyProvideValidatorApi(Lazy api) {
    return Preconditions.e(ValidatorApiModule.module.provideValidatorApi(api));
  }
}
