/*
 * Function2 composable lambda that wraps the stored content in a MaterialTheme colored by the
 * stored PurrUIColors' customColors. The three kinds run identical code, so kind does not change
 * what is drawn.
 */
package unnamed;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.ui.theme.PurrUIColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurrThemeLambda implements Function2 {
    /**
     * Only chooses a switch branch; 0, 1 and every other value behave the same.
     */
    public final int kind;
    public final PurrUIColors colors;
    public final ComposableLambdaImpl content;

    public PurrThemeLambda(PurrUIColors purrUIColors, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = i;
        this.colors = purrUIColors;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurrUIColors purrUIColors = this.colors;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                // False only when the low two bits of changed equal 2: changed 2 gives false,
                // while 0, 1 and 3 give true; the result goes to S together with bit 0.
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // Typography and shapes are passed as null, so only the colors come from this
                    // class; content here is the stored field, not a parameter.
                    MaterialThemeKt.MaterialTheme(purrUIColors.customColors, null, null, content, gapComposer, 0, 6);
                } else {
                    // Taken when S returns false; the theme is not composed on this pass.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    MaterialThemeKt.MaterialTheme(purrUIColors.customColors, null, null, content, gapComposer, 0, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    MaterialThemeKt.MaterialTheme(purrUIColors.customColors, null, null, content, gapComposer, 0, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
