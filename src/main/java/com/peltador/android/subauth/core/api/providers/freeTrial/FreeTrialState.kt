/*
 * Sealed set of three free-trial states, with a factory that classifies a start and end date pair
 * against the system default clock.
 */
package com.peltador.android.subauth.core.api.providers.freeTrial

import java.time.Clock
import java.time.ZonedDateTime

/**
 * Defines states of free trial.
 *
 * [None] - no free trial
 * [Expired] - free trial expired
 * [Active] - active free trial
 */
sealed interface FreeTrialState {
    companion object {
        fun fromDates(start: ZonedDateTime?, end: ZonedDateTime?): FreeTrialState {
            val clock = Clock.systemDefaultZone()
            // If either date is missing, the result is None, and the clock is never compared.
            if (start == null || end == null) {
                return None
            }

            val now = ZonedDateTime.ofInstant(clock.instant(), clock.zone)
            // Active spans start through end inclusive: with start at day 1 and end at day 10, now
            // at day 10 stays Active, while day 11 or day 0 gives Expired.
            val freeTrialExpired = (!now.isBefore(end) && !now.isEqual(end)) || now.isBefore(start)

            return if (freeTrialExpired) {
                Expired
            } else {
                Active
            }
        }
    }
    data object None : FreeTrialState
    data object Expired : FreeTrialState
    data object Active : FreeTrialState
}
