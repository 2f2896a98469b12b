/*
 * A Compose restart lambda: each call with a Composer re-invokes NotificationEducationMessage with
 * the captured text, modifier and three packed colors. Its second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.core.victoryDialog.components.NotificationEducationMessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationMessageContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long textColor;
    public final long colorDefault;
    public final long background;

    /**
     * The trailing int is not stored; only the five display values are kept.
     */
    public NotificationMessageContent(AnnotatedString text, Modifier modifier, long textColor, long colorDefault, long background, int i) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.colorDefault = colorDefault;
        this.background = background;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags passed on come from the constant 1 through updateChangedFlags, not from any
        // captured flags, so every re-invocation hands the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationEducationMessageKt.NotificationEducationMessage(this.text, this.modifier, this.textColor, this.colorDefault, this.background, composer, changed);
        // Function2 must return an Object, so Unit.INSTANCE stands in for no result.
        return Unit.INSTANCE;
    }
}
