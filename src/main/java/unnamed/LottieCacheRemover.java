/*
 * Lottie listener that clears the entry stored under cacheKey in LottieCompositionFactory's static
 * map once a load finishes, whether it succeeded or failed. The kind fixed at construction sets
 * how the result is read: 0 as a LottieComposition, anything else as a Throwable. Both branches
 * remove the key, raise the shared done flag, and call LottieCompositionFactory.i() once the map
 * is empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheRemover implements LottieListener {
    public final String cacheKey;
    public final int kind;
    public final AtomicBoolean done;

    public LottieCacheRemover(String cacheKey, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.cacheKey = cacheKey;
        this.done = done;
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        AtomicBoolean done = this.done;
        String cacheKey = this.cacheKey;
        switch (kind) {
            case 0: {
                LottieComposition composition = (LottieComposition) obj;
                HashMap cache = LottieCompositionFactory.a;
                cache.remove(cacheKey);
                // The flag is raised before the size check, so a thread polling it can see true
                // while i() is still running.
                done.set(true);
                if (cache.size() == 0) {
                    LottieCompositionFactory.i();
                    return;
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                HashMap cache = LottieCompositionFactory.a;
                cache.remove(cacheKey);
                done.set(true);
                if (cache.size() == 0) {
                    LottieCompositionFactory.i();
                    return;
                }
                return;
            }
        }
    }
}
