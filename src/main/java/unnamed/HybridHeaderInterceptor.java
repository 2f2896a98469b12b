/*
 * Adds an OkHttp interceptor whose behaviour depends on kind. Kind 0 builds a request from the
 * chain's builder, adds a hybrid header set to "true" and passes the new request to the chain. Any
 * other kind hands the chain to NoOPSubauthDataProviderImpl.cookieInterceptor.
 */
package unnamed;

import com.peltador.games.data.library.providers.NoOPSubauthDataProviderImpl;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HybridHeaderInterceptor implements Interceptor {
    public final int kind;

    public HybridHeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        int kind = this.kind;
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        // Every kind other than 0 falls through to the default branch, so unknown values route to
        // the cookie interceptor rather than failing.
        switch (kind) {
            case 0:
                Request.Builder builder = realInterceptorChain.e.a();
                builder.a("NYT-Games-Hybrid", "true");
                return realInterceptorChain.b(new Request(builder));
            default:
                return NoOPSubauthDataProviderImpl.cookieInterceptor(realInterceptorChain);
        }
    }
}
