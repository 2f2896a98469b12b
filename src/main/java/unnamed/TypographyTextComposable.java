/*
 * Supplies a text style derived from typography to content placed in a row. When the composer
 * check passes, invoke resolves the stored typography with resolveTextStyle, passes the result to
 * TextKt.a.b, and hands that value to CompositionLocalKt.a. Inside it, a RowScopeContentLambda
 * runs the stored content in the stored row scope. The two kinds differ only in the integer key
 * and kind given to that inner lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.tpl.typography.TPLTypography;
import com.peltador.android.tpl.typography.TPLTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypographyTextComposable implements Function2 {
    public final int kind;
    public final TPLTypography typography;
    public final ComposableLambdaImpl content;
    public final RowScope rowScope;

    public TypographyTextComposable(TPLTypography typography, ComposableLambdaImpl composableLambdaImpl, RowScope rowScope, int i) {
        this.kind = i;
        this.typography = typography;
        this.content = composableLambdaImpl;
        this.rowScope = rowScope;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        int i = this.kind;
        RowScope scope = this.rowScope;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TPLTypography typography = this.typography;
        boolean fallback = false;
        Composer composer = (Composer) _composer;
        int intValue = ((Integer) _changed).intValue();
        switch (i) {
            case 0: {
                boolean active = (intValue & 3) != 2;
                // active is false only when the low two bits of the incoming changed value are 2.
                // Together with bit 0 it goes to S; when S returns false, V is called instead of
                // drawing.
                GapComposer composer2 = (GapComposer) composer;
                if (composer2.S(intValue & 1, active)) {
                    // The style is resolved with the composer on each pass through this branch
                    // rather than stored, and 56 is passed as the last argument of the outer call.
                    CompositionLocalKt.a(TextKt.a.b(TPLTypographyKt.resolveTextStyle(typography, composer2)),
                            ComposableLambdaKt.b(-1697204135, new RowScopeContentLambda(composableLambdaImpl, scope, 0), composer2), composer2, 56);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same test as kind 0, written with the fallback local; because fallback is false,
                // the result is identical.
                boolean active = (intValue & 3) != 2 ? true : fallback;
                GapComposer composer3 = (GapComposer) composer;
                if (composer3.S(intValue & 1, active)) {
                    // Matches kind 0 except for the key 817086265 and the kind 1 given to
                    // RowScopeContentLambda.
                    CompositionLocalKt.a(TextKt.a.b(TPLTypographyKt.resolveTextStyle(typography, composer3)),
                            ComposableLambdaKt.b(817086265, new RowScopeContentLambda(composableLambdaImpl, scope, 1), composer3), composer3, 56);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
