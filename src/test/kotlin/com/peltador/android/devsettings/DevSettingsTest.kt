/*
 * Checks two dev-settings pieces under Robolectric. The first is a switch item whose checked state
 * is read from and written to the dev-settings shared preferences under its preference key. The
 * second is the search manager, which matches a trimmed, case-insensitive query against item
 * titles and the titles of a group's children, publishing the matches to results and null once the
 * query is blank.
 */
package com.peltador.android.devsettings

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.DevSettingSwitchPreferenceItem
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.android.devsettings.utils.devSettingsPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {
    /**
     * The item and the direct getBoolean check both go through this one application context, so
     * they read the same preferences file.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun switchPreferenceStoresTheToggleInTheDevSettingsPreferences() = runBlocking {
        val item = DevSettingSwitchPreferenceItem(title = "Logging", preferenceKey = "ENABLE_LOGGING")
        // Robolectric gives each test a fresh application, so the key starts unset and the default
        // reads as false.
        assertFalse(item.lazyChecked(context))

        assertTrue(item.onCheckedChange(context, true))

        // Reads the raw preference, so the write must have landed under exactly "ENABLE_LOGGING",
        // not just in the item.
        assertTrue(context.devSettingsPreferences().getBoolean("ENABLE_LOGGING", false))
        assertTrue(item.lazyChecked(context))
    }

    @Test
    fun searchFindsItemsAndGroupsByChildTitleAndBlankQueryEndsTheSearch() {
        val plain = DevSettingSimpleItem(title = "Reset onboarding")
        val group = DevSettingGroupExpandable(title = "Network", items = listOf(DevSettingSimpleItem(title = "Proxy host")))
        val manager = DevSettingsSearchManager(setOf(plain, group))

        // "PROXY" matches "Proxy host" only through the group's child, and "Reset onboarding" has
        // no match, so the results hold just the group.
        manager.onAction("PROXY")
        assertEquals(listOf(group), manager.results.value)

        manager.onAction("  proxy ")
        assertEquals(listOf(group), manager.results.value)

        // A query of only spaces ends the search, so results become null rather than an empty
        // list.
        manager.onAction("  ")
        assertNull(manager.results.value)
    }
}
