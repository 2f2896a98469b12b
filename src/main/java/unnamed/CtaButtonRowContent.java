/*
 * Fills a row with either a progress indicator or a styled text label, depending on whether the
 * stored status is LOADING. It is invoked with a RowScope, a Composer and an Integer flag word,
 * and the scope is only null-checked. The progress colour is read only in the loading branch. The
 * text, description, style and text colour are read only in the other branch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.peltador.subauth.ui.models.CtaButtonStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CtaButtonRowContent implements Function3 {
    public final CtaButtonStatus status;
    public final long progressColor;
    public final String text;
    public final String contentDescription;
    public final TextStyle textStyle;
    public final long textColor;

    public CtaButtonRowContent(CtaButtonStatus ctaButtonStatus, long l, String text, String contentDescription, TextStyle textStyle, long l2) {
        this.status = ctaButtonStatus;
        this.progressColor = l;
        this.text = text;
        this.contentDescription = contentDescription;
        this.textStyle = textStyle;
        this.textColor = l2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowScope $this$Row = (RowScope)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        $this$Row.getClass();
        // Only bits 0 and 4 are compared, so n = 16 makes the flag false, while n = 0, 1 or 17
        // makes it true.
        boolean bl = (n & 0x11) != 16;
        GapComposer gapComposer = (GapComposer)composer;
        if (gapComposer.S(n & 1, bl)) {
            CtaButtonStatus loading = CtaButtonStatus.LOADING;
            Modifier.Companion companion2 = Modifier.Companion.b;
            if (this.status == loading) {
                // Each branch opens with b0 under its own key and closes with q(false) before
                // leaving the branch.
                gapComposer.b0(304509862);
                ProgressIndicatorKt.a(SizeKt.o(companion2, 24.0f), this.progressColor, 0.0f, 0L, 0, gapComposer, 6, 28);
                gapComposer.q(false);
            } else {
                gapComposer.b0(304676456);
                String contentDescription = this.contentDescription;
                boolean changed = gapComposer.g(contentDescription);
                Object properties = gapComposer.P();
                // Remembered semantics block, rebuilt when the description changes
                if (changed || properties == Composer.Companion.a) {
                    // A new StringCaptureLambda is built and passed to m0 only when g reports the
                    // description as changed or P returned Composer.Companion.a. Otherwise the
                    // instance returned by P is reused.
                    properties = new StringCaptureLambda(contentDescription, 23);
                    gapComposer.m0(properties);
                }
                Modifier modifier = SemanticsModifierKt.b(companion2, false, (Function1)properties);
                TextStyle style = TextStyle.a(this.textStyle, this.textColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
                TextKt.b(this.text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, gapComposer, 0, 0, 65532);
                gapComposer.q(false);
            }
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
