/*
 * Supplies three fixed colors for a sponsored collection's card stack, with value-based equals,
 * hashCode and toString over them.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Each Long literal is read by Compose as ARGB with an FF alpha byte, so all three colors are
 * fully opaque. With no constructor arguments, every instance equals every other.
 */
public class ExtendedSponsoredCollectionColors internal constructor() {
    public val cardStackColorOne: Color = Color(0xFF6BAA64)

    public val cardStackColorTwo: Color = Color(0xFFFE9F28)

    public val cardStackColorThree: Color = Color(0xFF95BEFA)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedSponsoredCollectionColors) return false
        if (cardStackColorOne != other.cardStackColorOne) return false
        if (cardStackColorTwo != other.cardStackColorTwo) return false
        if (cardStackColorThree != other.cardStackColorThree) return false
        return true
    }

    /**
     * Hashes the three colors in the order equals compares them, multiplying by 31 between terms.
     */
    public override fun hashCode(): Int {
        var result = cardStackColorOne.hashCode()
        result = 31 * result + cardStackColorTwo.hashCode()
        result = 31 * result + cardStackColorThree.hashCode()
        return result
    }

    public override fun toString(): String =
        "ExtendedSponsoredCollectionColors(" +
            "cardStackColorOne=$cardStackColorOne, " +
            "cardStackColorTwo=$cardStackColorTwo, " +
            "cardStackColorThree=$cardStackColorThree)"
}
