/*
 * Stores one row of dates per subscription entitlement, keyed by the entitlement's raw string, and
 * each date may be null. The companion factory turns a typed entitlement into that key, and the
 * entitlement property turns the stored key back.
 */
package com.peltador.android.subauth.core.database.userdata.googleplay

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.database.userdata.subscription.toUserSubscriptionEntitlement
import java.time.ZonedDateTime

@Entity(tableName = "entitlement_details")
data class EntitlementDetails (
    @PrimaryKey val entitlementRawValue: String,
    val expirationDate: ZonedDateTime?,
    val freeTrialStartDate: ZonedDateTime?,
    val freeTrialEndDate: ZonedDateTime?
) {
    /**
     * Has no backing field, so it is not a column; it converts the stored key again on each read.
     */
    val entitlement: UserSubscriptionEntitlement get() = entitlementRawValue.toUserSubscriptionEntitlement()

    companion object {
        fun fromEntitlement(
            entitlement: UserSubscriptionEntitlement,
            expirationDate: ZonedDateTime?,
            freeTrialStartDate: ZonedDateTime?,
            freeTrialEndDate: ZonedDateTime?
        ) = EntitlementDetails(
            entitlement.rawValue,
            expirationDate,
            freeTrialStartDate,
            freeTrialEndDate,
        )
    }
}
