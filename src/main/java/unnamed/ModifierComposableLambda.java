/*
 * Implements Kotlin's Function2 so one class can act as the content lambda for ten composables
 * that each need only a Modifier and an int. invoke casts its first argument to Composer and
 * switches on the index. The second invoke argument is never read. Branches 0 to 6 and 8 pass
 * intArg as an ordinary value with fixed changed flags. Branch 7 and the default instead fold
 * intArg into the flags with | 1 and pass no int value.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.StaticErrorScreenKt;
import com.peltador.games.features.me.badges.BadgeComponentKtKt;
import com.peltador.games.features.welcome.WelcomeScreenKt;
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKtKt;
import com.peltador.subauth.ui.purr.ui.compose.TextFieldsKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that capture a modifier and an int; the index selects which composable is called.
 */
public final class ModifierComposableLambda implements Function2 {
    /**
     * 0 to 8 have their own case; every other value reaches WelcomeContent.
     */
    public final int index;
    /**
     * Its meaning depends on the branch: in most cases it is an ordinary argument to the callee,
     * but in case 7 and the default it seeds the flags, so for example 4 becomes
     * updateChangedFlags(5).
     */
    public final int intArg;
    public final Modifier modifier;

    public ModifierComposableLambda(int intArg, Modifier modifier, int flags, int index) {
        this.index = index;
        this.intArg = intArg;
        this.modifier = modifier;
    }

    /**
     * Differs from the next overload only in its trailing byte; index is the third parameter here
     * and the fourth there, and the byte is not stored.
     */
    public ModifierComposableLambda(Modifier modifier, int intArg, int index, byte marker) {
        this.index = index;
        this.modifier = modifier;
        this.intArg = intArg;
    }

    public ModifierComposableLambda(Modifier modifier, int intArg, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
        this.intArg = intArg;
    }

    /**
     * Always builds an index-0 instance, which routes to AndroidCursorHandle_androidKt.b.
     */
    public ModifierComposableLambda(Modifier modifier, int flags, int intArg) {
        this.index = 0;
        this.modifier = modifier;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0:
                // The flags come first here, ahead of intArg, the composer and the modifier,
                // whereas in the other branches the int leads.
                AndroidCursorHandle_androidKt.b(RecomposeScopeImplKt.updateChangedFlags(1), this.intArg, composer, this.modifier);
                return Unit.INSTANCE;
            case 1: {
                // Branches seed updateChangedFlags with differing fixed values (1, 7, 385, 391 or
                // 433), so each callee receives the same flags on every run regardless of what the
                // caller passed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                AnimatedErrorScreenKt.AnimatedErrorIcon(this.intArg, changed, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 2:
                BadgeComponentKtKt.BadgeCountLabel(this.intArg, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                DeleteMyAccountScreenKt.showTitleText(this.intArg, changed, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                ErrorScreenKtKt.AnimatedIcon(this.intArg, changed, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 5:
                ProfileErrorDialogKt.AnimatedIcon(this.intArg, RecomposeScopeImplKt.updateChangedFlags(391), composer, this.modifier);
                return Unit.INSTANCE;
            case 6:
                StaticErrorScreenKt.StaticErrorIcon(this.intArg, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                TCFScreensKt.TCFClickableArea(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                TextFieldsKt.UpperCaseLabel(this.intArg, changed, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                WelcomeScreenKt.WelcomeContent(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
