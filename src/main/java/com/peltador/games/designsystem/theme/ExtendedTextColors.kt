/*
 * Defines fixed text colors beyond the base palette: one left unspecified, the rest white or
 * opaque literals. equals, hashCode and toString compare, hash and print all five.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

public class ExtendedTextColors internal constructor() {
    /**
     * Color.Unspecified is Compose's marker for no color. Compose text treats it as no override
     * and falls back to the style or content color.
     */
    public val primary: Color = Color.Unspecified

    public val onSecondary: Color = Color.White

    public val navigationCard: Color = Color(0xFFF8F8F8)

    /**
     * Same value as onSecondary, but a separate token, so equals and hashCode still include both.
     */
    public val saleBanner: Color = Color.White

    public val secondarySubdued: Color = Color(0xFF727272)

    /**
     * There are no constructor parameters, so every instance holds identical values and this
     * returns true for any two of them.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedTextColors) return false
        if (primary != other.primary) return false
        if (onSecondary != other.onSecondary) return false
        if (navigationCard != other.navigationCard) return false
        if (saleBanner != other.saleBanner) return false
        if (secondarySubdued != other.secondarySubdued) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + onSecondary.hashCode()
        result = 31 * result + navigationCard.hashCode()
        result = 31 * result + saleBanner.hashCode()
        result = 31 * result + secondarySubdued.hashCode()
        return result
    }

    public override fun toString(): String =
        "ExtendedTextColors(" +
            "primary=$primary, " +
            "onSecondary=$onSecondary, " +
            "navigationCard=$navigationCard, " +
            "saleBanner=$saleBanner, " +
            "secondarySubdued=$secondarySubdued)"
}
