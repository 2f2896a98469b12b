/*
 * Chooses which Bonus Hub card state the home screen shows. The inputs are the subscriber flag,
 * the day of the week, a transition flag, the DynamicBonusHubCard feature flag and the
 * repository's current progress. For subscribers, buildCardState reads progress once and reduces
 * it to a BonusHubCardProgressStatus. It then tries a fixed sequence of cases, and the first match
 * returns: first view, Wednesday fresh drop, not-started fresh drop, progress tile, then the
 * legacy card. Non-subscribers get a single NonSubscriber card.
 */
package com.peltador.games.features.home.bonushub

import android.content.SharedPreferences
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.home.models.BonusHubCardAccessory
import com.peltador.games.features.home.models.BonusHubCardBody
import com.peltador.games.features.home.models.BonusHubCardFooter
import com.peltador.games.features.home.models.BonusHubCardProgressStatus
import com.peltador.games.features.home.models.BonusHubCardState
import java.time.DayOfWeek
import javax.inject.Inject

class BonusHubHomeSectionBuilder
    @Inject
    constructor(
        private val progressRepository: BonusProgressRepository,
        preferences: SharedPreferences,
    ) {
        fun buildCardState(
            isBonusHubSubscriber: Boolean,
            currentDayOfWeek: DayOfWeek,
            isPropersTransitionFlag: Boolean,
        ): BonusHubCardState {
            if (isBonusHubSubscriber) {
                // Progress and the first-view flag are read as snapshots, so a later change shows
                // only when buildCardState runs again.
                val progress = progressRepository.bonusProgress.value
                // Cases are tried in order. With a total of 5: completed 0 and started 2 gives
                // Started, completed 3 gives InProgress, and completed 5 or more gives Completed.
                // Nothing started or completed falls to NotStarted, as does null progress.
                val status =
                    when {
                        progress == null -> {
                            BonusHubCardProgressStatus.NotStarted
                        }
                        progress.startedCount > 0 && progress.completedCount == 0 ->
                            BonusHubCardProgressStatus.Started
                        progress.completedCount > 0 &&
                            progress.completedCount >= progress.total ->
                            BonusHubCardProgressStatus.Completed
                        progress.completedCount in 1 until progress.total ->
                            BonusHubCardProgressStatus.InProgress
                        else -> BonusHubCardProgressStatus.NotStarted
                    }
                // Progress counts as shown only when the DynamicBonusHubCard flag is on and the
                // status is past NotStarted; with the flag off this is always false.
                val showsProgress = FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard) && status != BonusHubCardProgressStatus.NotStarted

                // First view takes priority over every other subscriber case, Wednesday included,
                // and shows a ribbon marked as neither a new drop nor a subscriber.
                if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard) && progressRepository.isFirstView.value) {
                    return BonusHubCardState.FirstTimeView(
                        body = BonusHubCardBody.Res(R.string.bonus_games_picker_card_wed_subtitle),
                        accessory = BonusHubCardAccessory.FullRibbon(isNewDrop = false, isBonusHubSubscriber = false),
                    )
                }

                // With the flag off, every subscriber Wednesday lands here, and freshDropState
                // receives false, which gives the ribbon-and-CTA version of the card.
                if (currentDayOfWeek == DayOfWeek.WEDNESDAY && !showsProgress) {
                    return freshDropState(
                        progress,
                        FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard),
                        hasStrands = isPropersTransitionFlag,
                    )
                }

                // With the flag on, a NotStarted status takes this first arm, and any other status
                // means progress is non-null, so the Legacy card is reached only when the flag is
                // off.
                return if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard) &&
                    status == BonusHubCardProgressStatus.NotStarted
                ) {
                    // Because isNewDrop is false, the body always comes from freshDropBody, and
                    // the HalfMast accessory is marked as not new.
                    freshDropState(
                        progress,
                        isBonusHubSubscriber = true,
                        isNewDrop = false,
                    )
                } else if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard) && progress != null) {
                    val subtitle =
                        when (status) {
                            BonusHubCardProgressStatus.NotStarted -> freshDropBody(progress)
                            BonusHubCardProgressStatus.Started ->
                                BonusHubCardBody.Res(R.string.bonus_card_started)
                            // Plural receives only completedCount, for example 3, and not the
                            // total.
                            BonusHubCardProgressStatus.InProgress ->
                                BonusHubCardBody.Plural(
                                    puzzlesSolved = progress.completedCount,
                                )
                            BonusHubCardProgressStatus.Completed -> BonusHubCardBody.Res(R.string.bonus_card_completed)
                        }
                    val cta =
                        when (status) {
                            BonusHubCardProgressStatus.NotStarted ->
                                BonusHubCardFooter.NewPuzzlesLabel
                            BonusHubCardProgressStatus.Started,
                            BonusHubCardProgressStatus.InProgress,
                            -> BonusHubCardFooter.Cta(R.string.play_more)
                            // A completed set points to the archive instead of to more puzzles.
                            BonusHubCardProgressStatus.Completed -> BonusHubCardFooter.Cta(R.string.play_archive)
                        }
                    BonusHubCardState.InProgress(
                        body = subtitle,
                        footer = cta,
                        accessory =
                            BonusHubCardAccessory.ProgressTile(
                                progress = progress,
                                status = status,
                            ),
                    )
                } else {
                    BonusHubCardState.Legacy(
                        body = BonusHubCardBody.Res(R.string.bonus_games_picker_card_thu_tues_subtitle),
                        footer = BonusHubCardFooter.Cta(R.string.bonus_sub_solve_cta),
                    )
                }
            } else {
                // Non-subscribers skip progress and feature flags entirely. Wednesday changes the
                // body only when the transition flag is set, but it always widens the summary.
                return BonusHubCardState.NonSubscriber(
                    body =
                        if (currentDayOfWeek == DayOfWeek.WEDNESDAY && isPropersTransitionFlag) {
                            BonusHubCardBody.Formatted(resId = R.string.bonus_card_proper_strands_non_sub_subtitle)
                        } else {
                            BonusHubCardBody.Res(R.string.bonus_games_picker_card_wed_subtitle)
                        },
                    footer = BonusHubCardFooter.Cta(R.string.bonus_non_sub_solve_cta),
                    isWideSummary = currentDayOfWeek == DayOfWeek.WEDNESDAY,
                )
            }
        }
    }
