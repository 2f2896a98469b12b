/*
 * Callable that loads a Lottie composition by calling LottieCompositionFactory.f with the stored
 * resource id, a Context and the cache key. It prefers the Context held by the weak reference and
 * falls back to the strongly held one.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final WeakReference contextRef;
    public final Context context;
    public final int resId;
    public final String cacheKey;

    public LottieCompositionCallable(WeakReference contextRef, Context context, int resId, String cacheKey) {
        this.contextRef = contextRef;
        this.context = context;
        this.resId = resId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        HashMap map = LottieCompositionFactory.a;
        Context context = (Context) this.contextRef.get();
        // The weak referent is null once it has been collected, so the strong context is used
        // instead.
        if (context == null) {
            context = this.context;
        }
        return LottieCompositionFactory.f(this.resId, context, this.cacheKey);
    }
}
