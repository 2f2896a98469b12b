package com.peltador.games.designsystem.utils

/**
 * Window size classes used to pick between compact and wider layouts.
 */
enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }
