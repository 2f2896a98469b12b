/*
 * Replays one of two composables, chosen by kind, which each constructor fixes: kind 0 calls
 * CommentsHeader and kind 1 calls LeaderboardPlayerRow. The fields are shared between the two, so
 * gameOrPlayer, tabOrType, callbackOne, callbackTwo and callbackThree hold different types
 * depending on kind. invoke casts them back to the types its branch expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.comments.view.CommentsHeaderKt;
import com.peltador.games.features.friends.models.PlayerUiModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class HeaderOrLeaderboardLambda implements Function2 {
    /**
     * Only 0 and 1 are ever assigned, and invoke sends every value other than 0 to the leaderboard
     * branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object gameOrPlayer;
    public final Object tabOrType;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Object callbackOne;
    public final Object callbackTwo;
    public final Function callbackThree;

    /**
     * For kind 0, callbackOne holds an ImmutableList and callbackTwo a SortingOption despite their
     * names, and only callbackThree is a function.
     */
    public HeaderOrLeaderboardLambda(GameTypes gameTypes, boolean z, boolean z2, CommentTab commentTab, ImmutableList immutableList, SortingOption sortingOption, Modifier modifier, Function1 function1, int i) {
        this.kind = 0;
        this.gameOrPlayer = gameTypes;
        this.flagOne = z;
        this.flagTwo = z2;
        this.tabOrType = commentTab;
        this.callbackOne = immutableList;
        this.callbackTwo = sortingOption;
        this.modifier = modifier;
        this.callbackThree = function1;
    }

    /**
     * For kind 1, the three Function0 arguments fill callbackOne, callbackTwo and callbackThree in
     * order.
     */
    public HeaderOrLeaderboardLambda(Modifier modifier, PlayerUiModel playerUiModel, LeaderboardGameType leaderboardGameType, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.gameOrPlayer = playerUiModel;
        this.tabOrType = leaderboardGameType;
        this.flagOne = z;
        this.flagTwo = z2;
        this.callbackOne = function0;
        this.callbackTwo = function02;
        this.callbackThree = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int a = RecomposeScopeImplKt.a(1);
                // These casts depend on the kind 0 constructor having filled the fields, and a
                // mismatched object throws ClassCastException. Only the first invoke argument, the
                // Composer, is read, and the flag value passed is RecomposeScopeImplKt.a(1).
                CommentsHeaderKt.CommentsHeader((GameTypes) this.gameOrPlayer, this.flagOne, this.flagTwo, (CommentTab) this.tabOrType, (ImmutableList) this.callbackOne, (SortingOption) this.callbackTwo, this.modifier, (Function1) this.callbackThree, composer, a);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                // The casts here mirror the kind 1 constructor, with the modifier passed first
                // instead of in the middle.
                FriendsLeaderboardListKt.LeaderboardPlayerRow(this.modifier, (PlayerUiModel) this.gameOrPlayer, (LeaderboardGameType) this.tabOrType, this.flagOne, this.flagTwo, (Function0) this.callbackOne, (Function0) this.callbackTwo, (Function0) this.callbackThree, composer2, RecomposeScopeImplKt.a(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
