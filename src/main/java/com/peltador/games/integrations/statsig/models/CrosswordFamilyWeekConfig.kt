/*
 * A serializable start and end date string pair. The no-arg constructor and EMPTY leave both
 * fields as empty strings.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

@Serializable
public data class CrosswordFamilyWeekConfig(val startTimeIntervalDate: kotlin.String, val endTimeIntervalDate: kotlin.String) {
	public constructor() : this("", "")

	public companion object {
		public val EMPTY: CrosswordFamilyWeekConfig = CrosswordFamilyWeekConfig()
	}
}
