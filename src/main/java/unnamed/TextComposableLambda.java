/*
 * Re-invokes one of two text composables with all their arguments captured at construction, acting
 * as a Function2 that receives a Composer and an Integer. The String constructor sets variant 0,
 * which leads to TextKt.b with a TextDecoration. The AnnotatedString constructor sets variant 1,
 * which leads to TextKt.c with an inline content Map. Both paths share the styling fields, and
 * invoke casts text and decorationOrInlineContent back to the types the matching constructor
 * stored.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final int variant;
    /**
     * Typed as CharSequence so it can hold either a String or an AnnotatedString; invoke casts it
     * to the one its variant expects.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    /**
     * Holds a TextDecoration in variant 0 and a Map of inline content in variant 1; each branch
     * casts it back and passes it at a different argument position.
     */
    public final Object decorationOrInlineContent;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final TextStyle style;
    /**
     * The target composables take two changed masks, and only changed gets bit 0 set, so a stored
     * 8 and 8 go into updateChangedFlags as 9 and 8.
     */
    public final int changed;
    public final int changed1;
    public final int minLines;
    public final Function1 onTextLayout;
    /**
     * Forwarded unchanged to either composable, unlike the two changed masks.
     */
    public final int defaults;

    /**
     * The parameter order matches TextKt.b's argument order from text through style, so the call
     * in invoke reads the fields in the same sequence.
     */
    public TextComposableLambda(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decorationOrInlineContent = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Here inlineContent comes after minLines, matching TextKt.c, and there is no TextDecoration
     * parameter.
     */
    public TextComposableLambda(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.decorationOrInlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // changed1 goes through updateChangedFlags without OR-ing 1, because the bit-0
                // flag belongs only in the first mask.
                int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextKt.b((String) this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, (TextDecoration) this.decorationOrInlineContent, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, updatedFlags, updatedFlags1, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextKt.c((AnnotatedString) this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.decorationOrInlineContent, this.onTextLayout, this.style, composer2, updatedFlags2, updatedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
