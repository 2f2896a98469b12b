package com.peltador.games.designsystem.components.feedback

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Use this to prompt and collect feedback from users anywhere throughout the app.
 *
 * @param title Title of the prompt
 * @param body Body of the prompt
 * @param buttonText Text in the button that the user presses to collect their feedback
 * @param onClick Callback when the user presses the button
 * @param modifier will be applied to the **root** of this composable
 * @param titleStyle [NytTextStyle] applied to [title]
 * @param bodyStyle [NytTextStyle] applied to [body]
 * @param buttonPadding will be applied to [Button] [PaddingValues]
 *
 */
@Composable
fun FeedbackPromptSection(
    title: String,
    body: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: NytTextStyle = GamesTheme.extendedTypography.crosswordIterateFeedbackTitle,
    bodyStyle: NytTextStyle = GamesTheme.extendedTypography.crosswordIterateFeedbackDescription,
    buttonPadding: PaddingValues = GamesTheme.extendedSizes.bonusCrosswordIterateFeedbackCtaPadding
) {
    // The caller's modifier comes first, so fillMaxWidth and the 40dp start, end and bottom
    // padding are always added after it; the top edge gets no padding here, only the title's own
    // 7dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and body are both centred and drawn in contentPrimary regardless of the style
        // passed in, so a custom style changes type but not colour or alignment.
        Text(
            title,
            style = titleStyle,
            modifier = Modifier.padding(top = 7.dp),
            color = GamesTheme.coreThemeColors.contentPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            body,
            style = bodyStyle,
            color = GamesTheme.coreThemeColors.contentPrimary,
            textAlign = TextAlign.Center
        )
        // Fixed 17dp gap between the body text and the button.
        Spacer(Modifier.height(17.dp))
        // The button is at least 44dp wide even for short text, and its 1dp border uses the same
        // contentPrimary colour as the text.
        Button(
            onClick = onClick,
            modifier = Modifier.defaultMinSize(minWidth = 44.dp),
            shape = GamesTheme.extendedShapes.button,
            border = BorderStroke(1.dp, GamesTheme.coreThemeColors.contentPrimary),
            contentPadding = buttonPadding
        ) { Text(text = buttonText, style = GamesTheme.extendedTypography.crosswordIterateFeedbackCta) }
    }
}
