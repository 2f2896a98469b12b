/*
 * Renders the notice banners for the comments header. Each internal composable picks string
 * resources and passes them to ClickableMessageText. That function builds a bold lead-in with body
 * text, plus an optional bold link-colored segment, and hands the list to
 * RenderClickableCommentsText for drawing and tap handling. GameCommentsMessageHeader maps a game
 * type to a title resource and falls back to the welcome banner for types it does not map.
 */
package com.peltador.games.features.comments.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * urlRes is the target opened on tap, and linkTextRes is the visible link text.
 */
@Composable
internal fun ClosedCommentsMessage() {
    ClickableMessageText(
        message = stringResource(R.string.the_comments_section_is_closed),
        messageRes = R.string.to_send_a_letter_to_the_editor_write_to,
        urlRes = R.string.mailto_letters_nytimes_com,
        linkTextRes = R.string.letters_nytimes_com
    )
}

/**
 * linkTextRes is left null, so this banner gets only the bold heading and the body segment, with
 * no link.
 */
@Composable
internal fun VerifiedStaffMessage() {
    ClickableMessageText(
        message = stringResource(R.string.please_note),
        messageRes = R.string.you_are_logged_in_with_a_verified_new_york_times_staff_account
    )
}

@Composable
internal fun CommentsWelcomeMessage() {
    ClickableMessageText(
        message = stringResource(R.string.the_times_needs_your_voice),
        messageRes = R.string.we_welcome_your_on_topic_commentary_criticism_and_expertise,
        urlRes = R.string.https_help_nytimes_com_hc_en_us_articles_115014792387_the_comments_section,
        linkTextRes = R.string.comments_are_moderated_for_civility
    )
}

/**
 * Always emits a first segment with no url, tag or click handler. A second, clickable segment is
 * added only when linkTextRes is set, so a urlRes given without linkTextRes is ignored.
 */
@Composable
private fun ClickableMessageText(
    message: String,
    @StringRes messageRes: Int,
    @StringRes urlRes: Int? = null,
    @StringRes linkTextRes: Int? = null
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val texts = arrayListOf<ClickableCommentsText>()
    texts.add(ClickableCommentsText(buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(message)
        }
        // Spaces on both sides keep the body apart from the bold lead-in and from the text of any
        // following segment.
        append(" ${stringResource(id = messageRes)} ")
    }, null, null, null))
    if (linkTextRes != null) {
        // With urlRes null, the link text's own string becomes the target. For example, passing
        // only linkTextRes opens the visible text as a URI.
        val link = stringResource(id = urlRes ?: linkTextRes)
        texts.add(
            ClickableCommentsText(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = GamesTheme.coreThemeColors.link, fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(linkTextRes))
                    }
                },
                url = link,
                tag = "link",
                onClick = remember(uriHandler, context, link) { { _: Int -> uriHandler.openUri(link) } }
            )
        )
    }
    // Base style for every segment. Each segment's SpanStyle overrides its weight, and for the
    // link its color.
    val textStyle = TextStyle(
        color = GamesTheme.coreThemeColors.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle(0),
        fontFamily = franklinFontFamily,
        letterSpacing = 0.3.em,
        lineHeight = 17.sp,
    )
    // The background, padding and test tag wrap the whole block of segments, not each segment.
    RenderClickableCommentsText(
        list = texts, modifier = Modifier
            .background(GamesTheme.coreThemeColors.surface, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag("Comments Guideline Link"), textStyle
    )
}

@Composable
internal fun GameCommentsMessageHeader(gameType: GameTypes) {
    // Only three game types have a title resource, and every other value yields null.
    val id = when (gameType) {
        GameTypes.WORDLE -> R.string.wordle_comments_header
        GameTypes.CONNECTIONS -> R.string.connections_comments_header
        GameTypes.STRANDS -> R.string.strands_comments_header
        else -> null
    }
    // A non-null gameType therefore does not guarantee a game-specific banner. Unmapped types show
    // the generic welcome text instead.
    if (id == null) {
        CommentsWelcomeMessage()
    } else {
        ClickableMessageText(
            message = stringResource(R.string.comments_message_header, stringResource(id)),
            messageRes = R.string.comments_message_body,
            urlRes = R.string.comments_message_url,
            linkTextRes = R.string.comments_are_moderated_for_civility,
        )
    }
}
