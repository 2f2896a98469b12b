/*
 * Captures every argument of one text composable call, plus its change masks, and replays that
 * call when invoked as a two-argument function with a Composer. The constructor stores the values
 * as they arrive and nothing changes them afterwards, so each invocation replays the same
 * arguments. invoke casts its first argument to Composer, derives two masks, forwards everything
 * to BasicText in constructor order and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextRestartLambda implements Function2 {

    public final Map inlineContent;
    public final int overflow;
    public final Function1 onTextLayout;
    public final int minLines;
    public final boolean softWrap;
    public final Modifier modifier;
    public final TextStyle style;
    public final ColorProducer colorProducer;
    public final int maxLines;
    public final AnnotatedString text;
    public final int changedBits;
    public final int defaultBits;
    public final int extraFlags;

    public AnnotatedTextRestartLambda(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, Map inlineContent, ColorProducer colorProducer, int changedBits, int defaultBits, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.colorProducer = colorProducer;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // OR-ing 1 sets the lowest bit whatever changedBits holds, so 0b100 goes into
        // updateChangedFlags as 0b101. defaultBits on the next line gets no such bit, and
        // extraFlags is passed through without either step.
        int formatFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits|1);
        int force = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        BasicTextKt.BasicText(this.text, this.modifier, this.style, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, this.inlineContent, this.colorProducer, composer, formatFlags, force, this.extraFlags);
        return Unit.INSTANCE;
    }
}
