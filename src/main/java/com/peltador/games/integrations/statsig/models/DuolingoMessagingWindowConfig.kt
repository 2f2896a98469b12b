/*
 * A serializable pair of start and end date strings. EMPTY is a single shared instance, built by
 * the no-arg constructor.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

/**
 * Configuration for the Duolingo messaging window
 */
@Serializable
public data class DuolingoMessagingWindowConfig(val startTimeIntervalDate: kotlin.String, val endTimeIntervalDate: kotlin.String) {
	public constructor() : this("", "")

	public companion object {
		// Data class equality makes any config whose two strings are both empty equal to EMPTY.
		public val EMPTY: DuolingoMessagingWindowConfig = DuolingoMessagingWindowConfig()
	}
}
