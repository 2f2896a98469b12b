package com.peltador.games.features.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun shareTextCarriesTheInvitationLink() {
        val link = "https://www.puzzles.example/invite/abc"

        assertTrue(context.getString(R.string.invitation_share_text, link).endsWith(link))
    }

    @Test
    fun pluralTakesBothArgumentsInOrder() {
        val text = context.resources.getQuantityString(R.plurals.connections_win_status, 2, "two", "four")

        assertEquals("two four", text.substringAfter(": "))
    }

    @Test
    fun twoChoiceDialogLayoutHasTheButtonsItBinds() {
        val view = LayoutInflater.from(context).inflate(R.layout.l, null)

        assertTrue(view.findViewById<Button>(R.id.I) is Button)
        assertTrue(view.findViewById<Button>(R.id.D) is Button)
    }
}
