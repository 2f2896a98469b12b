/*
 * Draws the entitled friends-tab leaderboard inside a box. It remembers a PagerState, registers
 * two effects on it, then emits a column holding a DateGridHeader and a pager of tab pages. Last
 * it places a floating action bar with one item per game, over a background brush built from two
 * theme colors. The single PagerState ties these together, since the effects, the pager, the bar's
 * current page and its PageSelectionScroller callback all use it. Each remembered object is
 * rebuilt only when one of its input checks is true or its slot still holds Composer.Companion.a.
 */
package com.peltador.games.features.friends.screens.leaderboard;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.designsystem.components.FabItem;
import com.peltador.games.designsystem.components.FloatingActionBarKt;
import com.peltador.games.designsystem.components.dategrid.DateGridHeaderKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.friends.models.DateSelectionState;
import com.peltador.games.features.friends.models.FriendsTabExtensionKt;
import com.peltador.games.features.friends.models.FriendsTabUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActionThunk;
import unnamed.ActivityCallback;
import unnamed.CredentialApiBridge;
import unnamed.IndexedComposableBody;
import unnamed.IndexedFunctionAction;
import unnamed.TabContentLambda;

/**
 * Holds every input as a final field, so invoke reads the same callbacks and state on each pass;
 * new values need a new instance.
 */
public final class LeaderboardBoxContent implements Function3
{
    public final FriendsTabUiState.Entitled entitled;
    public final Function1 onPageSelected;
    public final View rootView;
    /**
     * Given only to the pager effect, whose remembered action is rebuilt when i(tabs) is true.
     */
    public final ArrayList tabs;
    /**
     * Read only by the second effect.
     */
    public final Flow dataFlow;
    /**
     * Ordinal 0 gets page padding; ordinals 1 and 2 get none; any other ordinal leaves invoke
     * early.
     */
    public final WindowSizeClass windowSizeClass;
    /**
     * Applied to the header modifier through SizeKt.t and also handed to every page through
     * TabContentLambda.
     */
    public final float widthFraction;
    public final Function0 onPreviousDay;
    public final Function1 onDateSelected;
    public final Function0 onTabClick;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function0 onFabClick;
    public final Function0 onFabLongClick;

    public LeaderboardBoxContent(FriendsTabUiState.Entitled entitled, Function1 onPageSelected, View rootView, ArrayList tabs, Flow dataFlow, WindowSizeClass windowSizeClass, float widthFraction, Function0 onPreviousDay, Function1 onDateSelected, Function0 onTabClick, Function0 onRefresh, Function0 onLoadMore, Function0 onFabClick, Function0 onFabLongClick)
    {
        this.entitled = entitled;
        this.onPageSelected = onPageSelected;
        this.rootView = rootView;
        this.tabs = tabs;
        this.dataFlow = dataFlow;
        this.windowSizeClass = windowSizeClass;
        this.widthFraction = widthFraction;
        this.onPreviousDay = onPreviousDay;
        this.onDateSelected = onDateSelected;
        this.onTabClick = onTabClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onFabClick = onFabClick;
        this.onFabLongClick = onFabLongClick;
    }

