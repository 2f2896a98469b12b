/*
 * Calls TextKt.b with a fixed set of captured text arguments each time it runs with a composer,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once, so repeated calls forward the same values; only the composer
 * differs.
 */
public final class TextComposableLambda3 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long fontWeight;
    public final TextAlign textAlign;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int maxLinesInLines;
    public final TextStyle textStyle;
    /**
     * The three change words are treated differently. The first gets bit 1 ORed in before
     * updateChangedFlags, the second goes through updateChangedFlags as is, and changedFlags2 is
     * forwarded untouched.
     */
    public final int changedFlags1raw1;
    public final int changedFlags1raw2;
    public final int changedFlags2;

    public TextComposableLambda3(String text, Modifier modifier, long color, long fontSize, long fontWeight, TextAlign textAlign, long letterSpacing, int maxLines, boolean softWrap, int minLines, int maxLinesInLines, TextStyle textStyle, int changedFlags1raw1, int changedFlags1raw2, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLinesInLines = maxLinesInLines;
        this.textStyle = textStyle;
        this.changedFlags1raw1 = changedFlags1raw1;
        this.changedFlags1raw2 = changedFlags1raw2;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1raw1 | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1raw2);
        // The argument order must match TextKt.b exactly. The long fields color, fontSize,
        // fontWeight and letterSpacing would still compile if swapped.
        TextKt.b(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.textAlign, this.letterSpacing, this.maxLines, this.softWrap, this.minLines, this.maxLinesInLines, this.textStyle, (Composer) composer, changed1, changed2, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
