/*
 * Wraps a dismiss callback so that invoking it calls viewModel.skip with that callback and returns
 * Unit. The kind field picks a switch branch, but case 0 and the default both make the same call,
 * so every kind value behaves the same.
 */
package com.peltador.android.ads.interstitial.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // For example, kind 0 and kind 3 both end in skip(dismissAction).
        switch (kind) {
            case 0:
                {
                    viewModel.skip(dismissAction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    viewModel.skip(dismissAction);
                    return Unit.INSTANCE;
                }
        }
    }
}
