package com.peltador.games.integrations.ads

import com.peltador.games.integrations.ads.models.SponsorAdViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stand-in for the sponsor ad service of the sponsored collection hub: the sponsor's ad request and
 * its ad server are not in the tree (no class of the tree loads a sponsor ad), so it serves no ad:
 * the hub's ad slot stays [SponsorAdViewState.Unfilled] and is not drawn.
 */
class SponsorAdManager @Inject constructor() {
    fun observeAd(): Flow<SponsorAdViewState> = flowOf(SponsorAdViewState.Unfilled)
}
