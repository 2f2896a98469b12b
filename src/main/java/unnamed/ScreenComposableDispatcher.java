/*
 * Lets Compose call again one of six composables that each take a Modifier and a Function1, chosen
 * by kind: Canvas, the dev settings screen, the edit profile bottom sheet, or the welcome screen
 * header, footer or body. invoke takes only the Composer from its arguments and passes the stored
 * modifier and action through unchanged.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.home.composables.DevSettingsFragmentComposableKt;
import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;
import com.peltador.games.features.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableDispatcher implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    public final Modifier modifier;
    /**
     * Second argument of whichever composable kind selects; for kind 0 it becomes Canvas's draw
     * callback.
     */
    public final Function1 action;

    public ScreenComposableDispatcher(Modifier modifier, Function1 action, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Kinds 0 through 4 each select a named composable; 5 and any other value reach the
        // default branch, which shows the welcome body.
        switch (this.kind) {
            case 0: {
                // Every branch computes its flags from the constant 1, so the result is the same
                // for every instance.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CanvasKt.Canvas(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DevSettingsFragmentComposableKt.DevSettingsFragmentComposable(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditProfileBottomSheetKt.EditProfileBottomSheet(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenKt.WelcomeScreenHeader(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenKt.WelcomeScreenFooter(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenKt.WelcomeScreenBody(this.modifier, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
