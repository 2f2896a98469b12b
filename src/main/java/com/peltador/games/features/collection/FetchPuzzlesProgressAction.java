/*
 * Wraps a no-argument callback that passes a new CollectionViewModel$fetchPuzzlesProgress$1 for
 * the held view model to BuildersKt.c, using the scope from ViewModelKt.a, and then returns
 * Unit.a.
 */
package com.peltador.games.features.collection;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class FetchPuzzlesProgressAction implements Function0 {
    public final CollectionViewModel viewModel;

    public FetchPuzzlesProgressAction(CollectionViewModel collectionViewModel) {
        this.viewModel = collectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = SponsoredCollectionLayoutKt.BaseSpacing;
        CollectionViewModel collectionViewModel = this.viewModel;
        // A new CollectionViewModel$fetchPuzzlesProgress$1 is created on each invoke, so repeated
        // calls never share one; the two nulls and 3 are passed as they stand.
        BuildersKt.c(ViewModelKt.a(collectionViewModel), null, null, new CollectionViewModel$fetchPuzzlesProgress$1(collectionViewModel, null), 3);
        return Unit.a;
    }
}
