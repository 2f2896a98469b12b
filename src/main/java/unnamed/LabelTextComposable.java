/*
 * Row-scope content that draws one text label. It picks selectedColor or unselectedColor based on
 * selected and attaches a semantics modifier built from tag. invoke expects a RowScope, a Composer
 * and a boxed int, draws only when S allows it, and otherwise calls V.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LabelTextComposable implements Function3 {
    public final boolean selected;
    public final long selectedColor;
    public final long unselectedColor;
    public final String tag;
    public final String text;
    public final TextStyle textStyle;

    public LabelTextComposable(boolean z, long j, long j2, String str, String str2, TextStyle textStyle) {
        this.selected = z;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.tag = str;
        this.text = str2;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        GapComposer gapComposerG = (GapComposer) composer;
        // The second argument to S is false only when bit 4 is set and bit 0 is clear: 16 gives
        // false, while 17 and 0 give true.
        if (gapComposerG.S(intValue & 1, (intValue & 17) != 16)) {
            long j = this.selected ? this.selectedColor : this.unselectedColor;
            TextStyle textStyle = this.textStyle;
            String tag = this.tag;
            boolean zG = gapComposerG.g(tag);
            Object objP = gapComposerG.P();
            // A new StringArgLambda(tag, 24) is built and stored through m0 only when g(tag) is
            // true or P returns Composer.Companion.a. Otherwise the object P returned is reused.
            if (zG || objP == Composer.Companion.a) {
                objP = new StringArgLambda(tag, 24);
                gapComposerG.m0(objP);
            }
            TextKt.b(this.text, SemanticsModifierKt.b(Modifier.Companion.b, false, (Function1) objP), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposerG, 0, 0, 65528);
        } else {
            gapComposerG.V();
        }
        return Unit.a;
    }
}
