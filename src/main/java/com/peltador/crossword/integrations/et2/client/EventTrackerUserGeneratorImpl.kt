/*
 * Builds the ET2 user from subauth data: the subauth ID, a user type derived from subscription and
 * login state, the entitlements, and the metered flag. The Embrace device ID is carried in
 * UserOthers.
 */
package com.peltador.crossword.integrations.et2.client

import com.peltador.android.eventtracker.EventTrackerUserGenerator
import com.peltador.android.eventtracker.User
import com.peltador.android.eventtracker.UserOthers
import com.peltador.android.eventtracker.UserType
import com.peltador.crossword.integrations.et2.embrace.EmbraceIdentifier
import com.peltador.crossword.integrations.et2.provider.SubauthET2DataProvider

class EventTrackerUserGeneratorImpl(
    private val subauthET2DataProvider: SubauthET2DataProvider,
    private val embraceIdentifier: EmbraceIdentifier
) : EventTrackerUserGenerator {

    /**
     * Maps the two flags to four types. For example, subscribed but not logged in gives
     * ANONYMOUS_SUB, and neither flag set gives ANONYMOUS.
     */
    private fun getUserType(subscribed: Boolean, registered: Boolean) =
        if (subscribed && registered) UserType.SUBSCRIBER
        else if (subscribed && !registered) UserType.ANONYMOUS_SUB
        else if (!subscribed && registered) UserType.REGISTERED
        else UserType.ANONYMOUS

    override fun generateUser(): User = User(
        subauthET2DataProvider.getSubauthId(),
        getUserType(
            subauthET2DataProvider.isSubscriber(),
            subauthET2DataProvider.isSubauthLoggedIn()
        ),
        subauthET2DataProvider.entitlements,
        subauthET2DataProvider.isMetered(),
        UserOthers(embraceId = embraceId))

    /**
     * Falls back to an empty string when deviceId2 is null.
     */
    val embraceId: String
        get() = embraceIdentifier.deviceId2 ?: ""
}
