package com.peltador.games.integrations.analytics.base.events.gameplay

/**
 * Types of actions for timers.
 * */
enum class TimerAction(label: String) {
    /**
     * The label is used as the interaction type of PuzzleTimerEvent.
     */
    START("start-timer"),
    STOP("stop-timer");

    val actionLabel: String = label
}
