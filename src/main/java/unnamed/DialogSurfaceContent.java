/*
 * Builds a dialog's outer surface when invoked with a Composer. It takes the background color,
 * outer padding and optional width from the DialogTheme, sizes and pads the caller's modifier, and
 * hands that modifier and the shape to SurfaceKt.a. The inner content is wrapped in a
 * DialogSurfaceContent2 lambda. That lambda receives the scroll state, theme, title and button
 * content, dismiss flags and callback, so the surface and its contents share one theme.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.color.TPLExtendedColor;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSurfaceContent implements Function2 {
    public final DialogTheme theme;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final ScrollState scrollState;
    public final boolean enabled;
    public final Function2 content;
    public final DialogScope scope;
    public final boolean dismissOnOutside;
    public final ComposableLambdaImpl titleContent;
    public final ComposableLambdaImpl buttonsContent;
    public final IconButtonProperties$Weight weight;
    public final boolean fullWidth;
    public final Function0 onDismiss;

    public DialogSurfaceContent(DialogTheme theme, Modifier modifier, RoundedCornerShape roundedCornerShape, ScrollState scrollState, boolean enabled, Function2 content, DialogScope dialogScope, boolean dismissOnOutside, ComposableLambdaImpl titleContent, ComposableLambdaImpl buttonsContent, IconButtonProperties$Weight weight, boolean fullWidth, Function0 onDismiss) {
        this.theme = theme;
        this.modifier = modifier;
        this.shape = roundedCornerShape;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.content = content;
        this.scope = dialogScope;
        this.dismissOnOutside = dismissOnOutside;
        this.titleContent = titleContent;
        this.buttonsContent = buttonsContent;
        this.weight = weight;
        this.fullWidth = fullWidth;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // Only a GapComposer is accepted here; any other Composer implementation throws
        // ClassCastException at this cast.
        GapComposer gapComposer = (GapComposer) composer;
        // S gets the low bit of changed and whether its two low bits differ from 2. Only a true
        // result builds the surface; otherwise the only call made is V.
        if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
            DialogTheme theme = this.theme;
            TPLExtendedColor backgroundColor = theme.backgroundColor;
            float outerPadding = theme.outerPadding;
            // The theme color is resolved against the current composer into a long before it is
            // passed on as the surface color.
            long resolve = backgroundColor.resolve(gapComposer);
            // The width goes on before the padding, so the padding sits inside the sized box.
            Modifier modifier = this.modifier;
            Dp width = theme.width;
            if (width != null) {
                // the width also covers the padding on both sides
                modifier = SizeKt.t(modifier, outerPadding * 2.0f + width.a);
            }
            modifier = PaddingKt.g(modifier, outerPadding);
            // The inner lambda is created again on every run of this branch and captures the
            // current field values.
            ComposableLambdaImpl b = ComposableLambdaKt.b(-1962329871, new DialogSurfaceContent2(this.scrollState, this.enabled, theme, this.content, this.scope, this.dismissOnOutside, this.titleContent, this.buttonsContent, this.weight, this.fullWidth, this.onDismiss), gapComposer);
            RoundedCornerShape roundedCornerShape = this.shape;
            // Only the modifier, shape, color and inner lambda vary here; the remaining arguments
            // are fixed zeros, null and constant flags.
            SurfaceKt.a(modifier, roundedCornerShape, resolve, 0L, 0.0f, 0.0f, null, b, gapComposer, 12582912, 120);
            return;
        }
        gapComposer.V();
    }
}
