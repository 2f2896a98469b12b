/*
 * Defers one of three composable calls until Compose supplies a Composer, so a block can be
 * recomposed later with the same captured arguments. The mode picks the free trial header, a
 * comparison chart value cell, or the games theme provider. Each call receives the stored boolean,
 * the stored argument and the stored defaults value unchanged, while the stored changed value is
 * passed through RecomposeScopeImplKt.a with its lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.components.SubscriptionComparisonChartKt;
import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.features.home.components.FreeTrialHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    public final int defaults;
    // Modifier, text, or content lambda depending on the mode.
    public final Object argument;
    public final int changed;
    public final boolean flag;
    public final int switching_field;

    /**
     * Generic constructor; the caller chooses the mode, and argument must be a Modifier for mode 0
     * or a ComposableLambdaImpl for any mode other than 1.
     */
    public ComposableBlock(boolean z, Object obj, int i, int i2, int i3) {
        this.switching_field = i3;
        this.flag = z;
        this.argument = obj;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Always builds mode 1, where the argument is the text shown in a comparison value cell.
     */
    public ComposableBlock(int i, String str, int i2, boolean z) {
        this.switching_field = 1;
        this.argument = str;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        int i2 = this.defaults;
        int i3 = this.switching_field;
        Object obj3 = this.argument;
        boolean z = this.flag;
        // The second invoke argument is ignored; each branch computes i | 1 first, so a stored
        // changed of 4 is passed as 5 and a stored 5 stays 5.
        switch (i3) {
            case 0:
                FreeTrialHeaderKt.FreeTrialHeader(z, (Modifier) obj3, (Composer) obj, RecomposeScopeImplKt.a(i | 1), i2);
                return Unit.INSTANCE;
            case 1:
                SubscriptionComparisonChartKt.ComparisonValueCell((String) obj3, z, (Composer) obj, RecomposeScopeImplKt.a(i | 1), i2);
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 and 1 lands here and needs argument to be a
                // ComposableLambdaImpl.
                ThemeKt.GamesThemeProvider(z, (ComposableLambdaImpl) obj3, (Composer) obj, RecomposeScopeImplKt.a(i | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
