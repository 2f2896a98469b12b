/*
 * Groups what a daily result shows: victory type, solve time, optional average time, puzzle
 * weekday as an Int, streak flag, promotion and an optional sponsored card.
 */
package com.peltador.games.core.victoryDialog.daily

import androidx.compose.runtime.Immutable
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.VictoryType
import java.time.Duration

/**
 * Tells Compose that the fields never change after construction, so equal states can skip
 * recomposition.
 */
@Immutable
data class DailyCongratsState(
    val victoryType: VictoryType,
    val solutionTime: Duration,
    val averageTime: Duration?,
    val puzzleDayOfWeek: Int,
    val isVerticalStreak: Boolean,
    val promotion: PromotionState,
    val sponsoredCollection: SponsoredCollectionCardState?,
)
