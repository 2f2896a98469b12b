/*
 * Turns a fixed integer kind into a no-argument action: invoke picks the branch for the kind,
 * hands one preset event object or value to the stored callback and returns Unit. One class serves
 * many handlers this way, covering comment action bars, archive dates, tooltips, the bonus hub,
 * friends screens and the home feed. The kind and the callback are fixed at construction, so an
 * instance sends the same thing on every call. Kind 19 is the exception: it returns a new closed
 * DrawerState built with the callback instead of calling it.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.DisplayMode;

import com.peltador.android.comments.ui.view.ActionBarAction;
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuItem;
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuKt;
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuType;
import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.games.features.archive.shared.models.DateInteraction;
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipAction;

import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ActionDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The menu item argument is not stored; instances built here are fixed to kind 27 and always
     * send KebabMenuType.FLAG, whatever item is passed.
     */
    public ActionDispatcher(Function1 callback, KebabMenuItem item) {
        this.kind = 27;
        this.callback = callback;
    }

    /**
     * Fixed to kind 19, so invoke on these instances returns a DrawerState rather than Unit, and
     * callers must not expect Unit from them.
     */
    public ActionDispatcher(Function1 callback) {
        this.kind = 19;
        DrawerValue closed = DrawerValue.Closed;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The singletons are read once up front because several kinds send the same object: 0 and
        // 4 send Recommend, 1 and 6 send Reply, 2 and 3 send Share, and 20 and 21 send Dismiss.
        ActionBarAction.Share share = ActionBarAction.Share.INSTANCE;
        ActionBarAction.Recommend recommend = ActionBarAction.Recommend.INSTANCE;
        ActionBarAction.Reply reply = ActionBarAction.Reply.INSTANCE;
        ScreenAction.FriendManagementAction.Dismiss dismiss = ScreenAction.FriendManagementAction.Dismiss.instance;
        Function1 callback = this.callback;
        // Kinds run from 0 to 28; any other value, such as 29 or -1, falls to the default branch
        // and sends Boolean.FALSE.
        switch (kind) {
            case 0:
                callback.invoke(recommend);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(reply);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(share);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(share);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(recommend);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(ActionBarAction.ViewThread.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(reply);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 send the archive DateInteraction imported above, while kinds 22
                // and 23 send the like-named type from the friends models package, so the two
                // pairs are not interchangeable.
                callback.invoke(DateInteraction.ArrowRightClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(DateInteraction.ArrowLeftClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(ArchiveTooltipAction.CLOSE_ACTION);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(ArchiveTooltipAction.ARROW_CLICKED_ACTION);
                return Unit.INSTANCE;
            case 11:
                // Kind 26 sends this same BACK_ACTION, so the two kinds produce identical tooltip
                // events.
                callback.invoke(ArchiveTooltipAction.BACK_ACTION);
                return Unit.INSTANCE;
            case 12:
                int feedbackInitialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                // Kinds 12 to 14 pass plain string keys rather than typed events, so the callback
                // must accept a String.
                callback.invoke("bonus_hub_feedback");
                return Unit.INSTANCE;
            case 13:
                int landingInitialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                callback.invoke("product_landing");
                return Unit.INSTANCE;
            case 14:
                int helpInitialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                callback.invoke("bonus_hub_help");
                return Unit.INSTANCE;
            case 15:
                // Kinds 15, 28 and the default branch all send Boolean.FALSE and differ only in
                // the kind number.
                Boolean visible = Boolean.FALSE;
                callback.invoke(visible);
                return Unit.INSTANCE;
            case 16:
                // The month is read from the system clock each time invoke runs, not at
                // construction, so an instance kept across a month boundary sends the new month.
                YearMonth now = YearMonth.now();
                now.getClass();
                callback.invoke(now);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(new DisplayMode(1));
                return Unit.INSTANCE;
            case 18:
                callback.invoke(new DisplayMode(0));
                return Unit.INSTANCE;
            case 19:
                // The callback is not invoked here; it becomes the second DrawerState constructor
                // argument beside the Closed initial value, and each call returns a fresh state
                // object.
                DrawerValue drawerValue = DrawerValue.Closed;
                TweenSpec tweenSpec = DrawerKt.a;
                return new DrawerState(drawerValue, callback);
            case 20:
                callback.invoke(dismiss);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(dismiss);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(com.peltador.games.features.friends.models.DateInteraction.ArrowRightClick.instance);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(com.peltador.games.features.friends.models.DateInteraction.ArrowLeftClick.instance);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(GamesHomeEvent.BonusHubCardClicked.instance);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(GamesHomeEvent.HeadlineCardsEvent.HeadlineCardsLoadingShown.instance);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(ArchiveTooltipAction.BACK_ACTION);
                return Unit.INSTANCE;
            case 27:
                List kebabMenuItems = KebabMenuKt.kebabMenuItems;
                callback.invoke(KebabMenuType.FLAG);
                return Unit.INSTANCE;
            case 28:
                int landingPageIndex = LandingPageKt.landingPageIndex;
                Boolean landingVisible = Boolean.FALSE;
                callback.invoke(landingVisible);
                return Unit.INSTANCE;
            default:
                int defaultLandingIndex = LandingPageKt.landingPageIndex;
                Boolean defaultVisible = Boolean.FALSE;
                callback.invoke(defaultVisible);
                return Unit.INSTANCE;
        }
    }
}
