/*
 * Provides an OnReceiveContentViewBehavior whose handler neither inspects nor changes the
 * ContentInfoCompat it receives, and holds no state.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentReceiveBehavior implements androidx.core.view.OnReceiveContentViewBehavior {
    public ContentReceiveBehavior() {
    }

    // Hands the payload back unconsumed.
    @Override
    public final androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat contentInfoCompat) {
        WeakHashMap weakHashMap = androidx.core.view.ViewCompat.a;
        return contentInfoCompat;
    }
}
