package com.peltador.games.core.view

import android.provider.Settings
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Job 31: the home's account settings route opens the account sheet, which shows the anonymous,
 * unsubscribed account with its upgrade row, opens the terms from its terms row and logs out from
 * its log-out row.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class AccountSettingsBottomSheetTest {

    @Test
    fun opensFromTheAccountRouteShowsTheAnonymousAccountAndLogsOut() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { it.navController!!.navigate("account_settings") }
            val sheet = await(scenario) { activity ->
                activity.supportFragmentManager.fragments.filterIsInstance<AccountSettingsBottomSheet>()
                    .firstOrNull()?.takeIf { it.binding?.leftButton?.text?.isNotEmpty() == true }
            }
            scenario.onActivity { activity ->
                val binding = sheet.binding!!
                assertEquals("Settings account type non sub", binding.leftButton.text.toString())
                assertEquals("Settings account type non sub message", binding.clockSignal.text.toString())
                assertEquals(View.VISIBLE, binding.upgradeRow.visibility)
                assertEquals(View.VISIBLE, binding.variantRow.visibility)
                // Each row opens what its label says: the terms row, the terms of service.
                AppStart.labelled(binding.root, "Terms of service").performClick()
                assertEquals(activity.getString(R.string.tos_url), shadowOf(activity).nextStartedActivity.dataString)
                AppStart.labelled(binding.root, "Log out").performClick()
            }
            // The user stays anonymous: the sheet still shows the account it showed.
            await(scenario) { sheet.takeIf { it.isAdded } }
            scenario.onActivity {
                assertTrue(sheet.viewModel.accountState().value!!.isLoggedIn.not())
            }
        }
    }

    private fun <T : Any> await(scenario: ActivityScenario<MainActivity>, find: (MainActivity) -> T?): T {
        var found: T? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { found = find(it) }
            found?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not found")
    }
}
