/*
 * Draws a horizontally centred header made of a title, a description, an outlined pill-shaped
 * button and, only when a subtitle is given, an underlined tappable subtitle. The window size
 * class comes from the current screen width, and it decides whether the title and description
 * stretch across the full width or wrap to their text. Clicks go to two separate callbacks:
 * onButtonClick for the button and onSubtitleClick for the subtitle block. The caller's modifier
 * is applied only to the outer column, and inner spacing is fixed here.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.font.karnakFontFamily
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createBoldStyle
import com.peltador.games.designsystem.theme.createMediumStyle
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass

@Composable
fun DuolingoAcquisitionHeader(
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier,
    subtitle: String?,
    onButtonClick: () -> Unit,
    onSubtitleClick: () -> Unit,
) {
    // Reading LocalConfiguration ties this value to the composition, so a change of screen width,
    // such as a rotation, recomputes the size class. textModifier makes text fill the width only
    // in COMPACT and keeps its own width in other classes. The 12dp horizontal padding applies in
    // every class.
    val windowSizeClass = calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat())
    // Shared by the title and the description
    val textModifier = Modifier
        .applyIf(condition = windowSizeClass == WindowSizeClass.COMPACT) { fillMaxWidth() }
        .padding(horizontal = 12.dp)
    // The column fills the available width but only wraps its content height. Centre alignment
    // lets children narrower than the column, such as the button or the subtitle block, sit in the
    // middle.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line height equals the font size (20.sp * 1.0 = 20sp), so a title that wraps to two
        // lines has no extra leading between them.
        Text(
            text = title,
            style = NytTextStyle(
                TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = karnakFontFamily,
                    lineHeight = 20.sp * 1.0,
                ),
                null,
            ),
            color = GamesTheme.coreThemeColors.primaryContent,
            textAlign = TextAlign.Center,
            modifier = textModifier,
        )

        // Vertical gaps are fixed: 4dp between title and description, then 12dp before the button
        // and 12dp before the subtitle.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = description,
            style = createBoldStyle(18.sp, 1.3),
            color = GamesTheme.coreThemeColors.primaryContent,
            textAlign = TextAlign.Center,
            modifier = textModifier,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The outlined colours combined with a 1dp border in primaryContent give a transparent
        // button with a visible outline. The 24dp corner radius on a button with 10dp vertical
        // padding produces fully rounded ends.
        Button(
            onClick = onButtonClick,
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(
                width = 1.dp,
                color = GamesTheme.coreThemeColors.primaryContent,
            ),
            colors = ButtonDefaults.outlinedButtonColors(),
            contentPadding = PaddingValues(
                horizontal = 22.dp,
                vertical = 10.dp,
            ),
        ) {
            MdsButtonText(buttonText)
        }
        // A null subtitle removes the spacer, the text and the underline together, so the header
        // then ends at the button.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(12.dp))
            // IntrinsicSize.Max sizes this column to the widest intrinsic width of its children,
            // which is the subtitle text. This lets the fillMaxWidth divider below match the text
            // width and act as an underline instead of spanning the whole header. The click has no
            // indication, so there is no ripple, and Role.Button still exposes it as a button. The
            // interaction source is remembered so that it survives recomposition.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onSubtitleClick,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = subtitle,
                    style = createMediumStyle(14.sp, 1.3),
                    color = GamesTheme.coreThemeColors.primaryContent,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The 1dp height and the primaryContent background draw the underline in the same
                // colour as the subtitle text.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(GamesTheme.coreThemeColors.primaryContent, RectangleShape),
                )
            }
        }
    }
}
