package com.peltador.games.core.activity

/**
 * Enumeration representing all of the different animation module and content configurations
 */
enum class AnimationType(private val halfway: String) {
    HALFWAY("Halfway"), THREE_QUARTERS("Three Quarters");

    /**
     * Example output: AnimationType{halfway='Halfway'}.
     */
    override fun toString(): String = "AnimationType{" +
            "halfway='" + halfway + '\'' +
            '}'
}
