/*
 * Parses the SSO configuration response with Moshi. A complete body yields the OAuth client ID,
 * and an authUri missing from the JSON reads as null. A credentials object without clientId is
 * rejected.
 */
package com.peltador.android.subauth.sso

import com.peltador.android.subauth.sso.models.LireSSOResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LireSSOResponseTest {

    private val adapter = Moshi.Builder().build().adapter(LireSSOResponse::class.java)

    @Test
    fun theSsoConfigResponseGivesTheOAuthClient() {
        val response = adapter.fromJson(
            """{"data":{"oauthCredentials":{"clientId":"games-android","scopes":"email"}},
                "meta":{"contract":"lire-sso","version":"1"}}"""
        )!!

        // The JSON key is oauthCredentials and the property is oAuthCredentials, so the model maps
        // the name explicitly.
        assertEquals("games-android", response.data.oAuthCredentials.clientId)
        assertNull(response.data.oAuthCredentials.authUri)
    }

    @Test(expected = JsonDataException::class)
    fun aResponseWithoutTheClientIdIsRejected() {
        // The result is discarded; the expected exception is thrown by fromJson itself.
        adapter.fromJson("""{"data":{"oauthCredentials":{}},"meta":{"contract":"c","version":"1"}}""")
    }
}
