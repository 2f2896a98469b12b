/*
 * Entitled users complete at once. Others go through the subscribe flow, launched with an
 * all-access product-landing intent, and its result is returned.
 */
package com.peltador.games.core.activity

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.games.integrations.hybrid.view.AuthCompletion

internal suspend inline fun GamesHybridHostActivity.showSubscribeOffer(): AuthCompletion =
    if (appEntitlements.isEntitled())
        AuthCompletion.Completed
    else {
        subscribeFlow.run(productLandingActivityLaunchHelper.createIntent(this, DataConfigId.AllAccess))
    }
