/*
 * Checks that applying an edited value through DevSettingLocalOverride puts the new override in
 * StatsigLocalOverrides, hides the dialog and updates the summary text. A preferences DataStore on
 * a temp file with an unconfined scope backs the StatsigLocalOverrides instance, and Compose
 * MutableState values stand in for the dialog flag and summary that the setting item writes to.
 */
package com.peltador.android.statsig.devsettings

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DevSettingLocalOverrideTest {
    /**
     * overrides is shared by every test, so it is emptied after each one.
     */
    @After
    fun clearOverrides() = StatsigLocalOverrides.overrides.clear()

    @Test
    fun savingAnEditStoresTheOverrideClosesTheDialogAndShowsTheValue() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            // createTempFile makes the file, and it is deleted at once so only a unique path is
            // left for DataStore to create.
            File.createTempFile("statsig", ".preferences_pb").apply { delete() }
        }
        val item = DevSettingLocalOverride("games.show_banner", StatsigLocalOverrides(dataStore, scope))
        val original = ParameterOverride("false", OverrideType.BOOLEAN)
        StatsigLocalOverrides.overrides["games.show_banner"] = original
        val showDialog = mutableStateOf(true)
        val summary = mutableStateOf(item.buildSummary(original))

        // The edit keeps the original's BOOLEAN type and replaces only the value text.
        item.applyOverrideUpdate(original, "true", ApplicationProvider.getApplicationContext(), showDialog, summary)

        assertEquals(ParameterOverride("true", OverrideType.BOOLEAN), StatsigLocalOverrides.overrides["games.show_banner"])
        assertFalse(showDialog.value)
        // After saving, the summary shows the new value behind a check mark.
        assertEquals("✅ true", summary.value)
    }
}
