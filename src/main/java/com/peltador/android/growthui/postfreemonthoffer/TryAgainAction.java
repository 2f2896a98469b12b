/*
 * No-argument callback that passes the view model's viewModelScope, its dispatcher and a new
 * onTryAgainClicked body to BuildersKt.c, then returns Unit.
 */
package com.peltador.android.growthui.postfreemonthoffer;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class TryAgainAction implements Function0 {
    public final PostFreeMonthOfferViewModel viewModel;

    public TryAgainAction(PostFreeMonthOfferViewModel postFreeMonthOfferViewModel) {
        this.viewModel = postFreeMonthOfferViewModel;
    }

    @Override
    public final Object invoke() {
        PostFreeMonthOfferViewModel viewModel = this.viewModel;
        // A fresh body object is created per invoke, so repeated calls never share one.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new PostFreeMonthOfferViewModel$onTryAgainClicked$1(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
