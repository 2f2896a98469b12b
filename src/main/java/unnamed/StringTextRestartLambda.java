/*
 * Captures the arguments of a plain-string BasicText call and replays that call with the Composer
 * given to invoke. Unlike the annotated variant, it carries an autoSize value but no inline
 * content, and it forwards its second mask unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringTextRestartLambda implements Function2 {

    public final String text;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final ColorProducer colorProducer;
    public final int changedBits;

    public final TextStyle style;
    public final Modifier modifier;
    public final TextAutoSize autoSize;
    /**
     * Passed to BasicText exactly as stored, with no updateChangedFlags step, as the call's final
     * int argument.
     */
    public final int defaultBits;

    public StringTextRestartLambda(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, ColorProducer colorProducer, TextAutoSize autoSize, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.autoSize = autoSize;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Because bit 0 is set first, a stored changedBits of 0 enters updateChangedFlags as 1,
        // and 0b110 enters as 0b111.
        int formatFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits|1);
        // Arguments follow the constructor's order, with the Composer placed before the two masks.
        BasicTextKt.BasicText(this.text, this.modifier, this.style, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, this.colorProducer, this.autoSize, composer, formatFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
