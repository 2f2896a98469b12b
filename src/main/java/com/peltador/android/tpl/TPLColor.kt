/*
 * Holds the shared color palette as TPLExtendedColor pairs, each made of two Compose Color values
 * built from Long constants. Four palettes are initialized where they are declared. The other
 * seventeen are declared without a value and assigned in the init block, which must set each of
 * them exactly once. All of it runs once, top to bottom, on first access to the object. Other
 * token objects, such as the rule tokens and the default theme, read these palettes.
 */
package com.peltador.android.tpl

import androidx.compose.ui.graphics.Color
import com.peltador.android.tpl.color.TPLExtendedColor

object TPLColor {
    /**
     * Uses the same two values, in the same order, as paletteBlackWhite in the init block.
     * paletteRedBlack holds this pair reversed, so changing a value here leaves those two
     * untouched unless they are edited as well.
     */
    val paletteGrayDark = TPLExtendedColor(Color(4279374354L), Color(4294506744L))
    /**
     * Its second value is also the first value of paletteNavyWhite.
     */
    val paletteBlueDeep = TPLExtendedColor(Color(4281742902L), Color(4292861919L))
    /**
     * paletteGreenGrey, assigned in the init block, holds this pair in reverse order.
     */
    val paletteBlueMid = TPLExtendedColor(Color(4284111450L), Color(4290493371L))
    /**
     * paletteBlueGrey, assigned in the init block, holds this pair in reverse order.
     */
    val paletteBlueLight = TPLExtendedColor(Color(4285690482L), Color(4288914339L))
    val paletteGreenDark: TPLExtendedColor
    val paletteGreyBlue: TPLExtendedColor
    val paletteBlackWhite: TPLExtendedColor
    val paletteSlateBlue: TPLExtendedColor
    val paletteNavyWhite: TPLExtendedColor
    val paletteWhiteBlack: TPLExtendedColor
    val paletteOrangeNavy: TPLExtendedColor
    val palettePinkNavy: TPLExtendedColor
    val paletteYellowBlack: TPLExtendedColor
    val paletteWhiteNavy: TPLExtendedColor
    val paletteBlackBlack: TPLExtendedColor
    val paletteRedBlack: TPLExtendedColor
    val paletteGreenGrey: TPLExtendedColor
    val paletteBlueGrey: TPLExtendedColor
    val paletteRedPink: TPLExtendedColor
    val paletteGreyGrey: TPLExtendedColor
    val paletteBlackWhiteAlt: TPLExtendedColor

    // Colors that are only built, not stored, belong to palette values that are not exposed
    init {
        Color(4281626295L)
        Color(4285243869L)
        paletteGreenDark = TPLExtendedColor(Color(4281493649L), Color(4286359496L))
        Color(4280712240L)
        Color(4284721241L)
        Color(4289265937L)
        Color(4293556608L)
        Color(4291822107L)
        Color(4292955739L)
        // One Color fills both slots, so this palette gives the same value whichever slot is read.
        // paletteGreyGrey is built the same way from the same constant.
        val greyBlue = Color(4287335307L)
        paletteGreyBlue = TPLExtendedColor(greyBlue, greyBlue)
        paletteBlackWhite = TPLExtendedColor(Color(4279374354L), Color(4294506744L))
        // Follows the same single-value pattern as paletteGreyBlue.
        val slateBlue = Color(4287993237L)
        paletteSlateBlue = TPLExtendedColor(slateBlue, slateBlue)
        // Shares its second value with palettePinkNavy.
        paletteNavyWhite = TPLExtendedColor(Color(4292861919L), Color(4282532418L))
        // paletteBlackWhiteAlt holds this pair in reverse order.
        paletteWhiteBlack = TPLExtendedColor(Color(4294967295L), Color(4279374354L))
        // Shares its second value with paletteWhiteNavy.
        paletteOrangeNavy = TPLExtendedColor(Color(4294506744L), Color(4280953386L))
        palettePinkNavy = TPLExtendedColor(Color(4293651435L), Color(4282532418L))
        Color(4294900433L)
        Color(4281677103L)
        val yellowBlack = Color(2568098322L)
        paletteYellowBlack = TPLExtendedColor(yellowBlack, yellowBlack)
        paletteWhiteNavy = TPLExtendedColor(Color(4294967295L), Color(4280953386L))
        // This value is also the first value of paletteGrayDark and paletteBlackWhite and the
        // second of paletteWhiteBlack.
        val blackBlack = Color(4279374354L)
        paletteBlackBlack = TPLExtendedColor(blackBlack, blackBlack)
        Color(4281742902L)
        Color(4284111450L)
        Color(4285690482L)
        Color(4281626295L)
        Color(4281493649L)
        Color(4280712240L)
        Color(4289265937L)
        Color(4291822107L)
        Color(4287335307L)
        Color(4279374354L)
        Color(4287993237L)
        Color(4292861919L)
        Color(4294967295L)
        Color(4294506744L)
        Color(4293651435L)
        Color(4294900433L)
        Color(2568098322L)
        Color(4294967295L)
        Color(4294506744L)
        Color(4292861919L)
        Color(4290493371L)
        Color(4288914339L)
        Color(4285243869L)
        Color(4286359496L)
        Color(4284721241L)
        Color(4293556608L)
        Color(4292955739L)
        Color(4287335307L)
        Color(4294506744L)
        Color(4287993237L)
        Color(4282532418L)
        Color(4279374354L)
        Color(4280953386L)
        Color(4282532418L)
        Color(4281677103L)
        Color(2568098322L)
        Color(4280953386L)
        paletteRedBlack = TPLExtendedColor(Color(4294506744L), Color(4279374354L))
        Color(4292861919L)
        Color(4281742902L)
        paletteGreenGrey = TPLExtendedColor(Color(4290493371L), Color(4284111450L))
        paletteBlueGrey = TPLExtendedColor(Color(4288914339L), Color(4285690482L))
        Color(4285243869L)
        Color(4281626295L)
        Color(4286359496L)
        Color(4281493649L)
        Color(4284721241L)
        Color(4280712240L)
        paletteRedPink = TPLExtendedColor(Color(4293556608L), Color(4289265937L))
        Color(4292955739L)
        Color(4291822107L)
        val greyGrey = Color(4287335307L)
        paletteGreyGrey = TPLExtendedColor(greyGrey, greyGrey)
        Color(4294506744L)
        Color(4279374354L)
        Color(4287993237L)
        Color(4282532418L)
        Color(4292861919L)
        paletteBlackWhiteAlt = TPLExtendedColor(Color(4279374354L), Color(4294967295L))
        Color(4280953386L)
        Color(4294506744L)
        Color(4282532418L)
        Color(4293651435L)
        Color(4281677103L)
        Color(4294900433L)
        Color(2568098322L)
        Color(4280953386L)
        Color(4294967295L)
    }
}
