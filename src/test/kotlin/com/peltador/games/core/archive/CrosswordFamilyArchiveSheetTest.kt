/*
 * Drives the real app under Robolectric. MainActivity is launched and navigated to the Midi
 * archive route, and the test then looks inside the resulting bottom sheet's dialog for the page
 * tagged MIDI and its ArchiveFragment. That fragment's calendar fills in asynchronously, so the
 * test polls the main looper until the presenter holds items. It then checks the cell counts
 * against the month of the latest puzzle, which the publishing rule gives for the current time. A
 * second test pins the publishing rule's switch from Saturday's date to Sunday's on a Saturday
 * evening.
 */
package com.peltador.games.core.archive

import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import com.peltador.games.AppStart
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.publishing.CrosswordFamilyPublishingRule
import com.peltador.games.common.publishing.PuzzlePublishingRule
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.di.module.CrosswordFamilyArchiveBottomSheet
import com.peltador.games.navigation.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The crossword archive: the home screen's archive route opens the crossword family sheet
 * over MainActivity, on the page of the route's crossword type, whose archive fragment lists the
 * month's days.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class CrosswordFamilyArchiveSheetTest {

    @Test
    fun archiveRouteOpensTheSheetOnItsType() {
        // Gives the device id a fixed value in secure settings before MainActivity launches.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity.navController!!.navigate(Routes.archiveRoute(CrosswordType.MIDI))
            }
            // Idling lets the navigation commit and the sheet's dialog be built before it is
            // looked up; single() fails if there is no sheet or more than one.
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val sheet = activity.supportFragmentManager.fragments
                    .filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single()
                assertEquals("MIDI", sheet.requireArguments().getString("crosswordType"))
                val text = AppStart.screenText(sheet.requireDialog().window!!.decorView)
                assertTrue(text.toString(), "Midi archive title" in text && "Midi archive subtitle" in text)
            }
            // The Midi page hosts the Midi archive fragment, which lists the month of the latest Midi
            // (the server publishes by the publishing rule) from its data source, with the paywall above
            // it for this reader without a subscription.
            var page: ArchiveFragment? = null
            // Allows up to 300 rounds of 20 ms of looper time plus a 10 ms sleep; if the items
            // never arrive, page stays null or empty and the !! below fails.
            for (attempt in 0 until 300) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                scenario.onActivity { activity ->
                    val sheet = activity.supportFragmentManager.fragments
                        .filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single()
                    // The page view is found by its tag inside the dialog's window and may not
                    // exist yet in early rounds, hence the safe call before findFragment.
                    page = sheet.requireDialog().window!!.decorView.findViewWithTag<View>("MIDI")
                        ?.let { FragmentManager.findFragment<ArchiveFragment>(it) }
                }
                if (page?.presenter?.calendarItems?.isNotEmpty() == true) break
                Thread.sleep(10)
            }
            val latest = CrosswordFamilyPublishingRule.getPuzzleDate(ZonedDateTime.now(PuzzlePublishingRule.zone))
            val month = YearMonth.from(latest)
            val cells = page!!.presenter.calendarItems
            assertEquals(CrosswordType.MIDI, page!!.crosswordType)
            // Leading blanks follow a Sunday-first week: DayOfWeek runs from Monday=1 to Sunday=7,
            // so value % 7 gives 0 blanks for Sunday and 5 for Friday; a 31-day month starting on
            // a Friday makes 5 + 31 = 36 cells.
            assertEquals(month.atDay(1).dayOfWeek.value % 7 + month.lengthOfMonth(), cells.size)
            // The adapter shows the same cells: its item count minus the blanks equals the number
            // of days in the month.
            assertEquals(month.lengthOfMonth(), page!!.archiveAdapter.itemCount - month.atDay(1).dayOfWeek.value % 7)
            val days = cells.filter { it.dayOfMonth != -1 }
            // Days after the latest puzzle's day are future or disabled, and no day up to it is,
            // so the month splits exactly at the publishing rule's date.
            assertTrue(days.filter { it.dayOfMonth > latest.dayOfMonth }.all { it.futureOrDisabled })
            assertTrue(days.filter { it.dayOfMonth <= latest.dayOfMonth }.none { it.futureOrDisabled })
            assertEquals(View.VISIBLE, page!!.binding!!.subscribeLayout.root.visibility)
            scenario.onActivity { activity ->
                // Closing the sheet takes its route off the back stack, back to home.
                activity.supportFragmentManager.fragments.filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single().dismiss()
            }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertEquals("home", activity.navController!!.currentDestination?.route)
            }
        }
    }

    @Test
    fun sundaysPuzzleIsCurrentFromSixOnSaturdayEvening() {
        // 19 December 2026 is a Saturday. At 19:00 in the publishing zone the puzzle date is
        // already Sunday the 20th, while at 17:00 it is still the 19th, so the switch falls
        // between those hours.
        val saturday = ZonedDateTime.of(2026, 12, 19, 19, 0, 0, 0, PuzzlePublishingRule.zone)
        assertEquals(LocalDate.of(2026, 12, 20), CrosswordFamilyPublishingRule.getPuzzleDate(saturday))
        assertEquals(LocalDate.of(2026, 12, 19), CrosswordFamilyPublishingRule.getPuzzleDate(saturday.withHour(17)))
    }
}
