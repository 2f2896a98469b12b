package com.peltador.games.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubauthNavigatorTest {

    @Test
    fun loginRouteStartsLoginAndAddsNoDestination() {
        var logins = 0
        val navigator = SubauthNavigator { logins++ }
        val login = navigator.createDestination().apply { route = Routes.Subauth.LOGIN.route }
        val other = navigator.createDestination().apply { route = "subauth-other" }

        assertNull(navigator.navigate(login, null, null, null))
        navigator.navigate(other, null, null, null)

        assertEquals(1, logins)
    }
}
