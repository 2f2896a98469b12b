package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty strings to the downstream collector.
 */
class CommentsViewModelFilter2Collector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {
    /**
     * Empty strings are dropped silently, and a blank string of spaces still passes because only
     * the length is checked.
     */
    override suspend fun emit(value: String) {
        if (value.length > 0) downstream.emit(value)
    }
}
