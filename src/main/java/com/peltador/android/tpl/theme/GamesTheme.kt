/*
 * Supplies the games styling through two pieces. GamesTheme keeps toast and tile overrides as
 * composable builder lambdas, and gamesTheme builds a TPLTheme through rememberTheme. Inside that
 * builder the button, dialog and story list sections are set with explicit values first. The tile
 * and toast sections are then composed with no arguments, in that order.
 */
package com.peltador.android.tpl.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.PlaybookColor
import com.peltador.android.tpl.PlaybookTypographyTokens
import com.peltador.android.tpl.TPLTheme
import com.peltador.android.tpl.ThemeProperty
import com.peltador.android.tpl.TileThemeBuilder
import com.peltador.android.tpl.ToastThemeBuilder
import com.peltador.android.tpl.rememberTheme
import com.peltador.android.tpl.typography.TPLTypography

/** The games' overrides of the toast and tile themes, which TPLThemeBuilder always applies. */
object GamesTheme {
    /**
     * Runs with ToastThemeBuilder as receiver, so each assignment sets a property of that builder;
     * toasts get centered content and text and an 8 dp rounded corner.
     */
    val toastTheme: @Composable ToastThemeBuilder.() -> Unit = {
        horizontalAlignment = Alignment.CenterHorizontally
        textAlign = TextAlign.Center
        cornerShape = RoundedCornerShape(8.dp)
    }

    /**
     * Sets tile corners to 12 dp and gives the regular and small typography different sizes, font
     * families and last arguments.
     */
    val tileTheme: @Composable TileThemeBuilder.() -> Unit = {
        cornerRadius = 12.dp
        typography = TPLTypography.Total(11.sp, NYTFontFamily.text, FontWeight.Bold, true)
        smallTypography = TPLTypography.Total(18.sp, NYTFontFamily.display, FontWeight.Bold, false)
    }
}

/**
 * Creates and remembers the games theme.
 *
 * @return the created theme.
 */
@Composable
fun gamesTheme(): TPLTheme = rememberTheme {
    // Only the button shape is overridden here; CircleShape rounds every corner by half of the
    // button's smaller side.
    composeButtonTheme { shape = CircleShape }
    composeDialogTheme {
        titleTypography = PlaybookTypographyTokens.displayTypography
        horizontalAlignment = Alignment.CenterHorizontally
        textAlign = TextAlign.Center
        cornerProperty = ThemeProperty.Actual(536.dp)
        verticalPadding = 16.dp
    }
    composeStoryListTheme {
        typography = TPLTypography.Total(30.sp, NYTFontFamily.display, FontWeight.Bold, false)
        titleTypography = TPLTypography.Total(17.sp, NYTFontFamily.text, FontWeight.Normal, false)
        backgroundColor = PlaybookColor.palette
        captionTypography = TPLTypography.Total(19.sp, NYTFontFamily.text, FontWeight.Bold, false)
        // Wrapping null in ThemeProperty.Actual passes null itself as the rule value.
        ruleProperty = ThemeProperty.Actual(null)
        cornerRadius = 12.dp
        bodyTypography = TPLTypography.Total(20.sp, NYTFontFamily.body, FontWeight.Normal, false)
    }
    composeTileTheme()
    composeToastTheme()
}
