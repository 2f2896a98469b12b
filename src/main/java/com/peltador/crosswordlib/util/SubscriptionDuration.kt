/*
 * Pairs an intro offer's period count with its unit word.
 */
package com.peltador.crosswordlib.util

internal data class SubscriptionDuration(val count: Int, val duration: String)
