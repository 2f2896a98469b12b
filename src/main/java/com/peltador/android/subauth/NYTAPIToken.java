/*
 * Caches one API token process-wide in static fields, keyed by the caller's cookie string and
 * reused for twenty minutes. getToken returns the cached token while it is fresh and the cookie
 * matches. Otherwise it posts a fixed JSON body with a cookie built by CookieHelper and stores the
 * fetched token with the time and cookie. Every instance shares this cache, and the cache is read
 * and written under the class lock.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.util.CookieHelper;

import unnamed.NytEcommApi;
import unnamed.Observable;

public class NYTAPIToken {
    private static final String BODY = "{\"data\":{},\"meta\":{\"mobile\":\"true\"}}";
    /**
     * 20 × 60 × 1000 = 1,200,000 ms.
     */
    private static final int TOKEN_LIFETIME_MS = 20 * 60 * 1000; // 20 min, in ms

    /**
     * Static, so shared by every instance. lastUpdated starts at 0, so the first freshness check
     * fails and a fetch happens.
     */
    private static String token = "";
    private static long lastUpdated;
    private static String lastNYTSCookie = "";

    public static final String TOKEN_NAME = "X-Nyt-Sartre-Token";

    private final NytEcommApi nytECommAPI;

    private final CookieHelper cookieMonster;

    public NYTAPIToken(NytEcommApi nytECommAPI, CookieHelper cookieMonster) {
        this.nytECommAPI = nytECommAPI;
        this.cookieMonster = cookieMonster;
    }

    public static synchronized String getStoredToken() {
        return token;
    }

    public static synchronized void setToken(String token, String cookie) {
        NYTAPIToken.token = token;
        lastUpdated = System.currentTimeMillis();
        // A null cookie is stored as "", so it later matches the no-argument getToken(), which
        // passes "".
        lastNYTSCookie = cookie == null ? "" : cookie;
    }

    public Observable<String> getToken() {
        return getToken("");
    }

    public Observable<String> getToken(String cookieString) {
        synchronized (NYTAPIToken.class) {
            // Example: token set at 1,000,000 ms with cookie "a". A call at 2,100,000 with "a"
            // gives 2,200,000 > 2,100,000, so the cached token is returned. At 2,200,000 the test
            // is not strictly greater, and a different cookie also fails, so both fetch.
            if (lastUpdated + TOKEN_LIFETIME_MS > System.currentTimeMillis() && lastNYTSCookie.equals
                    (cookieString)) {
                return Observable.just(getStoredToken());
            }
        }

        // The lock is released before fetching, so concurrent callers with a stale cache can each
        // fetch, and the last setToken wins. The caller's raw cookieString is stored, not the
        // built cookie, so the next comparison matches the caller's input.
        return nytECommAPI.fetchToken(BODY, cookieMonster.getCookie(cookieString, true))
                .map(response -> {
                    setToken(response.getToken(), cookieString);
                    return response.getToken();
                });
    }

}
