/*
 * An OkHttp interceptor that forwards each request unchanged and returns the chain's response. It
 * casts the chain to RealInterceptorChain, so any other Chain type throws ClassCastException.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class PassthroughInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        return realInterceptorChain.proceed(realInterceptorChain.request());
    }
}
