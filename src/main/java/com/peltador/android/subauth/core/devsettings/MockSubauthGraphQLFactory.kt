/*
 * Picks which canned user-details GraphQL result a mock should produce, using an override string
 * kept in SharedPreferences. queryUserDetails reads that string and compares it with a fixed set
 * of string resources. It returns the matching MockQueryUserDetailsGraphQLResults constant, or
 * NO_OVERRIDE when nothing matches.
 */
package com.peltador.android.subauth.core.devsettings

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.crossword.R

class MockSubauthGraphQLFactory(
    private val sharedPreferences: SharedPreferences,
    private val resources: Resources,
) {

    fun queryUserDetails(): MockQueryUserDetailsGraphQLResults {
        // The preference key is a literal, while the values it is compared with come from
        // resources, so the stored values must equal those resource strings exactly.
        val originalOverrideUserDetails = sharedPreferences.getString(
            "com.peltador.android.subauth.common_override_user_details",
            null,
        )

        // Branches are checked top to bottom by equality and the first match wins. A null or
        // unrecognised value falls through to NO_OVERRIDE, and the resources are read again on
        // every call.
        return when (originalOverrideUserDetails) {
            resources.getString(R.string.subauth_override_user_details_success_entitled) -> MockQueryUserDetailsGraphQLResults.SUCCESS_ENTITLED
            resources.getString(R.string.subauth_override_user_details_success_non_subscriber) -> MockQueryUserDetailsGraphQLResults.SUCCESS_NON_SUBSCRIBER
            resources.getString(R.string.subauth_override_user_details_failure) -> MockQueryUserDetailsGraphQLResults.FAILURE
            resources.getString(R.string.subauth_override_user_details_soft_cancel) -> MockQueryUserDetailsGraphQLResults.SOFT_CANCELLED_OWNER_UNKNOWN
            resources.getString(R.string.subauth_override_user_details_invalid_dates) -> MockQueryUserDetailsGraphQLResults.INVALID_DATES
            resources.getString(R.string.subauth_override_user_details_failure_socket_exception) -> MockQueryUserDetailsGraphQLResults.FAILURE_SOCKET_EXCEPTION
            resources.getString(R.string.subauth_override_user_details_failure_invalid_response) -> MockQueryUserDetailsGraphQLResults.FAILURE_INVALID_APOLLO_RESPONSE
            resources.getString(R.string.subauth_override_user_details_fail_open_empty_user) -> MockQueryUserDetailsGraphQLResults.FAIL_OPEN_USER_EMPTY
            resources.getString(R.string.subauth_override_user_details_fail_open_empty_sub) -> MockQueryUserDetailsGraphQLResults.FAIL_OPEN_SUBSCRIPTIONS_EMPTY
            else -> MockQueryUserDetailsGraphQLResults.NO_OVERRIDE
        }
    }

}
