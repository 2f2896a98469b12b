/*
 * Gives Dagger its Gson: each get calls the held EcommModule's provideGson and passes the result
 * on, failing when it is null. The factory keeps only the module and no Gson of its own, so how
 * often a new Gson is made is up to provideGson.
 */
package com.peltador.android.ecomm.di;

import android.app.Application;
import android.util.Pair;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ECommManagerBuilder;
import com.peltador.android.ecomm.NYTAPIToken;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.freetrial.GsonAdaptersFreetrial;
import com.peltador.android.ecomm.google.GoogleServiceProvider;
import com.peltador.android.ecomm.google.GoogleServiceProviderImpl;
import com.peltador.android.ecomm.google.GoogleServiceProviderTest;
import com.peltador.android.ecomm.google.StoreFrontGoogle;
import com.peltador.android.ecomm.lire.Cookie;
import com.peltador.android.ecomm.lire.CookieDeserializer;
import com.peltador.android.ecomm.lire.CookieSerializer;
import com.peltador.android.ecomm.lire.GsonAdaptersLire;
import com.peltador.android.ecomm.model.response.login.GsonAdaptersNYTLoginResponse;
import com.peltador.android.ecomm.ui.LoginDialog;
import com.peltador.android.ecomm.util.EcommDateDeserializer;
import java.lang.reflect.Type;
import java.util.Date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommModule_ProvideGsonFactory implements Factory<Gson> {
  private final EcommModule module;

  public EcommModule_ProvideGsonFactory(EcommModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when provideGson
    // returns null; any other value is returned unchanged.
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, typed as Factory<Gson>; it does the same as the constructor.
   */
  public static Factory<Gson> create(EcommModule module) {
    return new EcommModule_ProvideGsonFactory(module);
  }
}
