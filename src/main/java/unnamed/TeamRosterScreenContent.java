/*
 * Builds Compose content for the team roster activity in two layers chosen by kind. Kind 0 passes
 * ScaffoldKt.a a modifier built from the composer's window insets, a composable lambda holding a
 * new instance with kind 1, and the shared scaffoldContent singleton. Kind 1 calls the activity's
 * TopBar with a remembered back callback. Both layers call skipToGroupEnd when the composer's
 * check on the changed mask fails, and both instances hold the same two activities.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.activity.ComposableSingletons$TeamRosterActivityKt;
import com.peltador.games.core.activity.TeamRosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TeamRosterScreenContent implements Function2 {
    // 0 renders the scaffold, any other value renders its top bar.
    public final int kind;
    public final TeamRosterActivity activity;
    /**
     * Kept apart from activity: the back callback is built from this one, while TopBar is called
     * on activity.
     */
    public final ComponentActivity hostActivity;

    public TeamRosterScreenContent(TeamRosterActivity activity, ComponentActivity hostActivity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentActivity componentActivity = this.hostActivity;
        TeamRosterActivity teamRosterActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = TeamRosterActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The inner instance gets the same two activities, so the top bar works with
                    // the same host as the scaffold.
                    ScaffoldKt.a(WindowInsetsPaddingKt.c(Modifier.Companion.b, WindowInsets_androidKt.b(gapComposer)),
                            null, ComposableLambdaKt.b(2033648270, new TeamRosterScreenContent(teamRosterActivity, componentActivity, 1), gapComposer), null, null, null, 0,
                            false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableSingletons$TeamRosterActivityKt.scaffoldContent,
                            gapComposer, 384, 12582912, 131066);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = TeamRosterActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The callback is rebuilt only when a different host activity instance
                    // arrives; BackPressHandler receives the host and the code 3.
                    boolean changed = gapComposer.changedInstance(componentActivity);
                    Object onBack = gapComposer.rememberedValue();
                    if (changed || onBack == Composer.Companion.a) {
                        onBack = new BackPressHandler(componentActivity, 3);
                        gapComposer.updateRememberedValue(onBack);
                    }
                    // TopBar gets the remembered callback as a Function0 and a changed mask of 0.
                    teamRosterActivity.TopBar((Function0) onBack, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
