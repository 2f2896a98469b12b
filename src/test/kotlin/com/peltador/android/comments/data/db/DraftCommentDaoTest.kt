/*
 * Checks that drafts are keyed by page URL and parent ID together, using an in-memory Room
 * database. A second insert for the same pair replaces the first. A draft under another parent of
 * the same URL survives. Deleting one pair leaves the other in place.
 */
package com.peltador.android.comments.data.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DraftCommentDaoTest {
    @Test
    fun savingAgainReplacesTheDraftOfThatParentAndDiscardRemovesIt() = runBlocking {
        // Room refuses queries on the main thread unless this is set, and under Robolectric the
        // test thread counts as the main thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), DraftCommentDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.draftCommentDao()

        // The same URL and parent 7 are written twice, and the test expects only "second" to come
        // back for that pair.
        dao.insert(DraftCommentEntity("https://example.org/a", 7L, "first"))
        dao.insert(DraftCommentEntity("https://example.org/a", 7L, "second"))
        dao.insert(DraftCommentEntity("https://example.org/a", 8L, "reply"))

        assertEquals("second", dao.getDraftCommentFlow("https://example.org/a", 7L).first()?.content)
        dao.deleteDraftComment("https://example.org/a", 7L)
        assertNull(dao.getDraftCommentFlow("https://example.org/a", 7L).first())
        assertEquals("reply", dao.getDraftCommentFlow("https://example.org/a", 8L).first()?.content)
        db.close()
    }
}
