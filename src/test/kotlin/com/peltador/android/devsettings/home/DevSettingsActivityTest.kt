package com.peltador.android.devsettings.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.di.dataStoreFor
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The developer settings list the app's dev setting items (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
// The app's own application starts the event tracker for the sandbox: the sandbox of AppStart (native graphics)
// keeps it from the tests that read the tracker's pending events.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class DevSettingsActivityTest {

    @Test
    fun devSettingsListTheAppsItems() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(DevSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), "Dev Settings" in text)
                assertTrue(text.toString(), activity.searchManager.list.any { it.title in text })
                // A search keeps the items whose title holds the query, whatever its case.
                activity.searchManager.onAction("leak CANARY")
                assertEquals(listOf("Leak Canary heap dumping & analysis"), activity.searchManager.results.value?.map { it.title })
                // The modules' items are all there: the games home's, the friends tab's, friends management's, Statsig's.
                val titles = activity.searchManager.list.map { it.title }
                for (title in listOf("Reset Bonus Hub First Time Card", "Select Mock Leaderboard List on Friends Tab", "Friends List", " Statsig Environment Tier")) {
                    assertTrue(titles.toString(), title in titles)
                }
                // The custom subscription start date: the picker's zero-based month is stored as the LocalDate's.
                val item = activity.searchManager.list.first { it.title == "Set Custom Subscription Start Date" } as DevSettingSimpleItem
                runBlocking { item.onClick!!.invoke(activity) }
                val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
                dialog.updateDate(2024, 2, 5)
                dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                assertEquals("2024-03-05", runBlocking { dataStoreFor(activity.application).data.first()[PreferenceKeys.CUSTOM_SUB_START_DATE] })
                assertEquals("Custom subscription start date set to: 2024-03-05", ShadowToast.getTextOfLatestToast())
            }
        }
    }
}
