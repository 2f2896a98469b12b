/*
 * Adapts a flow of the user's data into a flow of StatsHeader values: each collection collects the
 * upstream through a new StatsHeaderCollector, which also receives the view model.
 */
package com.peltador.games.features.me

import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.games.features.me.models.StatsHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatsHeaderFlow(
    private val upstream: Flow<UserData>,
    private val viewModel: StatsViewModel,
) : Flow<StatsHeader> {
    override suspend fun collect(
        collector: FlowCollector<StatsHeader>,
    ) = upstream.collect(StatsHeaderCollector(collector, viewModel))

}
