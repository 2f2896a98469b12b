/*
 * Holds one pulse-ring frame: scale factor, opacity and stroke width in dp.
 */
package com.peltador.games.designsystem.animations

data class PulseFrame(val scale: Float, val alpha: Float, val strokeDp: Float)
