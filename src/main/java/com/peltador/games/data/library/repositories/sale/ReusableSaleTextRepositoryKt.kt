/*
 * Chooses sale or default subscribe text from the decoded payload and a time.
 */
@file:JvmName("ReusableSaleTextRepositoryKt")

package com.peltador.games.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.network.NetworkReusableSaleText

private fun NetworkReusableSaleText.isActive(currentTime: Long): Boolean {
    // Both bounds are inclusive, and a missing bound means inactive. For example, start 100 and
    // end 200 is active at 100 and at 200, but not at 201.
    return startTimeInterval != null &&
            endTimeInterval != null &&
            currentTime <= endTimeInterval &&
            startTimeInterval <= currentTime
}

internal fun NetworkReusableSaleText.toSubscribeText(currentTime: Long): SubscribeText {
    return if (nonEntitledPrimaryButton.isNullOrBlank().not() &&
        isActive(currentTime)
    ) {
        SubscribeText.Sale(nonEntitledPrimaryButton!!)
    } else {
        SubscribeText.Default
    }
}
