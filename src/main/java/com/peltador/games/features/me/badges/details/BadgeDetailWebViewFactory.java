/*
 * A factory that turns an Android Context into a configured GamesHybridWebView. Each call builds a
 * new view and stores it in the webViewState MutableState, so code that holds that state can reach
 * it. It then turns off the scroll bars and overscroll, sizes the view and sets a chrome client.
 * Finally it hands the view and all captured state to a BadgeDetailScreenKt block passed to
 * BuildersKt.c. The view it returns is the same instance it stored.
 */
package com.peltador.games.features.me.badges.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

import com.peltador.games.integrations.hybrid.GamesHybridWebView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Creates the badge detail web view and starts loading its content. */
public final class BadgeDetailWebViewFactory implements Function1 {
    public final MutableStateFlow $loadingFlow;
    public final CoroutineScope $scope;
    public final MutableState $webViewReady$delegate;
    public final MutableState $webViewState$delegate;
    public final Function1 $chromeClientFactory;
    public final List $badges;
    public final BadgeDetailUiState $uiState;
    public final Function0 $onRefresh;

    public BadgeDetailWebViewFactory(CoroutineScope coroutineScope, MutableState mutableState, Function1 function1, BadgeDetailUiState badgeDetailUiState, Function0 function0, List list, MutableStateFlow mutableStateFlow, MutableState mutableState2) {
        this.$scope = coroutineScope;
        this.$webViewState$delegate = mutableState;
        this.$chromeClientFactory = function1;
        this.$uiState = badgeDetailUiState;
        this.$onRefresh = function0;
        this.$badges = list;
        this.$loadingFlow = mutableStateFlow;
        this.$webViewReady$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Context ctx = (Context) o;
        GamesHybridWebView view = new GamesHybridWebView(ctx);
        // The view is published before any setup is done, so anyone reading this state right away
        // may see it with scroll bars, layout and chrome client not yet set.
        $webViewState$delegate.setValue(view);
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        // 2 is View.OVER_SCROLL_NEVER, so the view never shows overscroll effects.
        view.setOverScrollMode(2);
        // MATCH_PARENT on both axes makes the view fill its container.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The captured chromeClientFactory is wrapped inside the client, not called here.
        view.setWebChromeClient(new BadgeDetailScreenKt$BadgeDetailScreen$2$1$1$1$1$1($chromeClientFactory));
        // The same scope goes both to BuildersKt.c and into the block, along with the loading flow
        // and the readiness state.
        BuildersKt.c($scope, null, null, new BadgeDetailScreenKt$BadgeDetailScreen$2$1$1$1$1$2(view, $uiState, $onRefresh, $badges, $scope, $loadingFlow, $webViewReady$delegate, null), 3);
        return view;
    }
}
