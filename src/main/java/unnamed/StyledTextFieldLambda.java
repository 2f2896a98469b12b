/*
 * Composable content that builds a text style from two MaterialTheme.c entries and fraction,
 * optionally swaps in textColor, and passes the style with contentColor to TextFieldImplKt.b to
 * draw content.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextFieldLambda implements Function2 {
    public final float fraction;
    public final long contentColor;
    public final Function2 content;
    public final boolean shouldOverrideColor;
    public final long textColor;

    public StyledTextFieldLambda(float fraction, long contentColor, Function2 content, boolean shouldOverrideColor, long textColor) {
        this.fraction = fraction;
        this.contentColor = contentColor;
        this.content = content;
        this.shouldOverrideColor = shouldOverrideColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When S is false, only V runs, and neither the style nor the text field call is reached.
        if (((GapComposer) composer).S(changed & 1, (changed & 3) != 2)) {
            TextStyle style = TextStyleKt.a(MaterialTheme.c(composer).g, MaterialTheme.c(composer).l, this.fraction);
            if (this.shouldOverrideColor) {
                // Only this branch uses textColor. When shouldOverrideColor is false, the style
                // from TextStyleKt.a is passed on unchanged.
                style = TextStyle.a(style, this.textColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            }
            TextFieldImplKt.b(this.contentColor, style, this.content, composer, 384, 0);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
