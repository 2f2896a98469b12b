/*
 * Builds the content of the badge playground activity in two nested steps. Variant 0 wraps a new
 * variant-1 instance for the same activity through ComposableLambdaKt.b and hands it to
 * GamesThemeProvider. Variant 1 shows BadgePlaygroundScreen with a Function0 that it keeps on the
 * composer between calls. When S returns false, either variant calls V instead of building
 * anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivity;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgePlaygroundLambda implements Function2 {
    public final int variant;
    public final BadgeComponentPlaygroundActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                BadgeComponentPlaygroundActivity activity = this.activity;
                int initialValue = BadgeComponentPlaygroundActivity.initialValue;
                // S gets bit 0 of the int and whether the low two bits differ from 2. For example,
                // an int of 2 passes 0 and false, and an int of 3 passes 1 and true.
                if (((GapComposer) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    ThemeKt.GamesThemeProvider(false, ComposableLambdaKt.b(1962318998, new BadgePlaygroundLambda(activity, 1), (GapComposer) composer), (GapComposer) composer, 48, 1);
                    break;
                } else {
                    ((GapComposer) composer).V();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                BadgeComponentPlaygroundActivity activity2 = this.activity;
                int initialValue2 = BadgeComponentPlaygroundActivity.initialValue;
                if (((GapComposer) composer2).S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The stored action is reused only when i reports false for the activity and P
                    // returned something other than Composer.Companion.a. Otherwise a new
                    // FinishActivityAction tied to the activity is built, given to m0, and passed
                    // to the screen.
                    boolean changed = ((GapComposer) composer2).i(activity2);
                    Object remembered = ((GapComposer) composer2).P();
                    if (!changed) {
                        if (remembered != Composer.Companion.a) {
                            BadgeComponentPlaygroundActivityKt.BadgePlaygroundScreen((Function0) remembered, (GapComposer) composer2, 0);
                            break;
                        }
                    }
                    remembered = new FinishActivityAction(11, activity2);
                    ((GapComposer) composer2).m0(remembered);
                    BadgeComponentPlaygroundActivityKt.BadgePlaygroundScreen((Function0) remembered, (GapComposer) composer2, 0);
                } else {
                    ((GapComposer) composer2).V();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public BadgePlaygroundLambda(BadgeComponentPlaygroundActivity badgeComponentPlaygroundActivity, int variant) {
        this.variant = variant;
        this.activity = badgeComponentPlaygroundActivity;
    }
}
