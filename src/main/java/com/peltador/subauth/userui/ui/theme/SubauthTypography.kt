/*
 * Derives the text styles of the sign-in screens from a SubauthColors. Styles that carry a color
 * read it from one color role at construction through colorOf. The caption, button and footnote
 * styles leave color unset, so it comes from wherever they are applied. Because every style
 * follows only from the colors plus constants, equals and hashCode look at colors alone.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Immutable
class SubauthTypography(
    private val colors: SubauthColors
){
    /**
     * Line heights in the titled and body styles are 1.3 times the font size: 16sp gives 20.8sp,
     * 14sp gives 18.2sp and 18sp gives 23.4sp.
     */
    val primaryTitle : TextStyle = TextStyle(
        color = colors.titleTextColor.colorOf(),
        fontFamily = header1,
        fontSize = 16.sp,
        fontWeight = FontWeight.f(),
        lineHeight = 20.8.sp
    )
    val secondaryTitle : TextStyle = TextStyle(
        color = colors.contentPrimary.colorOf(),
        fontFamily = header1,
        fontWeight = FontWeight.f(),
        fontSize = 16.sp,
        lineHeight = 20.8.sp
    )

    val bodyMedium : TextStyle = TextStyle(
        color = colors.contentSecondary.colorOf(),
        fontFamily = header1,
        fontSize = 14.sp,
        fontWeight = FontWeight.d(),
        lineHeight = 18.2.sp
    )

    val bodyMediumBold : TextStyle = TextStyle(
        color = colors.dialogSemiBold.colorOf(),
        fontFamily = header1,
        fontSize = 14.sp,
        fontWeight = FontWeight.f(),
        lineHeight = 18.2.sp
    )

    val bodySmall : TextStyle = TextStyle(
        color = colors.dialogContent.colorOf(),
        fontFamily = header1,
        fontSize = 14.sp,
        fontWeight = FontWeight.d(),
        lineHeight = 18.2.sp
    )
    val subtitle = TextStyle(
        color = colors.contentPrimary.colorOf(),
        fontFamily = header1,
        fontWeight = FontWeight.d(),
        fontSize = 16.sp,
        lineHeight = 20.8.sp
    )
    val heading = TextStyle(
        color = colors.titleTextColor.colorOf(),
        fontFamily = header1,
        fontWeight = FontWeight.f(),
        fontSize = 18.sp,
        lineHeight = 23.4.sp
    )
    /**
     * Caption line height is 1.25 times the size: 14sp gives 17.5sp.
     */
    val captionItalicLarge : TextStyle = TextStyle(
        fontFamily = header1,
        fontWeight = FontWeight.i(),
        fontStyle = FontStyle.b(),
        fontSize = 14.sp,
        lineHeight = 17.5.sp
    )
    /**
     * Keeps the same line height as its source, so this style equals captionItalicLarge.
     */
    val captionItalic : TextStyle = captionItalicLarge.copy(
        lineHeight = 17.5.sp
    )
    /**
     * Differs from captionItalicLarge only by 0.1sp of letter spacing; the 14sp size is kept.
     */
    val captionItalicSmall : TextStyle = captionItalicLarge.copy(
        letterSpacing = 0.1.sp,
        lineHeight = 17.5.sp
    )

    val buttonText : TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.h(),
        fontStyle = FontStyle.b(),
        letterSpacing = 0.02.sp,
        lineHeight = 18.sp
    )

    private val labelSpaced : TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.i(),
        fontStyle = FontStyle.b(),
        letterSpacing = 1.25.sp,
        lineHeight = 16.sp
    )

    val footnote : TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.h(),
        fontStyle = FontStyle.b(),
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    )

    val caption : TextStyle = TextStyle(
        fontSize = 12.sp,
        letterSpacing = 0.01.sp,
        fontWeight = FontWeight.a(),
        textAlign = TextAlign.a()
    )
    /**
     * Comparing colors is enough because the styles have no other varying input. Two typographies
     * built from equal palettes compare equal even as separate objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubauthTypography) return false

        if (colors != other.colors) return false

        return true
    }

    /**
     * Uses the colors' hash, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return colors.hashCode()
    }

    override fun toString(): String {
        return "SubauthTypography(" +
                "colors=$colors" +
                ")"
    }

}
