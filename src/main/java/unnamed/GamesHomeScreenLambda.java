/*
 * Holds the full argument set of a GamesHomeScreen call and replays that call when invoked with a
 * Composer. The arguments are the game list, the banner, the refresh flag, the archive tooltip
 * state and a set of callbacks. Callbacks are stored as references and handed through unchanged,
 * so whatever they capture is what the screen receives on each replay. The result of invoke is
 * always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.models.HomeScreenBanner;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamesHomeScreenLambda implements Function2 {
    public final List games;
    public final HomeScreenBanner banner;
    public final Function1 onGameClick;
    public final Function1 onBannerVisibilityChange;
    public final Function1 onBannerClick;
    public final Function1 onBannerDismiss;
    public final Function1 onNavigate;
    public final Function2 topBar;
    public final Function0 onRefresh;
    /**
     * Primitive flag copied at construction. A later change to the refresh state is only seen by
     * building a new instance.
     */
    public final boolean isRefreshing;
    public final Function1 onArchiveClick;
    public final Function1 onStatsClick;
    public final Function1 onSettingsClick;
    public final Function1 onHelpClick;
    public final Function0 onProfileClick;
    public final Function1 onPuzzleClick;
    public final Function1 onArchiveTooltipAction;
    /**
     * Tooltip state object, passed through by reference alongside its tooltip callbacks.
     */
    public final ArchiveTooltipState archiveTooltipState;
    public final Function1 onArchiveTooltipShown;
    public final Function0 onArchiveTooltipDismiss;

    /**
     * Each argument is stored in its own final field. The same values therefore reach
     * GamesHomeScreen on every invoke.
     */
    public GamesHomeScreenLambda(List games, HomeScreenBanner banner, Function1 onGameClick, Function1 onBannerVisibilityChange, Function1 onBannerClick, Function1 onBannerDismiss, Function1 onNavigate, Function2 topBar, Function0 onRefresh, boolean isRefreshing, Function1 onArchiveClick, Function1 onStatsClick, Function1 onSettingsClick, Function1 onHelpClick, Function0 onProfileClick, Function1 onPuzzleClick, Function1 onArchiveTooltipAction, ArchiveTooltipState archiveTooltipState, Function1 onArchiveTooltipShown, Function0 onArchiveTooltipDismiss, int changed) {
        this.games = games;
        this.banner = banner;
        this.onGameClick = onGameClick;
        this.onBannerVisibilityChange = onBannerVisibilityChange;
        this.onBannerClick = onBannerClick;
        this.onBannerDismiss = onBannerDismiss;
        this.onNavigate = onNavigate;
        this.topBar = topBar;
        this.onRefresh = onRefresh;
        this.isRefreshing = isRefreshing;
        this.onArchiveClick = onArchiveClick;
        this.onStatsClick = onStatsClick;
        this.onSettingsClick = onSettingsClick;
        this.onHelpClick = onHelpClick;
        this.onProfileClick = onProfileClick;
        this.onPuzzleClick = onPuzzleClick;
        this.onArchiveTooltipAction = onArchiveTooltipAction;
        this.archiveTooltipState = archiveTooltipState;
        this.onArchiveTooltipShown = onArchiveTooltipShown;
        this.onArchiveTooltipDismiss = onArchiveTooltipDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer is taken from the arguments. The int second argument is unboxed and
        // dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        List games = this.games;
        HomeScreenBanner banner = this.banner;
        Function1 onGameClick = this.onGameClick;
        Function1 onBannerVisibilityChange = this.onBannerVisibilityChange;
        Function1 onBannerClick = this.onBannerClick;
        Function1 onBannerDismiss = this.onBannerDismiss;
        Function1 onNavigate = this.onNavigate;
        Function2 topBar = this.topBar;
        Function0 onRefresh = this.onRefresh;
        // The mask sent to GamesHomeScreen is updateChangedFlags(1), a fixed value rather than one
        // read from a field. Every replay therefore passes the same flags, however the original
        // call was made.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isRefreshing = this.isRefreshing;
        Function1 onArchiveClick = this.onArchiveClick;
        Function1 onStatsClick = this.onStatsClick;
        Function1 onSettingsClick = this.onSettingsClick;
        Function1 onHelpClick = this.onHelpClick;
        Function0 onProfileClick = this.onProfileClick;
        Function1 onPuzzleClick = this.onPuzzleClick;
        Function1 onArchiveTooltipAction = this.onArchiveTooltipAction;
        ArchiveTooltipState archiveTooltipState = this.archiveTooltipState;
        Function1 onArchiveTooltipShown = this.onArchiveTooltipShown;
        Function0 onArchiveTooltipDismiss = this.onArchiveTooltipDismiss;
        // The argument order must match GamesHomeScreen's parameter order exactly. Many neighbours
        // share a type, such as the Function1 callbacks, so a swap would still compile while
        // wiring the wrong callback to the wrong action.
        GamesHomeScreenKt.GamesHomeScreen(games, banner, onGameClick, onBannerVisibilityChange, onBannerClick, onBannerDismiss, onNavigate, topBar, onRefresh, isRefreshing, onArchiveClick, onStatsClick, onSettingsClick, onHelpClick, onProfileClick, onPuzzleClick, onArchiveTooltipAction, archiveTooltipState, onArchiveTooltipShown, onArchiveTooltipDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
