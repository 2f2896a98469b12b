/*
 * Supplies ECommManagerBuilder objects by delegating to EcommModule.provideEcommBuilder. Each get
 * call asks each of the five providers for a value, in the order login dialog, DAO, Gson, API
 * token, application. It passes those values to the module and rejects a null result. Instances
 * come from the constructor or from the static create method, which does the same thing.
 */
package com.peltador.android.ecomm.di;

import android.app.Application;

import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommManagerBuilder;
import com.peltador.android.ecomm.NYTAPIToken;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.ui.LoginDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommModule_ProvideEcommBuilderFactory implements Factory<ECommManagerBuilder> {
  private final EcommModule module;

  private final Provider<LoginDialog> loginDialogProvider;

  private final Provider<NYTECommDAO> daoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NYTAPIToken> apiTokenProvider;

  private final Provider<Application> contextProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled.
   * Otherwise a null provider is stored and fails with a NullPointerException later, when get
   * calls it.
   */
  public EcommModule_ProvideEcommBuilderFactory(
      EcommModule module,
      Provider<LoginDialog> loginDialogProvider,
      Provider<NYTECommDAO> daoProvider,
      Provider<Gson> gsonProvider,
      Provider<NYTAPIToken> apiTokenProvider,
      Provider<Application> contextProvider) {
    assert module != null;
    this.module = module;
    assert loginDialogProvider != null;
    this.loginDialogProvider = loginDialogProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert apiTokenProvider != null;
    this.apiTokenProvider = apiTokenProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ECommManagerBuilder get() {
    // Nothing is cached: a second get call fetches all five dependencies again and builds another
    // builder. Preconditions.checkNotNull throws a NullPointerException with the given message if
    // the module returns null.
    return Preconditions.checkNotNull(
        module.provideEcommBuilder(
            loginDialogProvider.get(),
            daoProvider.get(),
            gsonProvider.get(),
            apiTokenProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ECommManagerBuilder> create(
      EcommModule module,
      Provider<LoginDialog> loginDialogProvider,
      Provider<NYTECommDAO> daoProvider,
      Provider<Gson> gsonProvider,
      Provider<NYTAPIToken> apiTokenProvider,
      Provider<Application> contextProvider) {
    return new EcommModule_ProvideEcommBuilderFactory(
        module, loginDialogProvider, daoProvider, gsonProvider, apiTokenProvider, contextProvider);
  }
}
