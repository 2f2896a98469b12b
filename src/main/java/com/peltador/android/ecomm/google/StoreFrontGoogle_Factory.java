/*
 * Builds a StoreFrontGoogle for Dagger from four injected providers: an Application, a
 * GoogleServiceProvider, an NYTECommDAO and a Gson. The constructor stores the providers once.
 * Each call to get asks every provider for a value and passes the values to a new
 * StoreFrontGoogle, so whether those dependencies are shared depends on the providers. create is a
 * static shortcut to the same constructor.
 */
package com.peltador.android.ecomm.google;

import android.app.Application;

import com.google.gson.Gson;
import com.peltador.android.ecomm.NYTECommDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFrontGoogle_Factory implements Factory<StoreFrontGoogle> {
  private final Provider<Application> contextProvider;

  private final Provider<GoogleServiceProvider> googleServiceProvider;

  private final Provider<NYTECommDAO> nyteCommDAOProvider;

  private final Provider<Gson> gsonProvider;

  public StoreFrontGoogle_Factory(
      Provider<Application> contextProvider,
      Provider<GoogleServiceProvider> googleServiceProvider,
      Provider<NYTECommDAO> nyteCommDAOProvider,
      Provider<Gson> gsonProvider) {
    // These asserts reject a null provider only when assertions are enabled. Otherwise the null is
    // stored and fails later, when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert googleServiceProvider != null;
    this.googleServiceProvider = googleServiceProvider;
    assert nyteCommDAOProvider != null;
    this.nyteCommDAOProvider = nyteCommDAOProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreFrontGoogle get() {
    // Values are fetched in constructor-parameter order, and every call returns a new
    // StoreFrontGoogle.
    return new StoreFrontGoogle(
        contextProvider.get(), googleServiceProvider.get(), nyteCommDAOProvider.get(), gsonProvider.get());
  }

  public static Factory<StoreFrontGoogle> create(
      Provider<Application> contextProvider,
      Provider<GoogleServiceProvider> googleServiceProvider,
      Provider<NYTECommDAO> nyteCommDAOProvider,
      Provider<Gson> gsonProvider) {
    return new StoreFrontGoogle_Factory(
        contextProvider, googleServiceProvider, nyteCommDAOProvider, gsonProvider);
  }
}
