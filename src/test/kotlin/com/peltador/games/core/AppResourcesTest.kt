/*
 * Runs Robolectric checks on the packaged resources and the manifest. A format string must end
 * with its argument, and a plural must take two arguments in order. Every declared activity class
 * must be loadable, and the settings layout must inflate with the views its activity looks up.
 * Each test reads through the application context; the layout test wraps it in the app theme.
 */
package com.peltador.games.core

import android.content.Context
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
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

        // Only the ending is asserted, so the wording before the link is left open.
        assertTrue(context.getString(R.string.invitation_share_text, link).endsWith(link))
    }

    @Test
    fun pluralTakesBothArgumentsInOrder() {
        // Quantity 2 picks the plural form; the text after ": " must be the two arguments in their
        // given order.
        val text = context.resources.getQuantityString(R.plurals.connections_win_status, 2, "two", "four")

        assertEquals("two four", text.substringAfter(": "))
    }

    @Test
    fun everyActivityOfTheManifestIsBuilt() {
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!

        assertTrue(activities.isNotEmpty())
        // Class.forName throws when a manifest entry names a class that is not in the build, which
        // fails the test.
        activities.forEach { Class.forName(it.name) }
    }

    @Test
    fun settingsLayoutHasTheToolbarAndFrameThatSettingsActivityUses() {
        // The layout is inflated under AppTheme, as its activity would have it.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val view = LayoutInflater.from(themed).inflate(R.layout.activity_settings, null)

        assertTrue(view.findViewById<Toolbar>(R.id.toolbar) is Toolbar)
        assertTrue(view.findViewById<FrameLayout>(R.id.content_frame) is FrameLayout)
    }
}
