/*
 * Checks the top-level teams list against TeamType. Every TeamType entry must appear and none
 * twice, which is caught by comparing the size with the distinct count. Each team's label resource
 * must resolve to non-blank text, and each team must have at least one member.
 */
package com.peltador.games.core.models

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamRosterTest {
    @Test
    fun rosterListsEveryTeamOnceWithALabelAndMembers() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        assertEquals(TeamType.entries.toSet(), teams.map { it.type }.toSet())
        assertEquals(teams.size, teams.map { it.type }.distinct().size)
        teams.forEach {
            assertTrue(context.getString(it.type.teamLabelResId).isNotBlank())
            assertTrue(it.members.isNotEmpty())
        }
    }
}
