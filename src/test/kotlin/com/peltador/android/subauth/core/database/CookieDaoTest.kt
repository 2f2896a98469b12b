/*
 * Runs the cookie DAO against an in-memory Room database under Robolectric. A second insert under
 * a name already stored replaces the stored row. A lookup by name returns the latest row, and
 * deleting one name leaves the other cookies in place.
 */
package com.peltador.android.subauth.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.database.cookies.Cookie
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in session's cookies are stored by name, a newer one replacing the older. */
@RunWith(RobolectricTestRunner::class)
class CookieDaoTest {
    @Test
    fun aCookieSavedAgainReplacesTheStoredOneAndDeletingItLeavesTheOthers() = runBlocking {
        // In memory, so each run starts empty and nothing outlives close(). Main-thread queries
        // are allowed because the test calls the DAO from its own thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SubauthDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.cookieDao()

        dao.insertCookie(Cookie("NYT-S", "old", Date(1L)))
        // Same name as the row above: the assertion below expects this row back. Insert must
        // therefore replace on conflict, not fail or keep both rows.
        dao.insertCookie(Cookie("NYT-S", "new", Date(2L)))
        // A null date is accepted and read back as null.
        dao.insertCookie(Cookie("nyt-a", "agent", null))

        assertEquals(Cookie("NYT-S", "new", Date(2L)), dao.getCookie("NYT-S"))
        dao.deleteCookie("NYT-S")
        assertNull(dao.getCookie("NYT-S"))
        // Only the other row remains, so the replaced "old" row did not linger as a second entry.
        assertEquals(listOf(Cookie("nyt-a", "agent", null)), dao.getCookies())
        db.close()
    }
}
