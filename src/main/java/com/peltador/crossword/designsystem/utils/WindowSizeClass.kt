package com.peltador.crossword.designsystem.utils

/**
 * Window size classes used to pick between compact and wider layouts.
 */
enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }
