/*
 * Checks which home bonus-hub card state the builder picks from bonus progress, the day of the
 * week, subscription and whether the first-view card is still due. Each test builds a fresh
 * builder over an in-memory progress repository and a preferences proxy, then casts the result to
 * the expected state, so a wrong state fails with a ClassCastException before any assertion runs.
 * A high-priority flag source that turns the dynamic card on is added to the shared checkpoint
 * list before each test and removed after it, so no test sees another's source.
 */
package com.peltador.games.features.home

import android.content.SharedPreferences
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.home.bonushub.BonusHubHomeSectionBuilder
import com.peltador.games.features.home.models.BonusHubCardAccessory
import com.peltador.games.features.home.models.BonusHubCardBody
import com.peltador.games.features.home.models.BonusHubCardFooter
import com.peltador.games.features.home.models.BonusHubCardProgressStatus
import com.peltador.games.features.home.models.BonusHubCardState
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BonusHubHomeSectionBuilderTest {

    /**
     * Repository stub whose flows start at the given values and never change; the suspend actions
     * do nothing, so nothing the builder calls can move the state during a test.
     */
    private class Progress(progress: BonusProgress?, firstView: Boolean) : BonusProgressRepository {
        override val bonusProgress = MutableStateFlow(progress)
        override val isFirstView = MutableStateFlow(firstView)
        override suspend fun fetchBonusProgress() = Unit
        override suspend fun markFirstViewCardSeen() = Unit
        override suspend fun resetFirstViewCardSeen() = Unit
    }

    /**
     * handlesFeature is true only for the dynamic bonus hub card, and for that card
     * isFeatureEnabled always answers true.
     */
    private val dynamicCardOn = object : FeatureFlagSource {
        override val priority = FeatureFlagSource.Priority.High
        override fun handlesFeature(feature: Feature) = feature == GamesFeatures.DynamicBonusHubCard
        override fun isFeatureEnabled(feature: Feature) = true
    }

    /**
     * Java dynamic proxy over SharedPreferences whose handler returns null for every call; a
     * method with a primitive return type would throw on unboxing that null, so these tests rely
     * on the builder path making no such call.
     */
    private val preferences = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(SharedPreferences::class.java)
    ) { _, _, _ -> null } as SharedPreferences

    /**
     * isPropersTransitionFlag is fixed at false, and the defaults are a subscriber whose first
     * view is already seen, so each test passes only what it varies.
     */
    private fun build(progress: BonusProgress?, day: DayOfWeek, subscriber: Boolean = true, firstView: Boolean = false) =
        BonusHubHomeSectionBuilder(Progress(progress, firstView), preferences)
            .buildCardState(isBonusHubSubscriber = subscriber, currentDayOfWeek = day, isPropersTransitionFlag = false)

    @Before
    fun enableDynamicCard() {
        FeatureFlagCheckpoint.sources.add(dynamicCardOn)
    }

    @After
    fun reset() {
        FeatureFlagCheckpoint.sources.remove(dynamicCardOn)
    }

    @Test
    fun subscriberPartWayThroughTheDropSeesProgressWithPlayMore() {
        // Two of five solved and three started on a Friday: the body counts the two solved, and
        // the accessory carries the same progress object with an in-progress status.
        val progress = BonusProgress("2026-12-09", 2, completedCount = 2, startedCount = 3, total = 5)
        val state = build(progress, DayOfWeek.FRIDAY) as BonusHubCardState.InProgress
        assertEquals(BonusHubCardBody.Plural(puzzlesSolved = 2), state.body)
        assertEquals(BonusHubCardFooter.Cta(R.string.play_more), state.footer)
        assertEquals(BonusHubCardAccessory.ProgressTile(progress, BonusHubCardProgressStatus.InProgress), state.accessory)
    }

    @Test
    fun completedDropPointsToTheArchiveEvenOnWednesday() {
        // All five completed and started: the footer points at the archive, although a Wednesday
        // with no progress gives a fresh drop in a later test.
        val progress = BonusProgress("2026-12-09", 2, completedCount = 5, startedCount = 5, total = 5)
        val state = build(progress, DayOfWeek.WEDNESDAY) as BonusHubCardState.InProgress
        assertEquals(BonusHubCardFooter.Cta(R.string.play_archive), state.footer)
    }

    @Test
    fun firstViewComesBeforeEverythingElse() {
        // Null progress on a Wednesday would otherwise be a fresh drop, as the next test shows;
        // the first-view flag decides first.
        assertTrue(build(null, DayOfWeek.WEDNESDAY, firstView = true) is BonusHubCardState.FirstTimeView)
    }

    @Test
    fun unstartedDropOnWednesdayIsANewHighlightedFreshDrop() {
        // No progress on a Wednesday: the footer is the new puzzles label, the half-mast accessory
        // gets null and true, and the card is highlighted.
        val state = build(null, DayOfWeek.WEDNESDAY) as BonusHubCardState.FreshDrop
        assertEquals(BonusHubCardFooter.NewPuzzlesLabel, state.footer)
        assertEquals(BonusHubCardAccessory.HalfMast(null, true), state.accessory)
        assertTrue(state.isHighlighted)
    }

    @Test
    fun nonSubscriberSummaryIsWideOnlyOnWednesday() {
        // Both calls pass null progress and differ only by day, so the wide summary flag is
        // decided by the day alone here.
        val wednesday = build(null, DayOfWeek.WEDNESDAY, subscriber = false) as BonusHubCardState.NonSubscriber
        val friday = build(null, DayOfWeek.FRIDAY, subscriber = false) as BonusHubCardState.NonSubscriber
        assertTrue(wednesday.isWideSummary)
        assertEquals(false, friday.isWideSummary)
    }
}
