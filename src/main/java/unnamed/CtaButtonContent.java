/*
 * Stores every argument of a CtaButtonWithProgress call so the button can be composed again on its
 * own. invoke takes the Composer from its first argument and replays the call with the saved
 * values: modifier, text, status, progress text, click handler, six colors and text style. The
 * colors are kept as long values and passed through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.subauth.ui.models.CtaButtonStatus;
import com.peltador.subauth.ui.ui.widgets.CtaButtonWithProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final CtaButtonStatus status;
    public final String progressText;
    public final Function0 onClick;
    public final long color;
    public final long contentColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final long progressColor;
    public final long progressTrackColor;
    public final TextStyle textStyle;
    /**
     * This is the default-parameter mask of the original call. It is forwarded as stored, without
     * going through updateChangedFlags.
     */
    public final int defaults;

    public CtaButtonContent(Modifier modifier, String text, CtaButtonStatus ctaButtonStatus, String progressText, Function0 onClick, long color, long contentColor, long disabledColor, long disabledContentColor, long progressColor, long progressTrackColor, TextStyle textStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.status = ctaButtonStatus;
        this.progressText = progressText;
        this.onClick = onClick;
        this.color = color;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.progressColor = progressColor;
        this.progressTrackColor = progressTrackColor;
        this.textStyle = textStyle;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The changed flags come from the constant 7 through updateChangedFlags, not from the
        // caller's integer, so every replay passes the same flags. The stored defaults mask
        // follows as the last argument.
        CtaButtonWithProgressKt.CtaButtonWithProgress(this.modifier, this.text, this.status, this.progressText, this.onClick, this.color, this.contentColor, this.disabledColor, this.disabledContentColor, this.progressColor, this.progressTrackColor, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.defaults);
        return Unit.INSTANCE;
    }
}
