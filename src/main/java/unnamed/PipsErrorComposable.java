/*
 * Builds Compose content for the Pips error fragment in two layers chosen by kind. Kind 0 calls
 * GamesThemeProvider with a composable lambda holding a new instance with kind 1. That inner
 * instance, taking the default branch, reads the fragment's error type and the theme's background
 * colour and shows ErrorContent. Both layers call skipToGroupEnd when the composer's check on the
 * changed mask fails, and the fragment is the only state they share.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.theme.ThemeKtKt;
import com.peltador.games.features.hybrid.games.pips.PipsErrorFragment;
import com.peltador.games.integrations.hybrid.utils.ErrorType;
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PipsErrorComposable implements Function2 {
    // Selects which composable body this instance renders.
    public final int kind;
    public final PipsErrorFragment fragment;

    public PipsErrorComposable(PipsErrorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PipsErrorFragment pipsErrorFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    ThemeKtKt.GamesThemeProvider(false, ComposableLambdaKt.b(712115757, new PipsErrorComposable(pipsErrorFragment, 1), gapComposer), gapComposer, 48, 1);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    ErrorType errorType = pipsErrorFragment.getErrorType();
                    // The background colour is read through the composer on every run, so a theme
                    // change reaches ErrorContent on the next recomposition.
                    long color = GamesTheme.getExtendedColors(gapComposer).palette.background;
                    // The callback captures the fragment, so it is rebuilt only when a different
                    // fragment instance arrives; otherwise the remembered one is reused.
                    boolean changed = gapComposer.changedInstance(pipsErrorFragment);
                    Object callback = gapComposer.rememberedValue();
                    if (changed || callback == Composer.Companion.a) {
                        callback = new ActivityCallbackLambda(14, pipsErrorFragment);
                        gapComposer.updateRememberedValue(callback);
                    }
                    // The first argument is null, and the callback goes in as a Function0, so
                    // ErrorContent calls it with no arguments.
                    ErrorScreenKtKt.ErrorContent(null, errorType, color, (Function0) callback, gapComposer, 0, 1);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
