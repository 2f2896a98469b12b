/*
 * Runs SubauthUserManager against a local HttpServer that answers every /svc/ request from answer,
 * with an in-memory Room database for cookies and a Retrofit UserAPI pointed at that server. Each
 * request's path, body and Cookie header are logged in requests, so tests check what was sent.
 * manager() builds a fresh manager over a given NYTUserImpl, and building another over a new user
 * plays an app restart reading the same preferences and cookie store. Details go through
 * UserDetailsManager, where NoDetails fails every read unless a test passes its own client.
 */
package com.peltador.android.subauth.core.auth

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.network.UserAPI
import com.peltador.android.subauth.core.auth.network.UserDetailsClientAPI
import com.peltador.android.subauth.core.auth.network.UserDetailsMutableField
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsQueryResult
import com.peltador.android.subauth.core.database.SubauthDatabase
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The sign-in client's rules against an account server that answers as the test
 * says: a login's answer sets the session and the user, which a restart keeps; a refusal, an error
 * status or no answer leaves the user anonymous; a delete needs a logged-in session and ends it.
 */
@RunWith(RobolectricTestRunner::class)
class SubauthUserManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each entry is the path paired with "body|Cookie header"; with no Cookie header the part
     * after the bar is the text null.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    /**
     * Status and body for the next reply; an empty body is sent with no content.
     */
    private var answer: Pair<Int, String> = 200 to ""
    /**
     * Port 0 lets the OS pick a free port, read back through server.address.port when the API is
     * built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/svc/") { exchange ->
            requests += exchange.requestURI.path to
                (exchange.requestBody.readAllBytes().decodeToString() + "|" + exchange.requestHeaders.getFirst("Cookie"))
            val body = answer.second.toByteArray()
            // A length of -1 tells HttpServer that no body follows; otherwise the exact byte count
            // is declared.
            exchange.sendResponseHeaders(answer.first, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
        start()
    }
    /**
     * allowMainThreadQueries lets the runBlocking tests reach the DAO on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, SubauthDatabase::class.java).allowMainThreadQueries().build()
    private val cookies = CookieMonster(db.cookieDao())
    private val preferences = context.getSharedPreferences("subauth_user", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().build()
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(UserAPI::class.java)

    /**
     * Building a manager also loads any stored user into the given user, which the restart checks
     * rely on.
     */
    private fun manager(user: NYTUserImpl = NYTUserImpl(), details: UserDetailsClientAPI = NoDetails) =
        SubauthUserManager(user, api, cookies, UserDetailsManager(user, details), preferences, moshi, "agent", "client")

    /**
     * Login reply with one NYT-S cookie, empty entitlements and userId 1001, which the user later
     * reports as the text "1001".
     */
    private val loggedIn = """{"data":{"cookies":[{"name":"NYT-S","cipheredValue":"session-1",
        "value":{"capabilities":{"entitlements":[]}}}],"userInfo":{"email":"puzzler@example.com","userId":1001}}}"""

    @After
    fun stop() {
        // Stops the server with no grace period and closes the database after each test.
        server.stop(0)
        db.close()
    }

    @Test
    fun aLoginSetsTheSessionAndTheUserWhichARestartKeeps() = runBlocking {
        answer = 200 to loggedIn
        val user = NYTUserImpl()
        // The body check below stops at "correct", before the space in the password.
        val status = manager(user).loginWithEmail("puzzler@example.com", "correct horse")

        assertTrue(status.toString(), status is LoginStatus.Success)
        // single() also proves the login made exactly one request.
        val (path, sent) = requests.single()
        assertEquals("/svc/android/v2/login", path)
        // Form encoding turns @ into %40, and agentID carries the agent string the manager was
        // built with.
        assertTrue(sent, sent.startsWith("login=puzzler%40example.com&password=correct") && "agentID=agent" in sent)
        assertEquals("session-1", cookies.getNytSCookie())
        assertTrue(user.isRegistered())
        assertEquals("1001", user.getRegiId())
        assertEquals("puzzler@example.com", user.userState.email)
        assertEquals(emptySet<String>(), user.entitlements())
        // Empty entitlements: the user is registered but not a subscriber.
        assertFalse(user.isSubscriber())

        // The app started again: the stored user is logged in.
        val restarted = NYTUserImpl()
        manager(restarted)
        assertEquals(user.userState, restarted.userState)
    }

    @Test
    fun aLoginAnswerWithAUserFieldTheAppDoesNotReadStillLogsIn() = runBlocking {
        // Adds a displayName field inside userInfo that the model does not read; the reply must
        // still parse and log in.
        answer = 200 to loggedIn.replace("\"userInfo\":{", "\"userInfo\":{\"displayName\":\"Puzzler\",")
        val user = NYTUserImpl()
        val status = manager(user).loginWithEmail("puzzler@example.com", "correct horse")

        assertTrue(status.toString(), status is LoginStatus.Success)
        assertEquals("1001", user.getRegiId())
        assertEquals("puzzler@example.com", user.userState.email)
    }

    @Test
    fun aRefusalAnErrorStatusOrNoAnswerLeavesTheUserAnonymous() = runBlocking {
        val user = NYTUserImpl()
        val manager = manager(user)

        // A 403 with an error body: its code and text become the fields of LoginStatus.Error.
        answer = 403 to """{"meta":{"errors":[{"code":101,"httpCode":403,"text":"Wrong email or password"}]}}"""
        val refused = manager.loginWithEmail("puzzler@example.com", "wrong") as LoginStatus.Error
        assertEquals(101, refused.error.code)
        assertEquals("Wrong email or password", refused.error.errorMessage)

        // A 500 with no body gives an error known only by its HTTP code.
        answer = 500 to ""
        val failed = manager.loginWithEmail("puzzler@example.com", "pw") as LoginStatus.Error
        assertEquals(500, failed.error.httpCode)

        // With the server stopped the connection fails, and the IOException is kept as the error's
        // throwable.
        server.stop(0)
        val unanswered = manager.loginWithEmail("puzzler@example.com", "pw") as LoginStatus.Error
        assertTrue(unanswered.throwable is IOException)

        // None of the three failures registered the user or stored a session cookie.
        assertFalse(user.isRegistered())
        assertNull(cookies.getNytSCookie())
    }

    @Test
    fun deletingNeedsALoggedInSessionAndEndsIt() = runBlocking {
        val user = NYTUserImpl()
        val manager = manager(user)
        // An anonymous delete is refused before any request, as the empty request log shows.
        assertEquals(DeleteAccountStatus.Error.AnonUser, manager.deleteAccount())
        assertTrue(requests.isEmpty())

        answer = 200 to loggedIn
        manager.loginWithEmail("puzzler@example.com", "correct horse")
        // A 401 in the auth category ends as InvalidOrMissingCookie with its status and text, and
        // leaves the user logged in.
        answer = 401 to """{"meta":{"errors":[{"category":"auth","code":3,"httpCode":401,"text":"Session expired"}]}}"""
        assertEquals(DeleteAccountStatus.Error.InvalidOrMissingCookie(401, "Session expired"), manager.deleteAccount())
        // The delete goes to /svc/profile/user with an empty body and the session cookie from the
        // login.
        assertEquals("/svc/profile/user" to "|NYT-S=session-1", requests.last())
        assertTrue(user.isRegistered())

        answer = 200 to """{"data":{"text":"Account deleted"}}"""
        // A 200 reply logs the user out and clears the cookie, and a restart then finds nobody
        // stored.
        assertEquals(DeleteAccountStatus.Success, manager.deleteAccount())
        assertFalse(user.isRegistered())
        assertNull(cookies.getNytSCookie())
        val restarted = NYTUserImpl()
        manager(restarted)
        assertFalse(restarted.isRegistered())
    }

    @Test
    fun detailsAreTheLoggedInUsersAndTheLastReadStandsWhenTheServerIsAway() = runBlocking {
        val user = NYTUserImpl()
        var reads = 0
        var away = false
        // Counts reads and, once away is set, fails them with IOException as an unreachable server
        // would.
        val details = object : UserDetailsClientAPI {
            override suspend fun getUserDetails(): UserData {
                reads++
                if (away) throw IOException("offline")
                return UserData("puzzler", "avatar-3")
            }

            override suspend fun updateField(field: UserDetailsMutableField, value: String) = UserDetailsQueryResult.Success
        }
        val manager = manager(user, details)
        // While anonymous, details are the empty UserData and updates are refused, with no read
        // reaching the client.
        assertEquals(UserData(), manager.getUserDetails())
        assertEquals(UserDetailsQueryResult.Error("No logged in user"),
            UserDetailsManager(user, details).updateField(UserDetailsMutableField.GamesUsername, "x"))
        assertEquals(0, reads)

        answer = 200 to loggedIn
        manager.loginWithEmail("puzzler@example.com", "correct horse")
        // The first read after login reaches the client.
        assertEquals(UserData("puzzler", "avatar-3"), manager.getUserDetails())
        away = true
        // The second read fails, yet the last value read is returned.
        assertEquals(UserData("puzzler", "avatar-3"), manager.getUserDetails())

        manager.logout()
        // After logout, details are empty again without a third read, so reads ends at 2.
        assertEquals(UserData(), manager.getUserDetails())
        assertEquals(2, reads)
    }

    /**
     * Default details client: every read throws IOException and every update answers an error with
     * no message.
     */
    private object NoDetails : UserDetailsClientAPI {
        override suspend fun getUserDetails(): UserData = throw IOException("no details server")
        override suspend fun updateField(field: UserDetailsMutableField, value: String) = UserDetailsQueryResult.Error(null)
    }
}
