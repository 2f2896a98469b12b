/*
 * Hosts the main tabbed screen and supplies the small flow, collector and lifecycle helpers it
 * uses. A string routed through HybridLaunchCollector picks the screen to open: the product
 * landing page, today's daily or mini crossword, or the hybrid game host. Tab animation is
 * collected only between onStart and onStop, and a page callback keeps the tab row in step with
 * the ViewPager2. Other helpers filter a boolean flow down to its true values, negate booleans,
 * act on the push-permission result and log load errors.
 */
package com.peltador.crosswordlib.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.user.models.AssistedLoginStatus
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PublishDate
import com.peltador.crossword.PuzzleReference
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.features.home.di.SplashModule
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private suspend fun collectSmartLockStatus() {
        // Each status is handed to handleAssistedLoginStatus in arrival order, and the call
        // suspends until the status flow ends or its coroutine is cancelled.
        smartLockLifecycleObserver.statusFlow.collect(SmartLockStatusCollector(this))
    }

    private suspend fun refreshActivePuzzleProgresses() {
        activePuzzleProgressUseCase.refreshActivePuzzlesProgresses()
    }

    private fun solvedAnyPuzzleFlow(): Flow<Boolean> =
        flow { emit(gameStateDao.hasSolvedAnyPuzzle()) }

    private class PushPermissionFilterFlow(
        private val flow: Flow<Boolean>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Only true values pass downstream, so an upstream false leaves the collector with
            // nothing at all, not a false.
            flow.collect(PushPermissionFilterCollector(collector))
        }
    }

    private class PushPermissionFilterCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                collector.emit(value)
            }
        }
    }

    private class HybridLaunchCollector(private val activity: MainActivity) :
        FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Checks are substring matches and the first match wins, so order decides ties:
            // "mini-crossword" opens the daily crossword, and anything containing "purchase" goes
            // to product landing whatever else it holds.
            when {
                value.contains("purchase") -> activity.startActivity(
                    activity.productLandingActivityLaunchHelper.createIntent(
                        activity,
                        ProductLandingReferringSource.WORDLE_BOT
                    )
                )
                value.contains("crossword") -> activity.openPuzzle(
                    PuzzleReference.PublishDateAndType(
                        PublishDate(LocalDate.now()),
                        CrosswordType.DAILY
                    ),
                    PuzzleWelcomeLaunchSource.UNKNOWN,
                    true
                )
                value.contains("mini") -> activity.openPuzzle(
                    PuzzleReference.PublishDateAndType(PublishDate(LocalDate.now()), CrosswordType.MINI),
                    PuzzleWelcomeLaunchSource.UNKNOWN,
                    true
                )
                else -> {
                    // Any string matching none of the names opens Wordle through the else branch.
                    val game = when {
                        value.contains("connections") -> GamesHybridHostActivity.SupportedHybridGame.CONNECTIONS
                        value.contains("wordle") -> GamesHybridHostActivity.SupportedHybridGame.WORDLE
                        value.contains("spelling") -> GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE
                        value.contains("tiles") -> GamesHybridHostActivity.SupportedHybridGame.TILES
                        value.contains("sudoku") -> GamesHybridHostActivity.SupportedHybridGame.SUDOKU
                        value.contains("letterboxed") -> GamesHybridHostActivity.SupportedHybridGame.LETTER_BOXED
                        else -> GamesHybridHostActivity.SupportedHybridGame.WORDLE
                    }
                    GamesHybridHostActivity.start(activity, game)
                }
            }
        }
    }

    private class TabsVisibilityCollector(
        private val activity: MainActivity,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The emitted value is never read; every emission, true or false, triggers the height
            // check, and the animation runs only while the tab layout still has zero height.
            if (activity.binding.appTabs.tabLayout.height == 0) {
                SplashModule.Controller.animateTabs(activity.binding.appTabs.tabLayout)
            }
        }
    }

    private class TabsObserver(
        private val flow: Flow<Boolean>,
        private val activity: MainActivity,
    ) : DefaultLifecycleObserver {

        /**
         * Holding the job lets onStop cancel collection, and each onStart launches a fresh one, so
         * collection runs only while the owner is started.
         */
        private var job: Job? = null

        override fun onStart(owner: LifecycleOwner) {
            job = owner.lifecycleScope.launch {
                flow.collect(TabsVisibilityCollector(activity))
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            job?.cancel()
            job = null
        }
    }

    private class TabPageChangeListener(
        private val layout: TabLayout,
        ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pager swipes update the selected tab.
            layout.selectTab(layout.getTabAt(position))
        }
    }

    private object NegateBoolean : suspend (Boolean) -> Boolean {
        /**
         * Works as a suspend mapper for boolean flows.
         */
        override suspend fun invoke(value: Boolean) = value.not()
    }

    // Prompts when the first value is false and the second true; reports whether both are equal.
    private inner class PushPermissionResultHandler : (Boolean, Boolean) -> Boolean {
        /**
         * For example, (false, true) prompts and returns false, while (true, true) returns true
         * without prompting.
         */
        override fun invoke(promptShown: Boolean, permissionGranted: Boolean): Boolean {
            if (!promptShown && permissionGranted) {
                pushPermissionHandler.prompt(this@MainActivity)
            }
            return promptShown == permissionGranted
        }
    }

    private object LoadDataErrorLogger : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {
            // The error is logged and not rethrown, so it stops here.
            NYTLogger.error(t)
        }
    }

    private class SmartLockStatusCollector(private val activity: MainActivity) :
        FlowCollector<AssistedLoginStatus> {
        override suspend fun emit(value: AssistedLoginStatus) {
            activity.handleAssistedLoginStatus(value)
        }
    }
}
