/*
 * Holds the duration, easing and delay of one animation, with value equality over all three
 * fields, so two specs built from equal parts compare and hash alike. hashCode combines the same
 * three fields with the usual 31 multiplier, in step with equals.
 */
package com.peltador.xwords.hybrid.view.error

import androidx.compose.animation.core.Easing

internal class AnimationSpecModel(val durationMillis: Int, val easing: Easing, val delayMillis: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationSpecModel) return false

        if (durationMillis != other.durationMillis) return false
        if (easing != other.easing) return false
        if (delayMillis != other.delayMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = durationMillis.hashCode()
        result = 31 * result + easing.hashCode()
        result = 31 * result + delayMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimationSpecModel(durationMillis=$durationMillis, easing=$easing, delayMillis=$delayMillis)"
    }
}
