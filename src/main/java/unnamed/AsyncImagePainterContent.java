/*
 * Captures a modifier, an AsyncImagePainter and its drawing options so that invoke can pass them,
 * with a Composer and one flag word, to AsyncImageKt.c and return Unit; nothing is shared or
 * changed between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncImagePainterContent implements Function2 {
    public final Modifier modifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    /**
     * Stored as given, but invoke sends changed | 1 to RecomposeScopeImplKt.a, so a captured 0
     * goes out as 1 and 3 stays 3.
     */
    public final int changed;

    public AsyncImagePainterContent(Modifier modifier, AsyncImagePainter painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changed) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
    }

    /**
     * Only the type of object2 is checked, so a null or non-Integer throws before the painter
     * call; object must be a Composer for the same reason.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        AsyncImageKt.c(this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, (Composer) object, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.a;
    }
}
