/*
 * Holds every argument for one text-rendering call and replays that call when invoked with a
 * composer. invoke casts the first argument to Composer and computes two flag values with
 * RecomposeScopeImplKt.a. It then forwards the stored fields, those two values and $$default to
 * TextKt.c, and returns Unit. The fields are final, so every invocation repeats the same call with
 * the same inputs.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextComposable implements Function2 {

    public final AnnotatedString text;

    public final Map  placeholders;
    public final Function1  onTextLayout;
    public final Modifier modifier;
    public final int     maxLines;
    public final int     minLines;
    public final boolean softWrap;
    public final int     overflow;
    public final long    textColor;
    public final long    backgroundColor;
    public final long    cursorColor;
    public final long    shadowColor;
    public final int     $$changed;
    public final TextStyle style;
    public final int     $$default;

    /**
     * Arguments are stored as given, with no checks, so a null text or style is only met when
     * invoke passes it on to TextKt.c.
     */
    public AnnotatedTextComposable(AnnotatedString text, Modifier modifier, long textColor, long backgroundColor, long cursorColor, long shadowColor, int maxLines, boolean softWrap, int overflow, int minLines, Map  placeholders, Function1  onTextLayout, TextStyle style, int ignoredFlags, int $$changed, int $$default) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.shadowColor = shadowColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object $composer) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException at the cast, and a null second argument throws NullPointerException
        // from getClass.
        Composer castComposer = (Composer) composer;
        ((Integer) $composer).getClass();
        // The first flag value comes from the constant 1 and the second from the stored $$changed,
        // so the integer handed to invoke does not change either flag.
        int updatedChanged = RecomposeScopeImplKt.a(1);
        int updatedChanged1 = RecomposeScopeImplKt.a($$changed);
        TextKt.c(text/* text */, modifier/* modifier */, textColor/* textColor */, backgroundColor/* backgroundColor */, cursorColor/* cursorColor */, shadowColor/* shadowColor */, maxLines/* maxLines */, softWrap/* softWrap */, overflow/* overflow */, minLines/* minLines */, placeholders/* placeholders */, onTextLayout/* onTextLayout */, style/* style */, castComposer, updatedChanged, updatedChanged1, $$default);
        return Unit.INSTANCE;
    }

}
