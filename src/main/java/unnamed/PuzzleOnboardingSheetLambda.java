/*
 * Replays one of two composables with captured arguments when called with a composer and a changed
 * int. The first constructor stores onboarding content and a Function0 callback, and it reaches
 * PuzzleOnboardingBottomSheetKt.c. The second stores a theme and a composable lambda, and it
 * reaches TPLThemeProviderKt.a. The subject and function fields hold different types per variant,
 * so invoke casts them back according to the variant the constructor set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.tpl.TPLTheme;
import com.peltador.android.tpl.TPLThemeProviderKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingBottomSheetKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PuzzleOnboardingSheetLambda implements Function2 {
    public final int variant;
    /**
     * Holds a PuzzleOnboardingContent in variant 0 and a TPLTheme otherwise. Only the constructors
     * write it, which keeps the casts in invoke matched to the stored type.
     */
    public final Object subject;
    public final boolean flag;
    public final Function function;
    public final int changed;
    /**
     * Passed to the target unchanged in both variants, unlike changed, which is adjusted first.
     */
    public final int defaults;

    public PuzzleOnboardingSheetLambda(PuzzleOnboardingContent puzzleOnboardingContent, Function0 callback, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.subject = puzzleOnboardingContent;
        this.function = callback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public PuzzleOnboardingSheetLambda(TPLTheme theme, boolean flag, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.variant = 1;
        this.subject = theme;
        this.flag = flag;
        this.function = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        Function function = this.function;
        Object subject = this.subject;
        switch (this.variant) {
            case 0:
                PuzzleOnboardingContent puzzleOnboardingContent = (PuzzleOnboardingContent) subject;
                Function0 callback = (Function0) function;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // invoke's own changed argument is ignored. The stored mask, with its lowest bit
                // ORed in, goes through updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PuzzleOnboardingBottomSheetKt.c(puzzleOnboardingContent, callback, this.flag, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            default:
                TPLTheme theme = (TPLTheme) subject;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) function;
                Composer themeComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int themeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TPLThemeProviderKt.a(theme, this.flag, composableLambdaImpl, themeComposer, themeChanged, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
