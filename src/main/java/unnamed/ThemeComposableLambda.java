/*
 * Runs one of seven composable behaviours around a stored composable lambda, chosen by the
 * variant. Two variants call the lambda with a fixed Boolean. Two others nest: variant 2 provides
 * a color local and then composes a new instance with variant 3, and variant 4 wraps a new
 * instance with variant 6 in MaterialThemeKt.a. Variant 5 hands the lambda to a hybrid Theme
 * function. The rest call the lambda with just the composer and 0. Every branch except variant 5
 * checks the change flags first and calls V when the check fails.
 */
package unnamed;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.poisonpill.ui.ThemeKt;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLThemeProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposableLambda implements Function2 {
    /**
     * Variants 0 to 5 each have their own branch; any other value, including the 6 used by variant
     * 4, takes the default branch.
     */
    public final int variant;
    public final ComposableLambdaImpl content;

    /**
     * The byte argument only separates this overload from the two-argument one, whose leading
     * types are the same; it is not stored.
     */
    public ThemeComposableLambda(ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.variant = i;
        this.content = composableLambdaImpl;
    }

    /**
     * The int argument is ignored; instances from this constructor always get variant 5.
     */
    public ThemeComposableLambda(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 5;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 0 and 1 differ only in the Boolean given to content, TRUE here and
                    // FALSE below, both with flag value 6.
                    this.content.invoke(Boolean.TRUE, gapComposer, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Integer) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(Boolean.FALSE, gapComposer, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Integer) obj2).intValue();
                StaticProvidableCompositionLocal themeLocal = TPLThemeProviderKt.localTplTheme;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Provides the dark gray palette color for the ContentColorKt local, then
                    // composes a nested variant-3 instance under a fixed lambda key, so content
                    // runs inside that provision with the composer and 0.
                    CompositionLocalKt.a(ColorLocals.provide(TPLColor.paletteGrayDark.getColor(gapComposer), ContentColorKt.a), ComposableLambdaKt.b(-223623231, new ThemeComposableLambda(this.content, 3, (byte) 0), gapComposer), gapComposer, 56);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Integer) obj2).intValue();
                StaticProvidableCompositionLocal themeLocal = TPLThemeProviderKt.localTplTheme;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = ((Integer) obj2).intValue();
                StaticProvidableCompositionLocal themeLocal = ThemeKt.localTheme;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The first three arguments are null; content runs through a nested variant-6
                    // instance under a fixed lambda key, which lands in the default branch.
                    MaterialThemeKt.a(null, null, null, ComposableLambdaKt.b(-376112638, new ThemeComposableLambda(this.content, 6, (byte) 0), gapComposer), gapComposer, 3072, 7);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).intValue();
                // No flag check in this branch: the hybrid Theme is always called, the incoming
                // flags are ignored, and 49 goes through updateChangedFlags.
                com.peltador.games.integrations.hybrid.ThemeKt.Theme(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Reached by the variant-6 instance from variant 4 and by any value other than 0 to 5;
            // the body is the same as variant 3.
            default: {
                int intValue = ((Integer) obj2).intValue();
                StaticProvidableCompositionLocal themeLocal = ThemeKt.localTheme;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
