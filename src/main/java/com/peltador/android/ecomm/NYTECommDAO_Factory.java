/*
 * Dagger factory that builds a new NYTECommDAO on every get(). It resolves the token, network
 * manager and Gson providers at that moment.
 */
package com.peltador.android.ecomm;

import com.google.gson.Gson;
import com.peltador.android.io.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NYTECommDAO_Factory implements Factory<NYTECommDAO> {
        private final Provider<NYTAPIToken> nytapiTokenProvider;

        private final Provider<NetworkManager> networkManagerProvider;

        private final Provider<Gson> gsonProvider;

        /**
         * The asserts only run when JVM assertions are enabled. Otherwise a null provider is
         * accepted here and fails later in get().
         */
        public NYTECommDAO_Factory(
                        Provider<NYTAPIToken> nytapiTokenProvider,
                        Provider<NetworkManager> networkManagerProvider,
                        Provider<Gson> gsonProvider) {    assert nytapiTokenProvider != null;
                this.nytapiTokenProvider = nytapiTokenProvider;
            assert networkManagerProvider != null;
                this.networkManagerProvider = networkManagerProvider;
            assert gsonProvider != null;
                this.gsonProvider = gsonProvider;
        }

        /**
         * Every call makes a separate DAO, so instances never share their lastRequest or
         * lastLireResponse state.
         */
        @Override
        public NYTECommDAO get() {  
                NYTECommDAO instance = new NYTECommDAO(
                                nytapiTokenProvider.get(), networkManagerProvider.get(), gsonProvider.get());
                return instance;
        }

        public static Factory<NYTECommDAO> create(
                        Provider<NYTAPIToken> nytapiTokenProvider,
                        Provider<NetworkManager> networkManagerProvider,
                        Provider<Gson> gsonProvider) {  
                return new NYTECommDAO_Factory(nytapiTokenProvider, networkManagerProvider, gsonProvider);
        }
}
