package com.peltador.android.ads.interstitial.ui;

import androidx.lifecycle.ViewModelKt;

import com.peltador.android.ads.core.data.models.AdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Both kind branches behave identically: record a skip metric if a response is pending, clear it,
 * then dismiss.
 */
public final class InterstitialDismissAction implements Function0
{
    public final int kind;
    public final InterstitialViewModel viewModel;
    public final Function0 dismissAction;

    public InterstitialDismissAction(final InterstitialViewModel interstitialViewModel, final Function0 function0, final int kind) {
        this.kind = kind;
        this.viewModel = interstitialViewModel;
        this.dismissAction = function0;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 dismissAction = this.dismissAction;
        InterstitialViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    final AdState.AdResponse adResponse = viewModel.adResponse;
                    if (adResponse != null) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new InterstitialViewModel$submitInterstitialAdSkipMetric$1(viewModel, adResponse, null), 3);
                    }
                    // Cleared after the metric is launched so a second invocation does not report
                    // the same response again.
                    viewModel.adResponse = null;
                    // Dismiss runs after the state is cleared, so the dismiss callback sees no
                    // pending response.
                    dismissAction.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    final AdState.AdResponse adResponse = viewModel.adResponse;
                    if (adResponse != null) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new InterstitialViewModel$submitInterstitialAdSkipMetric$1(viewModel, adResponse, null), 3);
                    }
                    viewModel.adResponse = null;
                    dismissAction.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
