/*
 * Holds every argument of one call to BasicTextKt.c, including selection, autosize and placeholder
 * values, and replays that call when invoked with a Composer. The constructor stores the values
 * once, and invoke forwards them in the constructor's parameter order. The field declaration order
 * therefore does not matter, but the constructor and invoke must list the values identically. Two
 * masks are derived at call time, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableTextRestartLambda implements Function2 {

    public final AnnotatedString text;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final TextStyle style;
    public final ColorProducer colorProducer;
    public final Function1 onPlaceholder;
    public final Modifier modifier;
    public final boolean selectable;
    public final TextAutoSize autoSize;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameter order differs from the field declarations and from AnnotatedTextRestartLambda; it
     * mirrors the argument order of the replayed call, with the Composer and the two masks added
     * at the end.
     */
    public SelectableTextRestartLambda(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean softWrap, Map inlineContent, TextStyle style, int overflow, boolean selectable, int maxLines, int minLines, FontFamily.Resolver fontFamilyResolver, SelectionController selectionController, ColorProducer colorProducer, Function1 onPlaceholder, TextAutoSize autoSize, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.selectable = selectable;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.colorProducer = colorProducer;
        this.onPlaceholder = onPlaceholder;
        this.autoSize = autoSize;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is forced on in the first mask only, so changedBits 0b1000 becomes 0b1001 before
        // updateChangedFlags. defaultBits passes through updateChangedFlags without that bit, and
        // both masks follow the Composer.
        int formatFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits|1);
        int force = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The fifteen stored values go first, then the Composer, then the two masks.
        BasicTextKt.c(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.overflow, this.selectable, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.colorProducer, this.onPlaceholder, this.autoSize, composer, formatFlags, force);
        return Unit.INSTANCE;
    }
}