    @Override
    public final Object invoke(Object boxScopeParam, Object composerParam, Object changed)
    {
        // The cast needs a BoxWithConstraintsScope; any other BoxScope throws ClassCastException
        // before anything is drawn.
        BoxScope boxScope = (BoxWithConstraintsScope) boxScopeParam;
        Composer composer = (Composer) composerParam;
        int changedFlags = (Integer) changed;
        boxScope.getClass();
        // When neither bit of mask 6 is set, the scope's state is folded in: 4 if g(boxScope) is
        // true, else 2. Example: changed 0 becomes 4 or 2, while changed 4 is left as is.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((GapComposer) composer).g(boxScope) ? 4 : 2;
        }
        boolean usePagePadding = true;
        int changedBit = changedFlags & 1;
        // Example: masked flags 18 (bits 2 and 16 set, bit 1 clear) make notSkipping false; 20
        // masks to 16 and makes it true.
        boolean notSkipping = (changedFlags & 19) != 18;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(changedBit, notSkipping)) {
            FriendsTabUiState.Entitled entitled = this.entitled;
            boolean entitledChanged = gapComposer.g(entitled);
            Object rememberedValue = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (entitledChanged || rememberedValue == empty) {
                rememberedValue = new ActivityCallback(13, entitled);
                gapComposer.m0(rememberedValue);
            }
            // The callback passed in is the remembered ActivityCallback, so the same object is
            // reused until g(entitled) is true.
            PagerState pagerState = PagerStateKt.b(0, (Function0) rememberedValue, gapComposer, 0, 3);
            // Uses | rather than || so all five checks run on every pass, whatever the earlier
            // ones return.
            boolean invalid = gapComposer.g(pagerState) | gapComposer.g(this.onPageSelected) | gapComposer.g(entitled) | gapComposer.i(this.rootView) | gapComposer.i(this.tabs);
            Object rememberedValue2 = gapComposer.P();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new GameFriendsScreenKt$GameFriendsScreen$1$1$1(pagerState, this.onPageSelected, entitled, this.rootView, this.tabs, null);
                gapComposer.m0(rememberedValue2);
            }
            EffectsKt.e(gapComposer, pagerState, (Function2) rememberedValue2);
            Unit unit = Unit.INSTANCE;
            boolean invalid2 = gapComposer.i(this.dataFlow) | gapComposer.g(entitled) | gapComposer.g(pagerState);
            Object rememberedValue3 = gapComposer.P();
            if (invalid2 || rememberedValue3 == empty) {
                rememberedValue3 = new GameFriendsScreenKt$GameFriendsScreen$1$2$1(this.dataFlow, entitled, pagerState, null);
                gapComposer.m0(rememberedValue3);
            }
            // Unlike the call above, this one passes the constant Unit in place of pagerState; the
            // dataFlow, entitled state and pager it needs travel inside the remembered action.
            EffectsKt.e(gapComposer, unit, (Function2) rememberedValue3);
            // Only the first window size class gets horizontal padding around the pages.
            int ordinal = this.windowSizeClass.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    // Ordinals other than 0, 1 and 2 come here, and invoke returns null instead of
                    // Unit if this call comes back.
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
                }
                usePagePadding = false;
            }
            // Example: ordinal 0 keeps usePagePadding true and gives 10.0f, ordinal 1 or 2 gives
            // 0.0f; the value becomes the pager's contentPadding below.
            float pageExpansionWidth = usePagePadding ? 10.0f : 0.0f;
            BiasAlignment alignment = Alignment.Companion.b;
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier alignedModifier = boxScope.d(companion, alignment);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materializedModifier = ComposedModifierKt.d(gapComposer, alignedModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeConstructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The same widthFraction is applied to the header here and handed to every page
            // through TabContentLambda.
            Modifier fillWidthModifier = SizeKt.t(companion, this.widthFraction);
            BiasAlignment.Horizontal end = Alignment.Companion.n;
            Modifier paddedModifier = PaddingKt.h(ColumnScopeInstance.a.b(fillWidthModifier, end), 20.0f, 16.0f);
            // The month flags are read from this.entitled on every pass rather than remembered, so
            // they always match the current state.
            DateSelectionState dateSelectionState = this.entitled.dateSelectionState;
            boolean isPreviousMonthAvailable = dateSelectionState.isPreviousMonthAvailable;
            boolean isNextMonthAvailable = dateSelectionState.isNextMonthAvailable;
            // onPreviousDay is wrapped in an ActionThunk and onDateSelected in two
            // IndexedFunctionAction objects with different numbers; each wrapper is rebuilt only
            // when g on the callback it wraps is true.
            boolean previousDayChanged = gapComposer.g(this.onPreviousDay);
            Object rememberedValue4 = gapComposer.P();
            if (previousDayChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ActionThunk(19, this.onPreviousDay);
                gapComposer.m0(rememberedValue4);
            }
            Function0 previousDayAction = (Function0) rememberedValue4;
            boolean invalid3 = gapComposer.g(this.onDateSelected);
            Object rememberedValue5 = gapComposer.P();
            if (invalid3 || rememberedValue5 == empty) {
                rememberedValue5 = new IndexedFunctionAction(this.onDateSelected, 22);
                gapComposer.m0(rememberedValue5);
            }
            Function0 firstDateCallback = (Function0) rememberedValue5;
            boolean invalid4 = gapComposer.g(this.onDateSelected);
            Object rememberedValue6 = gapComposer.P();
            if (invalid4 || rememberedValue6 == empty) {
                rememberedValue6 = new IndexedFunctionAction(this.onDateSelected, 23);
                gapComposer.m0(rememberedValue6);
            }
            // The two accessibility strings are fixed English text, next-day first; the trailing
            // integers are passed through unchanged.
            DateGridHeaderKt.DateGridHeader(isPreviousMonthAvailable, isNextMonthAvailable, paddedModifier, previousDayAction, firstDateCallback, (Function0) rememberedValue6, false, ComposableLambdaKt.b(2038219727, new IndexedComposableBody(28, entitled), gapComposer), "Navigate to next day", "Navigate to previous day", null, gapComposer, 920125440, 0, 1024);
            // Example: ordinal 0 gives PaddingKt.a(2, 10.0f) and ordinals 1 and 2 give
            // PaddingKt.a(2, 0.0f).
            PaddingValuesImpl contentPadding = PaddingKt.a(2, pageExpansionWidth);
            FillElement fillElement = SizeKt.c;
            Function0 tabClick = this.onTabClick;
            Function0 refresh = this.onRefresh;
            Function0 loadMore = this.onLoadMore;
            Function0 fabClick = this.onFabClick;
            Function0 fabLongClick = this.onFabLongClick;
            // All pages are drawn by one TabContentLambda holding the entitled state,
            // widthFraction, windowSizeClass, onDateSelected and the five remaining callbacks; the
            // bar below works on this same pagerState.
            PagerKt.a(pagerState, fillElement, contentPadding, null, 0, 16.0f, null, null, false, null, null, null, null, ComposableLambdaKt.b(-81365705, new TabContentLambda(entitled, this.widthFraction, this.windowSizeClass, this.onDateSelected, tabClick, refresh, loadMore, fabClick, fabLongClick), gapComposer), gapComposer, 196656, 24576, 16344);
            gapComposer.q(true);
            gapComposer.b0(1610201376);
            Iterable tabGames = this.entitled.tabGamesList;
            int initialCapacity = CollectionsKt.s(tabGames, 10);
            ArrayList fabItems = new ArrayList<>(initialCapacity);
            // One FabItem per entry of tabGamesList, in list order, so item i stands for game i;
            // an empty list yields no items.
            for (LeaderboardGameType gameType : (Iterable<LeaderboardGameType>) tabGames) {
                // Only the color lookup takes the composer; icon and title come from the game type
                // alone.
                long color = FriendsTabExtensionKt.getGameColor(gameType, gapComposer);
                int iconRes = FriendsTabExtensionKt.getGameIconRes(gameType);
                String contentDescription = FriendsTabExtensionKt.getGameTitle(gameType);
                // FabItem takes color, description and icon in that order, not the order they were
                // looked up.
                fabItems.add(new FabItem(color, contentDescription, iconRes));
            }
            gapComposer.q(false);
            Object rememberedValue7 = gapComposer.P();
            // No input check here: once stored, the same CoroutineScope is reused on every later
            // pass.
            if (rememberedValue7 == empty) {
                rememberedValue7 = EffectsKt.j(EmptyCoroutineContext.INSTANCE, gapComposer);
                gapComposer.m0(rememberedValue7);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue7;
            Modifier bottomModifier = boxScope.d(companion, Alignment.Companion.h);
            // Both gradient colors are read from GamesTheme on each pass, so a theme change needs
            // no remembered input.
            Color[] colorArr = new Color[2];
            long startColor = GamesTheme.colors(gapComposer).gradientStart;
            colorArr[0] = new Color(startColor);
            long endColor = GamesTheme.colors(gapComposer).gradientEnd;
            colorArr[1] = new Color(endColor);
            Modifier fabModifierWithGradient = BackgroundKt.a(bottomModifier, Brush.Companion.a(CollectionsKt.Q(colorArr), 0.0f, 0.0f, 14));
            // The index given to the bar is read from pagerState on each pass.
            int currentPage = pagerState.d.a();
            boolean invalid5 = gapComposer.i(coroutineScope) | gapComposer.g(pagerState);
            Object rememberedValue8 = gapComposer.P();
            // The scroller is rebuilt when i(coroutineScope) or g(pagerState) is true, so the
            // bar's callback always holds the pagerState drawn above.
            if (invalid5 || rememberedValue8 == empty) {
                rememberedValue8 = new PageSelectionScroller(coroutineScope, pagerState);
                gapComposer.m0(rememberedValue8);
            }
            FloatingActionBarKt.FloatingActionBarWithIndicators(fabModifierWithGradient, fabItems, currentPage, (Function1) rememberedValue8, gapComposer, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
