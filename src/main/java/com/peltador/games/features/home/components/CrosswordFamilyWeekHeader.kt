/*
 * Renders a centred header made of a banner image, a line of markdown text and, when a label is
 * given, an outlined button. The caller owns the click handling, because the button only forwards
 * its click to the supplied callback. The header keeps no state of its own, so the button appears
 * or disappears purely from whether a label is passed on each recomposition.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * The caller must pass a modifier because it has no default, and the column then fills its width
 * and wraps its height. A null buttonText leaves out both the button and the spacer above it.
 */
@Composable
fun CrosswordFamilyWeekHeader(
    markdown: MarkdownString,
    modifier: Modifier,
    buttonText: String?,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the banner as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.crossword_family_week_welcome_banner),
            contentDescription = null,
        )
        // Every gap in the column is a fixed 4 dp, so the text sits 4 dp below the banner and the
        // button sits 4 dp below the text.
        Spacer(
            modifier = Modifier.height(4.dp),
        )
        MarkdownText(
            text = markdown,
            style = GamesTheme.extendedTypography.body,
            textAlign = TextAlign.Center,
            color = GamesTheme.coreThemeColors.primary,
        )
        // The spacer sits inside this check so that no stray gap is left under the text when there
        // is no button.
        if (buttonText != null) {
            Spacer(
                modifier = Modifier.height(4.dp),
            )
            // The 1 dp border uses the same primary colour as the text, and outlined colours keep
            // the fill transparent. The padding sets only the horizontal inset of 22 dp, so the
            // vertical padding is zero.
            Button(
                onClick = onButtonClick,
                shape = RoundedCornerShape(size = 20.dp),
                border =
                    BorderStroke(
                        width = 1.dp,
                        color = GamesTheme.coreThemeColors.primary,
                    ),
                colors = ButtonDefaults.outlinedButtonColors(),
                contentPadding =
                    PaddingValues(
                        horizontal = 22.dp,
                    ),
            ) {
                MdsButtonText(
                    text = buttonText,
                )
            }
        }
    }
}
