/*
 * Collects the collaborators of an ECommManager through chained setters, each storing one value
 * and returning the builder, then hands them all to the ECommManager constructor in
 * createECommManager. Nothing is validated, so any setter not called passes null.
 */
package com.peltador.android.ecomm;

import android.content.Context;

import com.google.gson.Gson;
import com.peltador.android.ecomm.google.GoogleServiceProvider;
import com.peltador.android.ecomm.ui.LoginDialog;

public class ECommManagerBuilder {
    private StoreFront storeFront;

    private GoogleServiceProvider provider;

    private LoginDialog loginDialog;

    private Context applicationContext;

    private NYTECommDAO nyteCommDAO;

    private NYTAPIToken nytApiToken;

    private Gson gson;

    public ECommManagerBuilder setStoreFront(final StoreFront storeFront) {
        this.storeFront = storeFront;
        return this;
    }

    public ECommManagerBuilder setGoogleServiceProvider(final GoogleServiceProvider provider) {
        this.provider = provider;
        return this;
    }

    public ECommManagerBuilder setLoginDialog(final LoginDialog loginDialog) {
        this.loginDialog = loginDialog;
        return this;
    }

    public ECommManagerBuilder setApplicationContext(final Context applicationContext) {
        this.applicationContext = applicationContext;
        return this;
    }

    public ECommManagerBuilder setNyteCommDAO(final NYTECommDAO nyteCommDAO) {
        this.nyteCommDAO = nyteCommDAO;
        return this;
    }

    public ECommManagerBuilder setGson(final Gson gson) {
        this.gson = gson;
        return this;
    }

    public ECommManagerBuilder setNytApiToken(final NYTAPIToken nytApiToken) {
        this.nytApiToken = nytApiToken;
        return this;
    }

    public ECommManager createECommManager() {
        // Arguments follow the constructor's order, which differs from the field order; each call
        // builds a new manager sharing the same collaborator instances.
        return new ECommManager(storeFront, loginDialog, applicationContext, nyteCommDAO, gson, nytApiToken, provider);
    }

}
