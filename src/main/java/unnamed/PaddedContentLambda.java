/*
 * Composable body that provides a ContentAlphaKt composition local computed from the color held in
 * contentColor. Inside that scope it composes a PaddedRowContent built from padding and content.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaddedContentLambda implements Function2 {
    public final MutableState contentColor;
    public final PaddingValues padding;
    public final Function3 content;

    public PaddedContentLambda(MutableState mutableState, PaddingValues paddingValues, Function3 function3) {
        this.contentColor = mutableState;
        this.padding = paddingValues;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Change flags from the caller; bit 0 and the low two bits feed the skip check below.
        int i = (Integer) p2;
        GapComposer composerImpl2 = (GapComposer) composer;
        // Compose the content only when the change flags require it; otherwise skip the group.
        if (composerImpl2.S(i & 1, (i & 3) != 2)) {
            // Reading contentColor during composition makes this group recompose when the state
            // changes; the key -869936862 must stay fixed so the inner lambda keeps its slot.
            CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d(((Color) this.contentColor.getValue()).a)), ComposableLambdaKt.b(-869936862, new PaddedRowContent(this.padding, this.content, 0), composerImpl2), composerImpl2, 56);
        } else {
            // Skipping leaves the previously emitted content in place.
            composerImpl2.V();
        }
        return Unit.INSTANCE;
    }
}
