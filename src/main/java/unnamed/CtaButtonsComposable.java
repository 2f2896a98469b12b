/*
 * Captures every argument of one CtaButton call and replays it when Compose invokes the lambda
 * with a composer, so the button can be redrawn with the same text, colors, style, padding and
 * click handler. Values are set once in the constructor and never change afterwards; the second
 * argument of invoke is not read.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.composeui.button.CtaButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaButtonsComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final long containerColor;
    public final long borderColor;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final long disabledContentColor;
    public final PaddingValues contentPadding;
    public final long disabledContainerColor;
    /**
     * Change flags from the original call, reused on each replay.
     */
    public final int changedFlags;
    /**
     * Passed untouched as the last argument of CtaButton.
     */
    public final int changedFlagsExtra;
    public final long contentColor;

    public CtaButtonsComposable(String text, boolean enabled, Function0 onClick, Modifier modifier, String label,
                                long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                long borderColor, TextStyle textStyle, PaddingValues contentPadding, int changedFlags,
                                int changedFlagsExtra) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is forced on before updateChangedFlags, so saved flags 4 become 5 and 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in constructor order rather than field declaration order, to match
        // CtaButton's parameter list; the composer sits just before the two flag values.
        CtaButtonsKt.CtaButton(this.text, this.enabled, this.onClick, this.modifier, this.label, this.containerColor,
                this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.borderColor,
                this.textStyle, this.contentPadding, composer, flags, this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
