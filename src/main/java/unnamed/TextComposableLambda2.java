/*
 * Captures the full argument set of one material3 Text call, in either its plain-String form or
 * its AnnotatedString form, and replays that call whenever it is invoked with a composer. The
 * constructor that is used fixes kind, and kind tells invoke how to cast the shared text and
 * weightOrMap fields and which TextKt overload to call. Both paths set bit 0 of the first changed
 * word and normalise both changed words on each call. They forward the default-parameter word
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {

    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to the target as it is, unlike the two changed words, which are normalised on every
     * invocation.
     */
    public final int defaultFlags;
    /**
     * 0 from the String constructor and 1 from the AnnotatedString one. invoke treats any non-zero
     * value as annotated, and its casts rely on kind matching what the constructor stored.
     */
    public final int kind;
    public final boolean softWrap;

    /**
     * Declared as CharSequence so that one field can hold either a String or an AnnotatedString;
     * kind says which one it is.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    // FontWeight for plain text, Map of inline content for annotated text.
    public final Object weightOrMap;
    public final Function1 onTextLayout;

    public final FontFamily fontFamily;
    /**
     * These values are kept as raw longs and forwarded unchanged; this class never inspects them.
     */
    public final long color, fontSize, letterSpacing, lineHeight;
    public final TextAlign textAlign;
    public final int overflow, maxLines, minLines;

    /**
     * Plain form: sets kind 0 and stores fontWeight in weightOrMap. It is the only constructor
     * that takes a FontWeight, placed right after fontSize.
     */
    public TextComposableLambda2(
            final String text, final Modifier modifier, final long color,
            final long fontSize, final FontWeight fontWeight, final FontFamily fontFamily,
            final long letterSpacing, final TextAlign textAlign, final long lineHeight,
            final int overflow, final boolean softWrap, final int maxLines,
            final int minLines, final Function1 onTextLayout, final TextStyle style,
            final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.weightOrMap = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Annotated form: sets kind 1 and stores the map in weightOrMap. It has no FontWeight
     * parameter, and the map comes after minLines, so its parameter order differs from the plain
     * form.
     */
    public TextComposableLambda2(final AnnotatedString text, final Modifier modifier, final long color,
            final long fontSize, final FontFamily fontFamily, final long letterSpacing, final TextAlign textAlign,
            final long lineHeight, final int overflow, final boolean softWrap, final int maxLines,
            final int minLines, final Map weightOrMap, final Function1 onTextLayout,
            final TextStyle style, final int changedFlags, final int changedFlags2,
            final int defaultFlags) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.weightOrMap = weightOrMap;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object number) {
        // Any non-zero kind takes this path, so the casts below throw ClassCastException if text
        // is not an AnnotatedString or weightOrMap is not a Map.
        if (this.kind != 0) {
            final AnnotatedString annotatedString = (AnnotatedString)text;
            final Map map = (Map)weightOrMap;
            final Composer composerN = (Composer)composer;
            ((Integer)number).getClass();
            // Setting bit 0 of the first word forces the replayed Text call to run; the second
            // word is normalised without it.
            final int changedRes = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
            final int changedRes2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
            // The map sits between minLines and onTextLayout, which mirrors the annotated
            // constructor's order.
            TextKt.e(annotatedString, modifier, color, fontSize, fontFamily, 
                    letterSpacing, textAlign, lineHeight, overflow, 
                    softWrap, maxLines, minLines, map, onTextLayout, 
                    style, composerN, changedRes, changedRes2, defaultFlags);
            return Unit.INSTANCE;
        }
        // Reached only when kind is 0, so text came from the String constructor and weightOrMap
        // holds a FontWeight or null.
        final String s = (String)text;
        final FontWeight weight = (FontWeight)weightOrMap;
        final Composer composerN2 = (Composer)composer;
        ((Integer)number).getClass();
        final int changedRes = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        final int changedRes2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Here fontWeight comes right after fontSize and no map is passed, which mirrors the plain
        // constructor's order.
        TextKt.d(s, modifier, color, fontSize, weight, fontFamily, 
                letterSpacing, textAlign, lineHeight, overflow, 
                softWrap, maxLines, minLines, onTextLayout, 
                style, composerN2, changedRes, changedRes2, defaultFlags);
        return Unit.INSTANCE;
    }
}
