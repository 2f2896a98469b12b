/*
 * Emits a single Text for the captured label inside a row scope, with a font size built from 16,
 * the captured font family and fixed weight and alignment. When the composer reports that work can
 * be skipped, V is called and nothing is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// 行の中にラベルを描画する Composable ラムダ式。
// variant は呼び出し元の区別のみで、どちらも同じ描画を行う。
public final class RowLabelComposable implements Function3 {
    public final int variant;
    public final String label;
    public final FontFamily fontFamily;

    public RowLabelComposable(String str, FontFamily fontFamily, int i) {
        this.variant = i;
        this.label = str;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument arrives boxed and carries the change bits the caller passed
                // in.
                int changed = ((Integer) obj3).intValue();
                // The row scope is only null-checked and plays no part in layout.
                TextButton.getClass();
                // The second argument to S is false only when bits 0 and 4 of changed equal
                // exactly 16, e.g. changed 16 gives false and 17 gives true; a false result from S
                // leads to V instead of the Text.
                if (!((GapComposer) composer).S(changed & 1, (changed & 17) != 16)) {
                    ((GapComposer) composer).V();
                } else {
                    long fontSize = TextUnitKt.e(16);
                    String str = this.label;
                    FontFamily fontFamily = this.fontFamily;
                    TextKt.d(str, null, 0L, fontSize, FontWeight.w, fontFamily, TextUnitKt.e(0), new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 102260736, 0, 260654);
                }
                return Unit.INSTANCE;
            // Mirrors case 0 argument for argument; a change to one branch must be copied to the
            // other for both to keep drawing the same way.
            default:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                TextButton2.getClass();
                if (!((GapComposer) composer2).S(changed2 & 1, (changed2 & 17) != 16)) {
                    ((GapComposer) composer2).V();
                } else {
                    long fontSize2 = TextUnitKt.e(16);
                    String str2 = this.label;
                    FontFamily fontFamily2 = this.fontFamily;
                    TextKt.d(str2, null, 0L, fontSize2, FontWeight.w, fontFamily2, TextUnitKt.e(0), new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 102260736, 0, 260654);
                }
                return Unit.INSTANCE;
        }
    }
}
