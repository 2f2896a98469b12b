/*
 * Supplies the composable content of a crossplay-card playground activity in two layers chosen by
 * kind. Kind 0 wraps a kind 1 instance in GamesThemeProvider, and kind 1 draws
 * DynamicCrossplayCardScreen with a remembered ClickAction bound to the activity. Both cast the
 * first argument to Composer and the second to an Integer flag word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.ThemeKtKt;
import com.peltador.games.features.home.DynamicCrossplayCardPlaygroundActivity;
import com.peltador.games.features.home.DynamicCrossplayCardPlaygroundActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShadowContentLambda implements Function2 {
    public final int kind;
    public final DynamicCrossplayCardPlaygroundActivity activity;

    public ShadowContentLambda(DynamicCrossplayCardPlaygroundActivity dynamicCrossplayCardPlaygroundActivity, int i) {
        this.kind = i;
        this.activity = dynamicCrossplayCardPlaygroundActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int stability = DynamicCrossplayCardPlaygroundActivity.stability;
                GapComposer gapComposer = (GapComposer) composer;
                // Flags whose low two bits equal 2 make the second argument false. For example, 2
                // or 6 gives false, while 0 or 3 gives true.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // false is GamesThemeProvider's first argument, and the nested content is a
                    // new kind 1 instance for the same activity.
                    ThemeKtKt.GamesThemeProvider(false, ComposableLambdaKt.b(1593646929, new ShadowContentLambda(this.activity, 1), gapComposer), gapComposer, 48, 1);
                } else gapComposer.V();
                return Unit.INSTANCE;
            }
            default: {
                int stability = DynamicCrossplayCardPlaygroundActivity.stability;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = gapComposer.i(this.activity);
                    Object remembered = gapComposer.P();
                    // The ClickAction is rebuilt only when gapComposer.i(activity) returns true or
                    // the P result equals Composer.Companion.a. Its first constructor argument is
                    // 9.
                    if (activityChanged || remembered == Composer.Companion.a) {
                        remembered = new ClickAction(9, this.activity);
                        gapComposer.m0(remembered);
                    }
                    DynamicCrossplayCardPlaygroundActivityKt.DynamicCrossplayCardScreen((Function0) remembered, gapComposer, 0);
                } else gapComposer.V();
                return Unit.INSTANCE;
            }
        }
    }
}
