/*
 * Draws a tappable two-part entry: a title beside a logo image with a subtitle line under them,
 * then a 1dp divider and, only while withError is true, an error row with an icon and message. It
 * holds no state, and any tap on the block goes to onAction, so the caller decides what tapping
 * does and when the error is shown. The sizes are fixed so that the text area is always 61dp tall
 * and only the space under it grows.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.material.MaterialTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Tappable field showing [title] with the Times logo and [subtitle], followed by a divider and, when [withError]
 * is set, an error message.
 */
@Composable
internal fun WriteNewCommentText(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int = R.drawable.ic_red_alert,
    withError: Boolean,
    errorText: String = stringResource(R.string.write_new_comment_screen_name_edit_error),
    onAction: () -> Unit
) {
    // Height is kept between 61dp, the text area alone, and 112dp, which leaves at most 51dp for
    // the divider and error row below it.
    Column(
        Modifier
            .clickable { onAction() }
            .background(color = GamesTheme.coreThemeColors.background)
            .fillMaxWidth()
            .heightIn(min = 61.dp, max = 112.dp)
            .padding(start = 15.dp, end = 15.dp)
    ) {
        // Fixed at 61dp with its content centred, so the title and subtitle stay in the same place
        // whether or not the error row is shown.
        Column(modifier = Modifier.height(61.dp), verticalArrangement = Arrangement.Center) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    color = GamesTheme.coreThemeColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = franklinFontFamily,
                    letterSpacing = 0.sp
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_times_logo),
                    contentDescription = "times logo",
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            // The subtitle has its own click handler, which also calls onAction, so a tap on it is
            // handled here instead of by the outer block but has the same effect.
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .clickable { onAction() },
                color = GamesTheme.coreThemeColors.textSecondary,
                fontWeight = FontWeight.Normal,
                fontFamily = franklinFontFamily,
                letterSpacing = 0.sp
            )
        }
        // Holds the divider and, when it is shown, the error row. With no error the Box shrinks to
        // its 1dp minimum, so the whole entry is 62dp tall. The 51dp cap is 112 minus 61.
        Box(Modifier.heightIn(min = 1.dp, max = 51.dp)) {
            Spacer(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .background(GamesTheme.coreThemeColors.divider)
            )
            // The error row starts 4dp down, so it sits below the 1dp divider drawn at the top of
            // this Box and does not overlap it.
            if (withError) {
                Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                    Image(modifier = Modifier.align(Alignment.Top).padding(end = 8.dp), painter = painterResource(id = icon), contentDescription = "error icon")
                    Text(
                        text = errorText,
                        color = MaterialTheme.colors.error,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = franklinFontFamily,
                        lineHeight = 21.sp
                    )
                }
            }
        }
    }
}
