/*
 * Adapts a typed callback to the untyped Function1 interface: each instance stores one callback
 * and an integer kind, and invoke casts its argument to the type that kind expects, usually wraps
 * it in an action or event object, and passes it on. Most kinds return Unit after forwarding, but
 * kinds 7, 8, 24 and 28 return a built state object, a snapshot or the callback's own result, and
 * kind 23 always throws. The cast depends on kind, so each kind must be paired with an argument of
 * the matching type, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.unit.IntSize;

import com.peltador.android.comments.ui.view.ActionBarAction;
import com.peltador.games.features.archive.shared.models.DateInteraction;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt$GameListScreen$lambda$0$1$0$$inlined$itemsIndexed$default$2;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt$GameListScreen$lambda$0$1$0$$inlined$itemsIndexed$default$3;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.home.models.DynamicGameCardUIModel;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.features.home.models.HeadlineCardsState;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;
import com.peltador.games.features.me.components.Badge;
import com.peltador.games.features.me.models.SmallCardData;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda body: the kind selects which wrapped callback behaviour runs.
public final class ForwardingLambda implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch; any value outside 0 to
     * 28 falls to the default String branch.
     */
    public final int kind;
    /**
     * Receives the wrapped or converted value; only kind 4 checks it for null, so every other kind
     * needs a non-null callback.
     */
    public final Function1 callback;

    public ForwardingLambda(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        // Read once into a local so that each branch below uses the same reference.
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave the same: the incoming String becomes an
                // ActionBarAction.Flag before it is forwarded.
                String it2 = (String) t;
                function1.invoke(new ActionBarAction.Flag(it2));
                return Unit.INSTANCE;
            case 1:
                String it3 = (String) t;
                function1.invoke(new ActionBarAction.Flag(it3));
                return Unit.INSTANCE;
            case 2:
                YearMonth it4 = (YearMonth) t;
                function1.invoke(new DateInteraction.PagerSelection(it4));
                return Unit.INSTANCE;
            case 3:
                // In Compose an IntSize packs the width into the high 32 bits and the height into
                // the low 32 bits, so masking with 0xffffffff yields the height; for a 100 by 40
                // size the packed value is (100 << 32) | 40 and the callback receives 40.
                long calloutSize = ((IntSize) t).packedValue;
                float f = ArchiveTooltipsKt.ArrowWidth;
                function1.invoke(Integer.valueOf((int) (calloutSize & 0xffffffffL)));
                return Unit.INSTANCE;
            case 4:
                long calloutSize2 = ((IntSize) t).packedValue;
                float f2 = ArchiveTooltipsKt.ArrowWidth;
                // Unlike kinds 3, 11 and 25, which decode the same height, this kind tolerates a
                // null callback and then simply does nothing.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf((int) (calloutSize2 & 0xffffffffL)));
                }
                return Unit.INSTANCE;
            case 5:
                // The receiver is a LazyColumn scope, and it gets one item for each entry in the
                // shared game config list.
                LazyListScope LazyColumn = (LazyListScope) t;
                List list = CardExpansionPlaygroundActivityKt.gameConfigs;
                List list2 = CardExpansionPlaygroundActivityKt.gameConfigs;
                ((LazyListIntervalContent) LazyColumn).items(list2.size(), null, new CardExpansionPlaygroundActivityKt$GameListScreen$lambda$0$1$0$$inlined$itemsIndexed$default$2(list2), new ComposableLambdaImpl(new CardExpansionPlaygroundActivityKt$GameListScreen$lambda$0$1$0$$inlined$itemsIndexed$default$3(list2, function1), true, 2039820996));
                return Unit.INSTANCE;
            case 6:
                Integer it5 = (Integer) t;
                // Unboxes and reboxes the Integer, so a null argument fails here with a
                // NullPointerException before the callback is reached.
                function1.invoke(Integer.valueOf(it5.intValue()));
                return Unit.INSTANCE;
            case 7:
                // Returns a new DismissState with the argument as its initial value and the
                // callback as the function that decides whether state changes go ahead.
                DismissValue it6 = (DismissValue) t;
                return new DismissState(it6, function1);
            case 8:
                // Same pattern as kind 7, but builds a DrawerState.
                DrawerValue it7 = (DrawerValue) t;
                return new DrawerState(it7, function1);
            case 9:
                String it8 = (String) t;
                function1.invoke(it8);
                return Unit.INSTANCE;
            case 10:
                String it9 = (String) t;
                function1.invoke(it9);
                return Unit.INSTANCE;
            case 11:
                long containerSize = ((IntSize) t).packedValue;
                function1.invoke(Integer.valueOf((int) (containerSize & 0xffffffffL)));
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 to 14 forward only the friend's id, wrapped in the block, remove or
                // unblock action respectively.
                ManageFriendInfo it10 = (ManageFriendInfo) t;
                function1.invoke(new ScreenAction.FriendManagementAction.BlockFriendClick(it10.id));
                return Unit.INSTANCE;
            case 13:
                ManageFriendInfo it11 = (ManageFriendInfo) t;
                function1.invoke(new ScreenAction.FriendManagementAction.RemoveFriendClick(it11.id));
                return Unit.INSTANCE;
            case 14:
                ManageFriendInfo it12 = (ManageFriendInfo) t;
                function1.invoke(new ScreenAction.FriendManagementAction.UnblockFriendClick(it12.id));
                return Unit.INSTANCE;
            case 15:
                LocalDate it13 = (LocalDate) t;
                // Uses the friends feature's DateInteraction, which is a different type from the
                // archive DateInteraction used in kind 2.
                function1.invoke(new com.peltador.games.features.friends.models.DateInteraction.DatePickerSelection(it13));
                return Unit.INSTANCE;
            case 16:
                HeadlineCardsState it14 = (HeadlineCardsState) t;
                function1.invoke(new GamesHomeEvent.HeadlineCardsEvent.HeadlineCardSectionShown(it14));
                return Unit.INSTANCE;
            case 17:
                DynamicGameCardUIModel it15 = (DynamicGameCardUIModel) t;
                function1.invoke(new GamesHomeEvent.DynamicGameCardClicked(it15));
                return Unit.INSTANCE;
            case 18:
                String it16 = (String) t;
                function1.invoke(new GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionClicked(it16));
                return Unit.INSTANCE;
            case 19:
                String it17 = (String) t;
                function1.invoke(new GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionClicked(it17));
                return Unit.INSTANCE;
            case 20:
                GameSectionButton it18 = (GameSectionButton) t;
                // Only ordinal 2 reaches the callback, as a carousel-source region; ordinals 0 and
                // 1 return Unit without calling it.
                int ordinal = it18.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            function1.invoke(HomeInteractionRegion.CAROUSEL_SOURCE);
                            return Unit.INSTANCE;
                        }
                        // Any other ordinal goes to the no-branch-matched helper; the null return
                        // is reached only if that helper returns normally.
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 21:
                SmallCardData it19 = (SmallCardData) t;
                function1.invoke(it19);
                return Unit.INSTANCE;
            case 22:
                String it20 = (String) t;
                function1.invoke(it20);
                return Unit.INSTANCE;
            case 23:
                // Always throws whatever the helper builds from the argument, whatever the
                // callback is.
                throw ArgumentErrors.of(t);
            case 24:
                SnapshotIdSet it21 = (SnapshotIdSet) t;
                RestoreDispatcher restoreDispatcher = SnapshotKt.a;
                // The callback builds the Snapshot from the given id set, and the result is
                // returned to the caller instead of Unit.
                Snapshot snapshot = (Snapshot) function1.invoke(it21);
                // The shared field is updated while holding the lock object, so concurrent callers
                // of this branch do not interleave the read and the write.
                synchronized (SnapshotKt.c) {
                    SnapshotKt.d = SnapshotKt.d.l(snapshot.g());
                }
                return snapshot;
            case 25:
                long it22 = ((IntSize) t).packedValue;
                // As in kinds 3 and 11, the value forwarded is the height taken from the low 32
                // bits of the packed size.
                DateTimeFormatter dateFormatter = SpellingBeeArchiveCardKt.dateFormatter;
                function1.invoke(Integer.valueOf((int) (it22 & 0xffffffffL)));
                return Unit.INSTANCE;
            case 26:
                Badge it23 = (Badge) t;
                function1.invoke(it23);
                return Unit.INSTANCE;
            case 27:
                SmallCardData it24 = (SmallCardData) t;
                function1.invoke(it24);
                return Unit.INSTANCE;
            case 28:
                // The only branch apart from kind 24 that returns the callback's own result rather
                // than Unit.
                Long value = (Long) t;
                return function1.invoke(value);
            default:
                // Covers kind 29 and any other unlisted kind, forwarding the String unchanged.
                String text = (String) t;
                function1.invoke(text);
                return Unit.INSTANCE;
        }
    }
}
