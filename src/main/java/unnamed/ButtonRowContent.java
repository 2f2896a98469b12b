/*
 * Row-scoped composable that renders optional content with a given typography. Its invoke merges
 * the row scope's change bits into the incoming changed value and decides whether to compose. If
 * it composes, it hands ButtonUtilitiesKt.renderOptionalContent a composable lambda built from
 * TypographyTextComposable, which captures typography, content and the row scope. The two variants
 * differ only in the constants passed to b0 and ComposableLambdaKt.b and in the last
 * TypographyTextComposable argument, 0 or 1.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.tpl.button.ButtonUtilitiesKt;
import com.peltador.android.tpl.theme.ButtonTheme;
import com.peltador.android.tpl.typography.TPLTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonRowContent implements Function3 {
    public final int switching_field;
    public final TPLTypography typography;
    public final ComposableLambdaImpl content;

    public ButtonRowContent(float size, ButtonTheme buttonTheme, TPLTypography typography, ComposableLambdaImpl content, int variant) {
        this.switching_field = variant;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        // This starts at 2 and becomes 4 when g returns true for rowScope. It is used only when
        // the caller left bits 2 and 4 of changed clear.
        int changedFlag = 2;
        ComposableLambdaImpl content = this.content;
        TPLTypography typography = this.typography;
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                rowScope.getClass();
                // Bits 2 and 4 (mask 6) are filled in only if both are clear, so a value the
                // caller already set takes precedence. For example, 0 becomes 4 when g returns
                // true and 2 when it returns false.
                if ((intValue & 6) == 0) {
                    if (((GapComposer) composer).g(rowScope)) {
                        changedFlag = 4;
                    }
                    intValue |= changedFlag;
                }
                // Mask 19 keeps bits 1, 2 and 16. The skip path runs only when they equal 18,
                // meaning bits 2 and 16 are set and bit 1 is clear. For example, 4 gives 0 and
                // composes, while 18 gives 18 and V runs.
                boolean shouldCompose = (intValue & 19) != 18;
                int flag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(flag, shouldCompose)) {
                    gapComposer.b0(255406085);
                    gapComposer.q(false);
                    // The inner lambda receives rowScope, so the row scope reaches the text
                    // composable. The 48 and null are passed to renderOptionalContent as they are.
                    ButtonUtilitiesKt.renderOptionalContent(48, gapComposer, ComposableLambdaKt.b(-1694342247, new TypographyTextComposable(typography, content, rowScope, 0), gapComposer), null);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                rowScope.getClass();
                if ((intValue & 6) == 0) {
                    if (((GapComposer) composer).g(rowScope)) {
                        changedFlag = 4;
                    }
                    intValue |= changedFlag;
                }
                boolean shouldCompose = (intValue & 19) != 18;
                int flag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(flag, shouldCompose)) {
                    // This has the same shape as the variant 0 branch, with its own b0 and lambda
                    // constants and TypographyTextComposable variant 1.
                    gapComposer.b0(307474213);
                    gapComposer.q(false);
                    ButtonUtilitiesKt.renderOptionalContent(48, gapComposer, ComposableLambdaKt.b(480307833, new TypographyTextComposable(typography, content, rowScope, 1), gapComposer), null);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
