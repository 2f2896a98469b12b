/*
 * Re-runs one of nine composables when invoked with a Composer, passing a captured modifier, a
 * captured no-argument function and a captured changed mask. Every branch passes the same four
 * values in the same order: the adjusted mask, the composer, the modifier and the function. Kinds
 * 0 to 7 each map to their own composable, and any other value goes to
 * WelcomeProfileManagementIntegration through default.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.CommentsEmptyContentKt;
import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt;
import com.peltador.games.designsystem.components.paywall.RegiWallFriendsMeTabKt;
import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreenKt;
import com.peltador.games.features.friends.screens.profile.WelcomeProfileManagementIntegrationKt;
import com.peltador.games.features.home.components.ArchiveTooltipContentKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierAndActionRestartLambda
implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Mask captured from the original call; invoke ORs in 1 each time without changing the stored
     * value, so every restart starts from the same base.
     */
    public final int changed;

    public ModifierAndActionRestartLambda(Function0 content, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Differs from the other constructor only in taking the modifier before the function; both
     * fill the same fields and need kind passed in.
     */
    public ModifierAndActionRestartLambda(Modifier modifier, Function0 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        switch (kind) {
            case 0: {
                // Example: a stored mask of 6 becomes 7 after | 1, then goes through
                // updateChangedFlags before reaching ArchiveEducationPane.
                ArchiveTooltipContentKt.ArchiveEducationPane(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 2: {
                EditProfileWelcomeScreenKt.EditProfileWelcomeFriendsRoute(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 4: {
                RegiWallFriendsMeTabKt.RegiWallClickableButton(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 7: {
                WeekProgressSectionKt.ArchiveCard(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            // Although default appears before cases 5, 6, 1 and 3, Java matches those cases by
            // value first, so only kinds outside 0 to 7 reach it.
            default: {
                WelcomeProfileManagementIntegrationKt.WelcomeProfileManagementIntegration(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 5: {
                RegiWallFriendsMeTabKt.RegiWallButton(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 6: {
                TCFScreensKt.TCFTopBar(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                CommentsEmptyContentKt.EmptyContent(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 3: {
                FriendsManagementListScreenKt.InviteFriendsPrompt(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
        }
    }
}
