/*
 * Selects which axes of a layout must lie fully within the window for onVisibleInViewport to count
 * it visible.
 */
package com.peltador.games.designsystem.components.home

/**
 * BOTH needs full width and height; WIDTH and HEIGHT check one axis each.
 */
enum class VisibilityType { WIDTH, HEIGHT, BOTH }
