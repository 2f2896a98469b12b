/*
 * Captures one call to the design system's TextKt.Text with annotated text and a NytTextStyle so
 * Compose can run it again with a Composer. The twelve constructor values are stored and passed
 * through in order. The changed bits are ORed with 1 and run through updateChangedFlags, while
 * defaults goes on unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final AnnotatedString text;
    public final NytTextStyle style;
    public final Modifier modifier;
    public final long color;
    public final TextAlign textAlign;
    /**
     * Overflow as a raw int, passed through unchanged.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Inline content map, passed as is, with no copy made here.
     */
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final int changed;
    /**
     * Second bit mask, kept apart from changed and, unlike it, not sent through
     * updateChangedFlags.
     */
    public final int defaults;

    public StyledTextComposable(AnnotatedString annotatedString, NytTextStyle nytTextStyle, Modifier modifier, long j, TextAlign textAlign, int i, boolean z, int i2, Map map, Function1 function1, int i3, int i4) {
        this.text = annotatedString;
        this.style = nytTextStyle;
        this.modifier = modifier;
        this.color = j;
        this.textAlign = textAlign;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.inlineContent = map;
        this.onTextLayout = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored changed of 0 becomes 1, and 8 becomes 9, before updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextKt.Text(this.text, this.style, this.modifier, this.color, this.textAlign, this.overflow, this.softWrap, this.maxLines, this.inlineContent, this.onTextLayout, (Composer) composer, a, this.defaults);
        return Unit.INSTANCE;
    }
}
