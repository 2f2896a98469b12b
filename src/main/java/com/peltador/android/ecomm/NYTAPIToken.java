/*
 * Fetches an API token from the account server by POSTing a fixed JSON body, and caches it in
 * static fields that every instance shares. getToken first checks the cache under the class lock.
 * A hit needs a token younger than twenty minutes and a matching NYT-S cookie, and emits the
 * stored token. A miss builds a POST, adds the cookie when one is given, and parses the response
 * with Gson. It then stores the new token through setToken. The server host is picked from the
 * BetaSettings environment.
 */
package com.peltador.android.ecomm;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.peltador.android.ecomm.model.response.token.TokenResponse;
import com.peltador.android.ecomm.ui.util.EcommProvider;
import com.peltador.android.ecomm.util.BetaSettings;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.Request;
import com.peltador.android.io.network.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class NYTAPIToken {

    public static final String TOKEN_NAME = "X-Nyt-Sartre-Token";
    /**
     * Static, so every instance shares one cache. A start value of 0 means the first call always
     * misses, because 0 + lifetime is far in the past.
     */
    private static long lastUpdated = 0l;
    private static String token = "";
    private static String lastNYTSCookie = "";
    /**
     * 1000 × 60 × 20 = 1,200,000 ms, the cache lifetime.
     */
    private static final int TOKEN_LIFETIME_MS = 1000 /* ms */ * 60 /* second */ * 20 /* minutes */;
    private static final String BODY = "{\"data\":{},\"meta\":{\"mobile\":\"true\"}}";
    private static final String NYT_S = "NYT-S";


    @Inject
    public NYTAPIToken() {
    }

    public Observable<String> getToken(Context context) {
        return getToken(context, "");
    }

    public Observable<String> getToken(Context context, final String nytSCookie) {
        EcommProvider ecommProvider = (EcommProvider) context.getApplicationContext();
        final ECommManager eCommManager = ecommProvider.getEcommManager();
        final NetworkManager networkManager = ecommProvider.getNetworkManager();
        final Gson gson = eCommManager.provideEcommGson();

        Observable<String> observable = null;

        synchronized (NYTAPIToken.class) {
            // Both conditions must hold. Suppose a token was stored at time t with cookie "A". A
            // call at t + 1,199,999 with "A" reuses it. A call with "B", or any call at t +
            // 1,200,000, fetches again. The one-argument overload passes "", which matches a token
            // stored with no cookie. A null nytSCookie never matches, because equals(null) is
            // false.
            if ((lastUpdated + TOKEN_LIFETIME_MS) > System.currentTimeMillis() && lastNYTSCookie.equals(nytSCookie)) {
                observable = Observable.just(getStoredToken());
            }
        }
        if (observable == null) {
            Request.Builder tokenRequestBuilder = new Request.Builder();

            tokenRequestBuilder.url(getTokenUrl(context))
                    .method(Request.Method.POST, BODY);

            // The NYT-S cookie is only attached when it is non-empty, so a null or "" value sends
            // the request without cookies.
            if(!Strings.isNullOrEmpty(nytSCookie)) {
                Map<String, String> cookies = new HashMap<>();
                cookies.put(NYT_S, nytSCookie);
                tokenRequestBuilder.setCookies(cookies);
            }


            Request tokenRequest = tokenRequestBuilder.build();

            // Each emitted response is parsed into a TokenResponse and stored with the caller's
            // cookie. Later calls with the same cookie then hit the cache.
            observable = networkManager.downloadHighPriority(tokenRequest).map(
                    new Func1<Response, String>() {
                        @Override
                        public String call(Response response) {
                            String responseBody = response.getBodyAsString();
                            TokenResponse tokenResponse = gson.fromJson(responseBody, TokenResponse.class);
                            setToken(tokenResponse.getToken(), nytSCookie);
                            return tokenResponse.getToken();
                        }
                    }
            );
        }

        return observable;
    }

    /**
     * Maps the BetaSettings environment to an account server resource. Any environment other than
     * STAGING or CIRC_STAGING falls back to production.
     */
    private String getAccountServer(Context context) {
        BetaSettings betaSettings = new BetaSettings(context);
        String accountServer;
        if (betaSettings.getEnvironment() == BetaSettings.Environment.STAGING) {
            accountServer = context.getString(R.string.nyt_account_server_staging);
        } else if (betaSettings.getEnvironment() == BetaSettings.Environment.CIRC_STAGING) {
            accountServer = context.getString(R.string.nyt_account_server_circ_staging);
        } else if (betaSettings.getEnvironment() == BetaSettings.Environment.PROD) {
            accountServer = context.getString(R.string.nyt_account_server_prod);
        } else {
            accountServer = context.getString(R.string.nyt_account_server_prod);
        }
        return accountServer;
    }

    private String getTokenUrl(Context context) {
        // The token URL is the server string followed directly by the path resource, with no
        // separator added.
        return String.format("%s%s", getAccountServer(context), context.getString(R.string.token_urlpath));
    }

    /**
     * Static synchronized locks NYTAPIToken.class, the same lock the cache check in getToken uses.
     * A null cookie is stored as "", so it later matches calls made with "".
     */
    public static synchronized void setToken(String token, String sCookie) {
        NYTAPIToken.token = token;
        lastUpdated = System.currentTimeMillis();
        NYTAPIToken.lastNYTSCookie = sCookie != null ? sCookie : "";
    }

    public static synchronized String getStoredToken() {
        return token;
    }
}
