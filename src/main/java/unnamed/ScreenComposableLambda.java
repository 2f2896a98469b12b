/*
 * Replays one of twenty-four small composables that each take only a Modifier. The stored kind
 * picks which one, and every call gets the same stored modifier. Each invoke ignores the value of
 * the incoming flags Integer and passes a fixed flag literal through updateChangedFlags, so what
 * reaches the target depends only on kind. Most kinds use 0x1, four use 0x7 and one uses 0x181.
 * Kind numbers are a contract with whoever creates the lambda: renumbering a case changes what
 * that creator's kind shows, and no type error catches it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.LoadingIndicatorKt;
import com.peltador.android.growthui.landingpage.components.v2.OfferCardV2Kt;
import com.peltador.android.profilemanagement.components.ProfileLoadingOverlayKt;
import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;
import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.NotPublishedGameScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;
import com.peltador.games.features.home.bonushub.BonusPuzzleRowListKt;
import com.peltador.games.features.home.bonushub.BonusPuzzleTileSkeletonKt;
import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.maintenance.MaintenanceScreenKt;
import com.peltador.games.features.me.StatsScreenKtKt;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;
import com.peltador.games.features.welcome.WelcomeScreenKt;
import com.peltador.games.integrations.ads.ui.InterstitialGameAdKt;
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {

    /**
     * Set once at construction. Values 0 through 22 each select one composable, and every other
     * value, negative ones included, falls through to WelcomeScreen in the default branch.
     */
    public final int kind;
    /**
     * This modifier is the only argument each target receives besides the composer and the flags
     * word, and the same instance is passed on every invocation.
     */
    public final Modifier modifier;

    /**
     * The middle int is accepted but not stored, so two instances that differ only in it behave
     * the same.
     */
    public ScreenComposableLambda(Modifier modifier, int ignored, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int kind = this.kind;
        Composer composer;
        Integer changedInt;
        int changed;

        // Each kind recomposes a different modifier-only composable.
        switch (kind) {
            // Each case takes the same four steps: cast the composer, null-check the Integer
            // without reading it, turn a fixed literal into the changed word, and call the target
            // with the stored modifier.
            case 0:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                // Bit 0 forces the target to run instead of skipping; 0x1 is the literal most
                // kinds share.
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                BonusPuzzleRowListKt.BonusPuzzlePlaceholder(this.modifier, composer, changed);
                // Every branch ends by returning Unit.INSTANCE, so invoke never returns null.
                return Unit.INSTANCE;
            // Every target has the same (Modifier, Composer, int) shape, so swapping two kind
            // numbers would still compile and would only change what appears on screen.
            case 1:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                BonusPuzzleTileSkeletonKt.BonusPuzzleTileSkeleton(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                DynamicCrossplayCardKt.CrossplayTitle(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                // The leaderboard list receives only the stored modifier; whatever data it shows
                // is not supplied through this lambda.
                FriendsLeaderboardListKt.FriendsLeaderboardList(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                FriendsManagementListScreenKt.LeaderboardFullMessage(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                GameFriendsScreenKt.ManageFriendsButton(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                GamesHomeArchiveCardKt.ArchiveCard(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                InterstitialGameAdKt.AdvertisementLabel(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                LoadingIndicatorKt.LoadingIndicator(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                // Kind 9 is the only kind that uses 0x181. The literal belongs with its target, so
                // if MaintenanceScreen moves to another kind number, this literal must move with
                // it.
                changed = RecomposeScopeImplKt.updateChangedFlags(0x181);
                MaintenanceScreenKt.MaintenanceScreen(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                // Kind 10 uses 0x7. Kinds 10, 12, 21 and 22 are the only ones with 0x7; all other
                // kinds except 9 use 0x1.
                changed = RecomposeScopeImplKt.updateChangedFlags(0x7);
                NotPublishedGameScreenKt.NotPublishedGameScreen(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                OfferCardV2Kt.OrSeparator(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x7);
                // This LoadingIndicator is a different function from the one in kind 8: it comes
                // from PageContentKt instead of LoadingIndicatorKt, and it takes 0x7 instead of
                // 0x1.
                PageContentKt.LoadingIndicator(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                ProfileLoadingOverlayKt.LoadingOverlay(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                StatsScreenKtKt.ViewAllBadgesButton(this.modifier, composer, changed);
                return Unit.INSTANCE;
            // Kinds 15, 16 and 17 all call into SuccessScreenKt with the 0x1 literal; they differ
            // only in which icon function runs.
            case 15:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                SuccessScreenKt.FacebookIcon(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                SuccessScreenKt.SuccessIcon(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                SuccessScreenKt.GoogleIcon(this.modifier, composer, changed);
                return Unit.INSTANCE;
            // Kinds 18 and 19 both call into WeekProgressSectionKt with 0x1.
            case 18:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                WeekProgressSectionKt.StatusDot(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 19:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                WeekProgressSectionKt.WeekProgressMessage(this.modifier, composer, changed);
                return Unit.INSTANCE;
            // Kinds 20 to 22 all call into WelcomeScreenFtuxKt. Kind 20 uses 0x1 while 21 and 22
            // use 0x7, so the literal is chosen per function, not per file.
            case 20:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                WelcomeScreenFtuxKt.LetsPlayTitle(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 21:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x7);
                WelcomeScreenFtuxKt.LetsPlayDescription(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 22:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x7);
                WelcomeScreenFtuxKt.RubiksLogo(this.modifier, composer, changed);
                return Unit.INSTANCE;
            // The default branch catches every kind outside 0 to 22, so an unexpected value shows
            // WelcomeScreen instead of failing.
            default:
                composer = (Composer) composerObj;
                changedInt = (Integer) changedObj;
                changedInt.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(0x1);
                WelcomeScreenKt.WelcomeScreen(this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
