package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only non-empty strings from the upstream flow.
 */
class CommentsViewModelFilter1(
    private val upstream: Flow<String>
) : Flow<String> {
    /**
     * Each collection wraps the given collector in a new filter collector, so separate collectors
     * share no state.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(CommentsViewModelFilter1Collector(collector))
    }
}
