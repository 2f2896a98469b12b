/*
 * Builds one of three kinds of content, depending on which constructor made the object. Kind 0
 * adds a profile item and avatar sections to a LazyGridScope. Kind 1 adds accessibility actions
 * for a SheetState to a SemanticsPropertyReceiver. Kind 2 fills a LazyListScope with a title, one
 * item per friend and a footer. The seven constructor arguments are stored in shared fields whose
 * names do not fit every kind's use, so each invoke branch recasts them. invoke's argument must be
 * the scope type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.BALLPARKFRANKS;
import androidx.compose.material3.BATTINGGAUGE;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.peltador.android.profilemanagement.components.AvatarGridKt;
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.friends.models.FriendsPageUiState;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$1;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$2;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class FriendsPageContentBuilder implements Function1 {

    /**
     * Set only by the constructors: the leaderboard constructor sets 2, the avatar constructor
     * sets 0 and the sheet constructor sets 1.
     */
    public final int kind;
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final Object label;
    public final Object value;
    public final Function callback;
    public final Object scope;

    /**
     * Kind 2 mapping: the fourth argument is the callback given to the footer, and the fifth,
     * sixth and seventh go to each friend row; state must be a FriendsPageUiState.Success by the
     * time invoke runs.
     */
    public FriendsPageContentBuilder(FriendsPageUiState state, LeaderboardGameType gameType, boolean enabled, Function0 onClick, Function0 content, Function0 modifier, Function0 headerScope) {
        this.kind = 2;
        this.title = state;
        this.subtitle = gameType;
        this.enabled = enabled;
        this.label = onClick;
        this.value = content;
        this.callback = modifier;
        this.scope = headerScope;
    }

    /**
     * Kind 0 mapping: subtitle, label and callback go, together with the avatars, title and
     * enabled flag, to ScopedScreenContentLambda, while scope is wrapped in CallbackAdapter for
     * addAvatarSections.
     */
    public FriendsPageContentBuilder(String title, List value, boolean enabled, String subtitle, String label, Function1 callback, Function1 scope) {
        this.kind = 0;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.label = label;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Kind 1 mapping: subtitle, label and costV label the first, second and third accessibility
     * actions in that order, and price is the callback of the first; the sheet state and coroutine
     * scope feed the second and third actions.
     */
    public FriendsPageContentBuilder(boolean enabled, SheetState sheetState, String subtitle, String label, String costV, Function0 price, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.enabled = enabled;
        this.value = sheetState;
        this.title = subtitle;
        this.subtitle = label;
        this.label = costV;
        this.callback = price;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object $this$LazyVerticalGrid) {
        int currentKind = this.kind;
        Object capturedScope = this.scope;
        Function capturedCallback = this.callback;
        Object capturedValue = this.value;
        Object capturedLabel = this.label;
        Object capturedSubtitle = this.subtitle;
        Object capturedTitle = this.title;
        switch (currentKind) {
            case 0:
                String title = (String) capturedTitle;
                List avatars = (List) capturedValue;
                String buttonLabel = (String) capturedSubtitle;
                String buttonContentDescription = (String) capturedLabel;
                Function1  onAddButtonClick = (Function1) capturedCallback;
                Function1  setContentDescription = (Function1) capturedScope;
                LazyGridScope lazyGridScope = (LazyGridScope) $this$LazyVerticalGrid;
                lazyGridScope.getClass();
                EventDispatchFunction eventDispatchFunction = new EventDispatchFunction(12);
                ScopedScreenContentLambda item = new ScopedScreenContentLambda(avatars, title, this.enabled, buttonLabel, buttonContentDescription, onAddButtonClick);
                LazyGridScope.b(lazyGridScope, "profile", eventDispatchFunction, new ComposableLambdaImpl(item, true, -878773345), 4);
                AvatarGridKt.addAvatarSections(lazyGridScope, title, avatars, new CallbackAdapter(setContentDescription, 9), 16.0f);
                return Unit.INSTANCE;
            case 1:
                SheetState state = (SheetState) capturedValue;
                AnchoredDraggableState anchoredDraggableState = state.d;
                String shortLabel = (String) capturedTitle;
                String mediumLabel = (String) capturedSubtitle;
                String longLabel = (String) capturedLabel;
                Function0 priceFormatted = (Function0) capturedCallback;
                CoroutineScope scope = (CoroutineScope) capturedScope;
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) $this$LazyVerticalGrid;
                // When enabled is false, no action is added at all.
                if (this.enabled) {
                    ArchiveClickAction archiveClickAction = new ArchiveClickAction(5, priceFormatted);
                    KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                    // The first action is added whenever enabled is true, regardless of the
                    // sheet's position; ArchiveClickAction wraps the price callback.
                    $this$semantics.d(SemanticsActions.v, new AccessibilityAction<>(shortLabel, archiveClickAction));
                    // The current SheetValue is read from the state's anchored draggable state; at
                    // most one of the two branches below adds an action.
                    SheetValue sheetValue = (SheetValue) ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (sheetValue == partiallyExpanded) {
                        BALLPARKFRANKS expandAction = new BALLPARKFRANKS(state, scope, state, 2);
                        $this$semantics.d(SemanticsActions.t, new AccessibilityAction<>(mediumLabel, expandAction));
                    } else if (anchoredDraggableState.d().b(partiallyExpanded)) {
                        BATTINGGAUGE partialExpandAction = new BATTINGGAUGE(state, 0, scope);
                        $this$semantics.d(SemanticsActions.u, new AccessibilityAction<>(longLabel, partialExpandAction));
                    }
                }
                return Unit.INSTANCE;
            default:
                FriendsPageUiState uiState = (FriendsPageUiState) capturedTitle;
                LeaderboardGameType gameType = (LeaderboardGameType) capturedSubtitle;
                Function0 getString = (Function0) capturedLabel;
                Function0  onClick = (Function0) capturedValue;
                Function0  upVoteCount = (Function0) capturedCallback;
                Function0  selectedInviteLink = (Function0) capturedScope;
                LazyListScope lazyListScope = (LazyListScope) $this$LazyVerticalGrid;
                lazyListScope.getClass();

                LeaderboardTooltipLambda header = new LeaderboardTooltipLambda(gameType, 1);
                // The "title" item is added before the friend rows and the "footer" item, all
                // through the same list scope.
                LazyListScope.a(lazyListScope, "title", new ComposableLambdaImpl(header, true, 1093433357), 2);

                // This cast throws ClassCastException unless the UI state is Success, so invoking
                // the list kind requires a Success state.
                FriendsPageUiState.Success success = (FriendsPageUiState.Success) uiState;
                ArrayList friendsList = success.friendsList;
                boolean shouldShowAddFriendsToolTip = success.shouldShowAddFriendsToolTip;
                // getClass on each captured value throws NullPointerException if any is null,
                // before the friend rows are added.
                gameType.getClass();
                getString.getClass();
                onClick.getClass();
                upVoteCount.getClass();
                selectedInviteLink.getClass();
                ChoiceActionHandler choiceActionHandler = new ChoiceActionHandler(14);
                // Keys, content types and row content are all built over the same friendsList; the
                // content lambda also receives enabled, gameType and the three row callbacks.
                FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$1 itemKeys = new FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$1(choiceActionHandler, friendsList);
                FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$2 itemContentTypes = new FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$2(friendsList);
                FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$3 itemContent = new FriendsLeaderboardListKt$friendsLeaderboardList$$inlined$itemsIndexed$default$3(friendsList, friendsList, this.enabled, gameType, onClick, upVoteCount, selectedInviteLink);
                ComposableLambdaImpl firstBlock = new ComposableLambdaImpl(itemContent, true, 2039820996);

                LazyListIntervalContent intervalContent = (LazyListIntervalContent) lazyListScope;
                // The scope is cast to LazyListIntervalContent to call j with the friend count; an
                // empty list passes 0, and the title and footer are still added.
                intervalContent.j(friendsList.size(), itemKeys, itemContentTypes, firstBlock);
                // The footer lambda receives the fourth constructor argument, the Success state's
                // shouldShowAddFriendsToolTip and gameType.
                ComposeSlotLambda appFooter = new ComposeSlotLambda(getString, shouldShowAddFriendsToolTip, gameType, 0);
                LazyListScope.a(lazyListScope, "footer", new ComposableLambdaImpl(appFooter, true, -409485337), 2);
                return Unit.INSTANCE;
        }
    }
}
