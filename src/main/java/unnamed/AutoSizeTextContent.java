/*
 * Keeps the text, its style, color, font sizes and layout options from one call so that invoke can
 * call AutoSizeTextKt.a again with a new Composer and return Unit. The long fields are passed
 * through as raw long values and are never unpacked here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.AutoSizeTextKt;
import com.peltador.games.designsystem.NytTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextContent implements Function2 {
    public final String text;
    public final NytTextStyle style;
    public final long color;
    public final long fontSize;
    public final Modifier modifier;
    public final long minFontSize;
    public final TextAlign textAlign;
    public final int overflow;
    public final int maxLines;
    public final boolean softWrap;
    public final long fontSizeStep;
    /**
     * Gets its low bit set on the way to RecomposeScopeImplKt.a each time invoke runs, while the
     * stored value stays as captured.
     */
    public final int changed;
    /**
     * Passed last and untouched, unlike changed, which is ORed with 1 before it is forwarded.
     */
    public final int defaults;

    public AutoSizeTextContent(String text, NytTextStyle style, long color, long fontSize, Modifier modifier, long minFontSize, TextAlign textAlign, int overflow, int maxLines, boolean softWrap, long fontSizeStep, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.minFontSize = minFontSize;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.fontSizeStep = fontSizeStep;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is cast and checked for null but is otherwise ignored.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        AutoSizeTextKt.a(this.text, this.style, this.color, this.fontSize, this.modifier, this.minFontSize, this.textAlign, this.overflow, this.maxLines, this.softWrap, this.fontSizeStep, (Composer) object, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
