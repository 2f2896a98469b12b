/*
 * OkHttp interceptor that copies one stored cookie value from a CookieMonster into a Cookie header
 * on each outgoing request. The mode given at construction picks the source: 0 reads sCookieValue,
 * and any other number reads bSidCookieValue. Each source uses its own cookie name with the same
 * domain and path. If the value is null or empty, the request is rebuilt without an added header.
 */
package unnamed;

import com.peltador.android.subauth.core.auth.cookies.CookieMonster;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class CookieInterceptor implements Interceptor {
    public final int mode;
    public final CookieMonster cookieMonster;

    /**
     * The argument order differs from the field order: the CookieMonster comes first and the mode
     * second.
     */
    public CookieInterceptor(CookieMonster cookieMonster, int mode) {
        this.mode = mode;
        this.cookieMonster = cookieMonster;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        switch (this.mode) {
            case 0: {
                List sameSiteCookieDomains = CookieMonster.SAME_SITE_COOKIE_DOMAINS;
                RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                Request.Builder builder = realInterceptorChain.e.a();
                String cookieValue = (String) this.cookieMonster.sCookieValue.getValue();
                // A value of abc yields header text of the form name=abc; Domain=...; Path=/ for
                // this mode's cookie name.
                if (cookieValue != null && cookieValue.length() != 0) {
                    Locale locale = Locale.getDefault();
                    builder.a("Cookie", String.format(locale, "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"NYT-S", cookieValue, "publisher.example"}, 3)));
                }
                // The returned Response is whatever the chain gives back for the rebuilt request,
                // whether or not a header was added.
                return realInterceptorChain.b(new Request(builder));
            }
            default: {
                List sameSiteCookieDomains = CookieMonster.SAME_SITE_COOKIE_DOMAINS;
                RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
                Request.Builder builder = realInterceptorChain.e.a();
                String cookieValue = (String) this.cookieMonster.bSidCookieValue.getValue();
                if (cookieValue != null && cookieValue.length() != 0) {
                    Locale locale = Locale.getDefault();
                    builder.a("Cookie", String.format(locale, "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"nyt-b-sid", cookieValue, "publisher.example"}, 3)));
                }
                return realInterceptorChain.b(new Request(builder));
            }
        }
    }
}
