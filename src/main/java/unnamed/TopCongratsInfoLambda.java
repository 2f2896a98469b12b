/*
 * Replays a TopCongratsInfo call with fourteen captured values. These are a count, a title,
 * subtitle, message and button text each with its own color, a modifier, two paddings, a spacing
 * and a visibility flag. They reach TopCongratsInfo in constructor order. The composer, a fixed
 * updateChangedFlags(1) and the stored changed value follow them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.core.victoryDialog.components.TopCongratsInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopCongratsInfoLambda implements Function2 {
    public final int count;
    public final float paddingStart;
    public final float paddingEnd;
    public final long subtitleColor;
    public final float spacing;
    public final long titleColor;
    public final boolean visible;
    public final long buttonColor;
    public final long messageColor;
    public final int changed;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String button;
    public final AnnotatedString message;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TopCongratsInfoKt.TopCongratsInfo(this.count, this.title, this.titleColor, this.subtitle, this.subtitleColor, this.message, this.messageColor, this.button, this.buttonColor, this.modifier, this.paddingStart, this.paddingEnd, this.spacing, this.visible, composer, flags, this.changed);
        return Unit.INSTANCE;
    }

    /**
     * The constructor's n2 is discarded and n3 is kept as changed, which TopCongratsInfo receives
     * as its last argument.
     */
    public TopCongratsInfoLambda(int n, String string, long l2, String string2, long l3, AnnotatedString annotatedString, long l4, String string3, long l5, Modifier modifier, float f, float f2, float f3, boolean bl, int n2, int n3) {
        this.count = n;
        this.title = string;
        this.titleColor = l2;
        this.subtitle = string2;
        this.subtitleColor = l3;
        this.message = annotatedString;
        this.messageColor = l4;
        this.button = string3;
        this.buttonColor = l5;
        this.modifier = modifier;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.spacing = f3;
        this.visible = bl;
        this.changed = n3;
    }
}
