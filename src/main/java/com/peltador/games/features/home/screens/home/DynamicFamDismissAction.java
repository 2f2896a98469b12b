/*
 * Handles a dynamic FAM card's close button. It hands the card id to the view model's
 * onDynamicOnboardingDismissed work and tracks a CLOSE_ACTION event, with no navigation. The
 * dismissal is the same as in DynamicFamCtaAction; only the tracked action differs.
 */
package com.peltador.games.features.home.screens.home;

import androidx.lifecycle.ViewModelKt;

import com.peltador.games.features.home.models.fam.FamAnalyticAction;
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DynamicFamDismissAction implements Function0 {
    public final GamesHomeViewModel $viewModel;
    public final DynamicFamUIModel $dynamicFamModel;

    public DynamicFamDismissAction(GamesHomeViewModel $viewModel, DynamicFamUIModel $dynamicFamModel) {
        this.$viewModel = $viewModel;
        this.$dynamicFamModel = $dynamicFamModel;
    }

    @Override
    public final Object invoke() {
        String familyId = $dynamicFamModel.id;
        // A null id throws here, so neither the dismissal nor the tracking runs.
        Objects.requireNonNull(familyId);

        GamesHomeViewModel viewModel = $viewModel;

        CoroutineScope coroutineScope = ViewModelKt.a(viewModel);
        BuildersKt.c(coroutineScope, null, null, new GamesHomeViewModel$onDynamicOnboardingDismissed$1(viewModel, familyId, null), 3);

        viewModel.trackFamAction($dynamicFamModel, FamAnalyticAction.CLOSE_ACTION);

        return Unit.a;
    }
}
