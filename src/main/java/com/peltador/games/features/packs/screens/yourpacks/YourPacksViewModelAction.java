/*
 * One Function0 class that serves two YourPacksViewModel actions, chosen by the action code given
 * at construction. Code 0 starts a purchase restore, unless the stored job still reports a() as
 * true, and then reports the event. Any other code starts the purchase-restoration-consumed block.
 * Both cases pass their block to BuildersKt.c.
 */
package com.peltador.games.features.packs.screens.yourpacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class YourPacksViewModelAction implements Function0 {
    public final int action;
    public final YourPacksViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (action) {
            case 0:
                // Restore purchases, unless a restoration is still running
                Job job = this.viewModel.job;
                // The new job replaces the old one in viewModel.job, and the report is sent only
                // when a job was actually started, so ignored clicks are not reported.
                if (job == null || !((AbstractCoroutine) job).a()) {
                    this.viewModel.job = BuildersKt.c(ViewModelKt.a(this.viewModel), null, null, new YourPacksViewModel$restorePurchaseClick$1(this.viewModel, null), 3);
                    this.viewModel.eventSender.reportRestorePurchase("my-packs");
                }
                return Unit.a;
            // Every code other than 0 ends up here, negative values included.
            default:
                BuildersKt.c(ViewModelKt.a(viewModel), null, null, new YourPacksViewModel$purchaseRestorationConsumed$1(viewModel, null), 3);
                return Unit.a;
        }
    }

    public YourPacksViewModelAction(YourPacksViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }
}
