package com.peltador.games.features.collection

import android.content.Context

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun collectNavigationEvents(
    viewModel: CollectionViewModel,
    context: Context
) = viewModel.navigationEventFlow.collect(SponsoredCollectionNavigationCollector(context))
