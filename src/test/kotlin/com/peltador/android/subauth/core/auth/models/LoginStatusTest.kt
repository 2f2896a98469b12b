/*
 * Checks that a failed credentials login turns, through toDevSettingLoginStatus, into a
 * dev-settings Error that holds the server's error message as it is.
 */
package com.peltador.android.subauth.core.auth.models

import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.devsettings.models.DevSettingLoginStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginStatusTest {

    @Test
    fun aFailedLoginShowsTheServersMessageInTheDevSettings() {
        val status = LoginStatus.Error(LoginError(errorMessage = "Invalid password"), LoginMethod.LoginCredentials)

        // assertEquals uses equals, so this passes only if two Error values holding the same
        // message compare equal.
        assertEquals(DevSettingLoginStatus.Error("Invalid password"), status.toDevSettingLoginStatus)
    }
}
