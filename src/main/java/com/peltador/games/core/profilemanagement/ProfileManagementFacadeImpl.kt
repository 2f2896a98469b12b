/*
 * Reads and updates the games profile through the subauth client, turning failures into result
 * values instead of throwing. Reading waits for the first user flow emission, then builds the
 * profile from the user details. Updating maps the client's query result onto UpdateProfileResult.
 * Both let cancellation escape so that a cancelled coroutine still stops.
 */
package com.peltador.games.core.profilemanagement

import com.peltador.android.logging.NYTLogger
import com.peltador.android.profilemanagement.domain.UpdateProfileResult
import com.peltador.android.profilemanagement.domain.UserProfile
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.auth.network.UserDetailsMutableField
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsQueryResult
import com.peltador.android.subauth.core.nytuser.SubauthAvatarUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

internal class ProfileManagementFacadeImpl(
    private val client: SubauthCoreClientAPI,
) {

    /**
     * runCatching also catches CancellationException, so it is rethrown from the failure
     * to let a cancelled call still cancel.
     */
    suspend fun getUserProfile(): Result<UserProfile> = runCatching {
        // Wait for the user to be loaded before reading its details
        client.userManager.createUserFlow().firstOrNull()
        // The avatar is resolved only when an icon is present; otherwise it stays null.
        client.userManager.getUserDetails().let {
            UserProfile(
                username = it.gamesUsername(),
                avatar = it.gamesAvatarIcon()?.let(SubauthAvatarUtil::resolveAvatar)
            )
        }
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun updateUserField(
        field: UserDetailsMutableField,
        value: String,
    ): UpdateProfileResult =
        try {
            when (val result = client.userDetailsManager.updateField(field, value)) {
                is UserDetailsQueryResult.Error -> UpdateProfileResult.Error(result.reason)
                is UserDetailsQueryResult.Success -> UpdateProfileResult.Success
            }
        } catch (e: CancellationException) {
            // This branch is caught before the general Exception branch, so cancellation is not
            // logged or reported as an Error.
            throw e
        } catch (e: Exception) {
            NYTLogger.d(e)
            // Any other failure is logged and yields an Error with no reason.
            UpdateProfileResult.Error(null)
        }
}
