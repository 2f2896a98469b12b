/*
 * Bundles seven small jobs as one Callable, so each can be handed to anything that runs Callables.
 * The int given at construction picks the job, and the single stored Object is cast to the type
 * that job needs. Most jobs pass that object to a library call and return the result. Variant 5
 * returns the object as it is, and variant 3 only wraps it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.work.impl.utils.IdGenerator;
import androidx.work.impl.utils.IdGeneratorKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundResultCallable implements Callable {
    /**
     * Picks the branch in call(). It is fixed at construction.
     */
    public final int variant;
    /**
     * Holds the argument for the chosen job. Its runtime type must match the variant, or call()
     * throws ClassCastException.
     */
    public final Object SecondaryTabRow;

    public BackgroundResultCallable(int i, Object obj) {
        this.variant = i;
        this.SecondaryTabRow = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variants 0 to 5 each have their own case. Any other value, including a negative one,
        // falls to the default and is cast to UserMetadata.
        switch (this.variant) {
            case 0:
                // Takes field a of the IdGenerator and passes it to IdGeneratorKt.a together with
                // the key "next_alarm_manager_id".
                return IdGeneratorKt.a(((IdGenerator) this.SecondaryTabRow).a, "next_alarm_manager_id");
            case 1:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.SecondaryTabRow);
            case 2:
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.SecondaryTabRow;
                // The second argument is always null here.
                return LottieCompositionFactory.c(byteArrayInputStream, null);
            case 3:
                LottieComposition composition = (LottieComposition) this.SecondaryTabRow;
                HashMap cache = LottieCompositionFactory.a;
                // Wraps a composition that is already built in a LottieResult, with no parsing.
                return new LottieResult(composition);
            case 4:
                // Passes the string "firebase" to b and returns what b returns.
                return ((RemoteConfigComponent) this.SecondaryTabRow).b("firebase");
            case 5:
                return (AssetFileDescriptor) this.SecondaryTabRow;
            default:
                return UserMetadata.a((UserMetadata) this.SecondaryTabRow);
        }
    }
}
