/*
 * Dagger module that wires the e-commerce layer: it supplies the Gson type adapters, builds an
 * ECommManagerBuilder from its dependencies, and turns that builder into ECommManager instances.
 * The Gson passed to the constructor is what provideGson returns, and provideEcommBuilder takes
 * whatever Gson the graph binds. There are two ECommManager bindings: an unqualified one that uses
 * the injected GoogleServiceProvider, and one qualified "googleTest" that uses
 * GoogleServiceProviderTest.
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

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class EcommModule {

    /**
     * Kept from construction and returned unchanged by provideGson, so each call to provideGson
     * hands out this same instance.
     */
    private final Gson gson;

    public EcommModule(Gson gson) {
        this.gson = gson;
    }

    /**
     * Static, so it needs no module instance; the list keeps insertion order and cannot be changed
     * once built.
     */
    @Provides
    public static ImmutableList<TypeAdapterFactory> provideTypeAdapterFactories() {
        ImmutableList.Builder<TypeAdapterFactory> builder = ImmutableList.builder();

        builder.add(new GsonAdaptersNYTLoginResponse());
        builder.add(new GsonAdaptersLire());
        builder.add(new GsonAdaptersFreetrial());

        return builder.build();
    }

    /**
     * Each entry pairs a target type with an adapter object. Cookie.class appears twice, once with
     * its deserializer and once with its serializer, so the list is not keyed uniquely by type.
     */
    @Provides
    public static ImmutableList<Pair<Type, Object>> provideTypeAdapters() {
        return ImmutableList.of(
                new Pair<Type, Object>(Date.class, new EcommDateDeserializer()),
                new Pair<Type, Object>(Cookie.class, new CookieDeserializer()),
                new Pair<Type, Object>(Cookie.class, new CookieSerializer())
        );
    }

    @Provides
    @Named("googleTest")
    public ECommManager providesGoogleTestEcommManager(StoreFrontGoogle storeFrontGoogle, ECommManagerBuilder builder, GoogleServiceProviderTest testService) {
        // The test provider goes to the injected store front as well as to the builder, so this
        // call changes the StoreFrontGoogle object before the manager is created.
        storeFrontGoogle.setGoogleServiceProvider(testService);
        return builder.setStoreFront(storeFrontGoogle).setGoogleServiceProvider(testService).createECommManager();
    }

    /**
     * Here the provider goes only to the builder, and the store front keeps whatever provider it
     * was injected with.
     */
    @Provides
    public ECommManager providesGoogleEcommManager(StoreFrontGoogle storeFrontGoogle, ECommManagerBuilder builder, GoogleServiceProvider googleServiceProvider) {
        return builder.setStoreFront(storeFrontGoogle).setGoogleServiceProvider(googleServiceProvider).createECommManager();
    }

    /**
     * Each call creates a new builder, so a manager built from one call does not share it with a
     * manager built from another call.
     */
    @Provides
    public ECommManagerBuilder provideEcommBuilder(LoginDialog dialog, NYTECommDAO dao, Gson gson, NYTAPIToken nytApiToken, Application context) {
        return new ECommManagerBuilder()
                .setLoginDialog(dialog)
                .setApplicationContext(context)
                .setNyteCommDAO(dao)
                .setGson(gson)
                .setNytApiToken(nytApiToken);
    }

    @Provides
    public GoogleServiceProvider provideGoogleServiceProvider() {
        return new GoogleServiceProviderImpl();
    }

    @Provides
    public Gson provideGson() {
        return gson;
    }
}
