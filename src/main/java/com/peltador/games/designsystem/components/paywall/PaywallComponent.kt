/*
 * Draws a full-screen paywall: a themed Surface holding a centred column with a title, a body text
 * and one or two stacked buttons. It also adds a Modifier extension that paints a translucent
 * backdrop. PaywallComponent only fills the screen and sets the background colour, then forwards
 * every argument to PaywallContent, which does the layout. Each button calls the lambda the caller
 * passed in.
 */
package com.peltador.games.designsystem.components.paywall

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun PaywallComponent(
    title: String,
    body: String,
    primaryButtonText: String,
    showSecondaryButton: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
){
    // The caller's modifier goes only to the Surface, combined with fillMaxSize. The content below
    // gets a plain Modifier, so size or padding set by the caller frames the whole screen, not the
    // column.
    Surface(modifier = modifier.fillMaxSize(), color = GamesTheme.coreThemeColors.background){
        PaywallContent(
            title = title,
            body = body,
            primaryButtonText = primaryButtonText,
            showSecondaryButton = showSecondaryButton,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            modifier = Modifier,
        )
    }
}

@Composable
fun PaywallContent(
    title: String,
    body: String,
    primaryButtonText: String,
    showSecondaryButton: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
){
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // Title and body sit in a fixed 260dp column, so long strings wrap there and each line is
        // centred. The 26dp spacer at the end separates them from the buttons.
        Column(modifier = Modifier.width(260.dp), horizontalAlignment = Alignment.CenterHorizontally){
            Text(
                text = title,
                style = GamesTheme.extendedTypography.archivePaywallTitle,
                color = GamesTheme.coreThemeColors.contentPrimary,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = body,
                style = GamesTheme.extendedTypography.archivePaywallSubtitle,
                color = GamesTheme.coreThemeColors.contentPrimary,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(26.dp))
        }

        val density = LocalDensity.current
        // The minimum button width is given in sp and converted to dp with the current density, so
        // it grows with the user's font size setting; at a font scale of 1 it is 150dp.
        val buttonWidth = with(density) { 150.sp.toDp() }

        // Intrinsic max width makes both buttons as wide as the widest one
        Column(modifier = Modifier.wrapContentWidth().width(IntrinsicSize.Max).padding(horizontal = 8.dp)){
            // widthIn sets a floor and fillMaxWidth stretches the button to the column's intrinsic
            // width. If the primary label needs 180dp and the secondary 120dp, the secondary
            // reports the 150dp floor, and the column measures 180dp plus 16dp padding. Both
            // buttons then end up 180dp wide.
            Button(
                modifier = Modifier.widthIn(min = buttonWidth).fillMaxWidth(),
                onClick = onPrimaryClick,
                elevation = null,
                shape = GamesTheme.extendedShapes.button,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GamesTheme.coreThemeColors.buttonBackground,
                    contentColor = GamesTheme.coreThemeColors.buttonContent
                ),
                contentPadding = PaddingValues(16.dp)
            ){
                Text(text = primaryButtonText, style = GamesTheme.extendedTypography.baseButtonText)
            }
            // With the flag false, the column holds only the primary button, so its width comes
            // from that button alone.
            if (showSecondaryButton) {
                Spacer(Modifier.height(16.dp))
                Button(
                    modifier = Modifier.widthIn(min = buttonWidth).fillMaxWidth(),
                    onClick = onSecondaryClick,
                    elevation = null,
                    shape = GamesTheme.extendedShapes.button,
                    border = BorderStroke(1.dp, GamesTheme.coreThemeColors.contentPrimary),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = GamesTheme.extendedColors.componentColors.secondaryButtonBackground,
                        contentColor = GamesTheme.coreThemeColors.contentPrimary
                    ),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    Text(text = "Log In", style = GamesTheme.extendedTypography.baseButtonText)
                }
            }
        }
    }
}

@Composable
fun Modifier.regiWallBackground(): Modifier{
    // Android 12 (API 31) and later get a 0.65 alpha overlay; older versions get a more opaque
    // 0.9.
    val alpha = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        0.65f
    } else {
        0.9f
    }
    // The tint follows MaterialTheme's light flag rather than GamesTheme: white over a light
    // theme, black over a dark one. It is drawn as a plain rectangle behind whatever the modifier
    // is attached to.
    val color = if (MaterialTheme.colors.isLight) Color.White else Color.Black
    return background(color.copy(alpha = alpha), RectangleShape)
}
