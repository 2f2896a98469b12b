/*
 * Result of an eligibility check: either eligible with a message type, or not eligible.
 */
package com.peltador.android.growthui.eligibility

import com.peltador.android.growthui.common.models.config.OffersMessageType

sealed class EligibilityResult {
    class Eligible(val messageType: OffersMessageType) : EligibilityResult()
    object NotEligible : EligibilityResult()
}
