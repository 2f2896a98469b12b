/*
 * Builds the footer row of the victory dialog: a share button next to a play button, with a gap
 * between them of borderWidth dp. CongratsFooter pairs share with the primary play button and zero
 * content padding. CongratsFooterWithTwoButtons pairs share with the secondary play button, using
 * 14dp padding and a separate modifier for the second button. In both, onClick goes to share and
 * onDismiss goes to the play button. Both play buttons render PlayButtonRowContent, which picks a
 * label and icon from the button type.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * One contentModifier is given to both buttons, so they share the same size constraints. The play
 * button triggers onDismiss.
 */
@Composable
fun CongratsFooter(
    fontSize: TextUnit,
    borderWidth: Float,
    modifier: Modifier,
    contentModifier: Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement =  Arrangement.Start,
    ) {
        ShareButton(
            modifier = contentModifier,
            fontSize = fontSize,
            onClick = onClick,
            padding = PaddingValues(0.dp)
        )
        // borderWidth is a Float turned into dp; for example, 12f leaves a 12dp gap between the
        // buttons.
        Spacer(modifier = Modifier.width(borderWidth.dp))
        PrimaryButton(
            modifier = contentModifier,
            fontSize = fontSize,
            onClick = onDismiss,
            padding = PaddingValues(0.dp)
        )
    }
}

/**
 * Unlike CongratsFooter, the second button takes secondaryModifier, so it can be sized apart from
 * the share button.
 */
@Composable
fun CongratsFooterWithTwoButtons(
    fontSize: TextUnit,
    borderWidth: Float,
    modifier: Modifier,
    contentModifier: Modifier,
    secondaryModifier: Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement =  Arrangement.Start,
    ) {
        ShareButton(
            modifier = contentModifier,
            fontSize = fontSize,
            onClick = onClick,
            padding = PaddingValues(14.dp)
        )
        Spacer(modifier = Modifier.width(borderWidth.dp))
        SecondaryButton(
            modifier = secondaryModifier,
            fontSize = fontSize,
            onClick = onDismiss,
            padding = PaddingValues(14.dp)
        )
    }
}

@Composable
fun CongratsButton(
    text: String,
    fontSize: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier,
    padding: PaddingValues
) {
    // The outlined variant shows plain text on a transparent background, with the border and the
    // text both in the outline color.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, GamesTheme.coreThemeColors.outline),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = GamesTheme.coreThemeColors.outline
        ),
        contentPadding = padding
    ) {
        Text(
            text = text,
            fontSize = fontSize
        )
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier,
    fontSize: TextUnit,
    onClick: () -> Unit,
    padding: PaddingValues
) {
    // With elevation set to null the button stays flat, matching the share button beside it.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.extendedColors.componentColors.primaryButtonBackground,
        ),
        contentPadding = padding
    ) {
        // No type is passed, so the content takes the Primary default.
        PlayButtonRowContent(fontSize)
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier,
    fontSize: TextUnit,
    onClick: () -> Unit,
    padding: PaddingValues
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.extendedColors.componentColors.secondaryButtonBackground,
        ),
        contentPadding = padding
    ) {
        // Secondary switches PlayButtonRowContent to the other label and icon.
        PlayButtonRowContent(fontSize = fontSize, buttonType = ActionDialogButtonType.Secondary)
    }
}

/**
 * The default string is built from fontSize while composing. If a caller passes its own string,
 * fontSize no longer affects the text.
 */
@Composable
fun ShareButton(
    modifier: Modifier,
    fontSize: TextUnit,
    onClick: () -> Unit,
    padding: PaddingValues,
    string: AnnotatedString = shareScoreText(fontSize)
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary
        ),
        contentPadding = padding
    ) {
        // Color, size, weight and font all come from the AnnotatedString span, not from Text
        // parameters.
        Text(text = string)
    }
}

@Composable
fun shareScoreText(fontSize: TextUnit): AnnotatedString {
    // stringResource reads the text for the current locale during composition.
    val shareScore = stringResource(R.string.share_your_score)
    // A single span covers the whole string, so every character gets the same style.
    return AnnotatedString(
        shareScore,
        spanStyle = SpanStyle(
            color = MaterialTheme.colors.onBackground,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = franklinFontFamily,
            letterSpacing = 0.01.em,
        )
    )
}

/** What a play button of the victory screens offers: Secondary the Daily, Primary the Spelling Bee. */
enum class ActionDialogButtonType { Secondary, Primary }

/** A play button's label and the icon of its game, 4dp apart (unnamed.PlayButtonRowContent). */
@Composable
private fun PlayButtonRowContent(
    fontSize: TextUnit,
    buttonType: ActionDialogButtonType = ActionDialogButtonType.Primary,
) {
    // daily is true only for Secondary; Primary and the default both take the else branches.
    val daily = buttonType == ActionDialogButtonType.Secondary
    // The label is always white, whichever background the calling button uses.
    Text(
        text = stringResource(if (daily) R.string.play_daily else R.string.play_spelling_bee),
        letterSpacing = 0.01.em,
        style = TextStyle(color = Color.White, fontSize = fontSize, fontWeight = FontWeight.Bold, fontFamily = franklinFontFamily),
    )
    Spacer(Modifier.width(4.dp))
    if (daily) {
        // This icon is fixed at 16dp. The other icon has no size modifier, so it takes its
        // painter's own size. Color.Unspecified keeps each drawable's own colors instead of
        // tinting them.
        Icon(painterResource(R.drawable.ic_crossword_daily), "the Daily icon", Modifier.size(16.dp), tint = Color.Unspecified)
    } else {
        Icon(painterResource(R.drawable.ic_spelling_bee_core), "Spelling bee icon", tint = Color.Unspecified)
    }
}
