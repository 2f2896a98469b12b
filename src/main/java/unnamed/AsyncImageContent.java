/*
 * Stores the arguments of one call to AsyncImageKt.a so that invoke can repeat that call later
 * with whatever Composer it is handed. Nothing is computed here: invoke type-checks its second
 * argument, passes on the eleven image arguments, the Composer and two flag words in the order
 * they were captured, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final AsyncImageState state;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Never modified, but each invoke sends changed | 1 to RecomposeScopeImplKt.a, so the low bit
     * is set on every call even if it was clear when captured; for example, 4 goes out as 5.
     */
    public final int changed;
    /**
     * Unlike changed, this word reaches RecomposeScopeImplKt.a without its low bit being set.
     */
    public final int changed1;

    public AsyncImageContent(AsyncImageState state, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changed, int changed1) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The cast of object2 throws on null or a non-Integer, even though the value is not read
     * afterwards.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        AsyncImageKt.a(this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, (Composer) object, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed1));
        return Unit.a;
    }
}
