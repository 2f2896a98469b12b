/*
 * Draws the main activity's top-level content, picked by kind. Kind 0 calls the activity's
 * AppContent directly with a null first argument. Any other kind passes a
 * MainActivityContentLambda built on the same activity to GamesThemeProvider. Both paths first
 * test the incoming flags and call only V on the composer when that test fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.core.activity.MainActivityContentLambda;
import com.peltador.games.designsystem.theme.ThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityComposable implements Function2 {
    /**
     * 0 selects the direct AppContent call, and every other value selects the themed wrapper.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityComposable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                int stable = MainActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                // The second argument is false only when the low two flag bits equal 2; flags 0, 1
                // or 3 give true.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    mainActivity.AppContent(null, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                int stable = MainActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The wrapped lambda is built with kind 0 on the same activity, so both
                    // branches of this class end up working from one MainActivity instance.
                    ThemeKtKt.GamesThemeProvider(false, ComposableLambdaKt.b(-603156830, new MainActivityContentLambda(0, mainActivity), gapComposer), gapComposer, 48, 1);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
