package com.peltador.games.core.victoryDialog.components

import com.peltador.games.designsystem.components.weekprogress.DayLabel

/** What the Midi victory screen reads of the week strip: today (the selected day) and the week around it. */
data class WeekAnalysis(
    val isTodayCompleted: Boolean,
    val isStreakIntact: Boolean,
    val isWeekCompleted: Boolean,
    val isAllGold: Boolean,
    val hasCurrentStreak: Boolean,
    val todayLabel: DayLabel?,
)
