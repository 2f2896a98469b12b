/*
 * Builds a coil ImageLoader for the given context. Before building, it puts Unit into the
 * builder's extras d under the key SingletonImageLoaderKt.b.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

import kotlin.Unit;

public final class SingletonImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader a(Context context) {
        SingletonImageLoaderFactory singletonImageLoaderFactory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        Unit unit = Unit.INSTANCE;
        // The key's value is Unit, so only the key being present is stored.
        builder.d.b(key, unit);
        return builder.a();
    }
}
