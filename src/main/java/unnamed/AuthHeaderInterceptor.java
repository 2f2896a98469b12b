/*
 * OkHttp interceptor whose header set is chosen by classId. Mode 0 stamps each request with the
 * user agent passed in as the dependency plus two fixed flag headers. Any other mode treats the
 * dependency as a cookie provider and adds up to three Cookie headers. Both modes edit a
 * Request.Builder taken from the chain and pass the new Request back through the chain, so later
 * interceptors see the added headers.
 */
package unnamed;

import com.peltador.android.subauth.core.auth.cookies.CookieMonster;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {
    // 0: adds the user agent and game headers; otherwise adds the auth cookies.
    public final int classId;
    /**
     * Must be a String in mode 0 and a CookieMonster in any other mode. A mismatch throws
     * ClassCastException at the cast inside intercept.
     */
    public final Object dependency;

    public AuthHeaderInterceptor(int i, Object obj) {
        this.classId = i;
        this.dependency = obj;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        switch (this.classId) {
            case 0:
                RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                Request.Builder builder = realInterceptorChain.e.a();
                builder.b("User-Agent", (String) this.dependency);
                builder.a("X-Games-Android-Wordle", "true");
                builder.a("x-games-auth-bypass", "true");
                return realInterceptorChain.b(new Request(builder));
            default:
                RealInterceptorChain realInterceptorChain2 = (RealInterceptorChain) chain;
                Request.Builder builder2 = realInterceptorChain2.e.a();
                CookieMonster cookieMonster = (CookieMonster) ((NYTCookieProvider) this.dependency);
                // Read on every request, so a session obtained after this interceptor was built is
                // still sent.
                String sessionCookie = cookieMonster.getSessionCookie();
                // An empty value counts as absent, so no header with an empty value is sent. For
                // example, "" becomes null and the header below is skipped.
                if (sessionCookie != null && sessionCookie.length() <= 0) {
                    sessionCookie = null;
                }
                String domain = "news.example";
                if (sessionCookie != null) {
                    // Each present value gets its own Cookie header of the form name=value with
                    // fixed Domain and Path attributes. With all three values present, the request
                    // carries three Cookie headers.
                    builder2.a("Cookie", String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"NYT-S", sessionCookie, domain}, 3)));
                }
                // Current value of the holder at request time; it is checked for empty the same
                // way as the session cookie.
                String browserSessionId = (String) cookieMonster.browserSessionId.getValue();
                if (browserSessionId != null && browserSessionId.length() <= 0) {
                    browserSessionId = null;
                }
                if (browserSessionId != null) {
                    builder2.a("Cookie", String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"nyt-b-sid", browserSessionId, domain}, 3)));
                }
                String anonymousId = (String) cookieMonster.anonymousId.getValue();
                if (anonymousId != null && anonymousId.length() <= 0) {
                    anonymousId = null;
                }
                if (anonymousId != null) {
                    builder2.a("Cookie", String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"nyt-a", anonymousId, domain}, 3)));
                }
                return realInterceptorChain2.b(new Request(builder2));
        }
    }
}
