/*
 * Builds the sign-in screens' text styles from one colour set. SubauthTheme.typography makes a new
 * instance on each read, so every style takes the colours provided at that moment.
 */
package com.peltador.subauth.ui.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The sign-in screens' text styles (the older library's SubauthTypography, under the names the
 * current screens read), coloured from [colors].
 */
@Immutable
class SubauthTypography(colors: SubauthColors) {
    /**
     * Most line heights are 1.3 times the font size, so 20 sp gives 26 sp and 14 sp gives 18.2 sp.
     * errorTextStyle and button use tighter ones.
     */
    val titleStyle = TextStyle(color = colors.textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
    val bodyStyle = TextStyle(color = colors.textColor, fontSize = 14.sp, lineHeight = 18.2.sp)
    val loginHeader = TextStyle(color = colors.headerText, fontSize = 14.sp, lineHeight = 18.2.sp)
    val errorTextStyle = TextStyle(color = colors.error, fontSize = 12.sp, lineHeight = 15.sp)
    val toggleTextStyle = TextStyle(color = colors.toggleTextColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    /**
     * button sets no colour, so its text takes the content colour of the button it sits in.
     */
    val button = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold, lineHeight = 15.sp)
    /**
     * title and body take the dialog colours rather than the main text colour.
     */
    val title = TextStyle(color = colors.dialogTitle, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.8.sp)
    val body = TextStyle(color = colors.dialogContent, fontSize = 14.sp, lineHeight = 18.2.sp)
    val h6 = TextStyle(color = colors.textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 23.4.sp)
    val subtitle1 = TextStyle(color = colors.textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.8.sp)
    val body1 = TextStyle(color = colors.textColor, fontSize = 16.sp, lineHeight = 20.8.sp)
}
