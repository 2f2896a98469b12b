/*
 * Stores every argument of one TextKt.Text call and replays that call when invoked with a
 * composer, so the same text can be composed again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final String text;
    public final NytTextStyle style;
    public final Modifier modifier;
    public final long color;
    public final TextAlign textAlign;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    /**
     * Change flags from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before handing it to Text.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of Text.
     */
    public final int defaults;

    public TextComposable(String text, NytTextStyle style, Modifier modifier, long color, TextAlign textAlign, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TextKt.Text(this.text, this.style, this.modifier, this.color, this.textAlign, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
