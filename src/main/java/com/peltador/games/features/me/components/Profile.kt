/*
 * Renders the top of the profile screen as a centred column. It shows an editable avatar, then a
 * greeting that includes the display name when one is usable. When a subscription month is known,
 * a "subscriber since" line follows. The avatar's ready callback is forwarded to the caller's
 * onReadyForDisplay.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.android.profilemanagement.components.EditableAvatar
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.designsystem.theme.createSemiBoldFontStyle
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun ProfileHeader(
    displayName: String?,
    initials: String,
    subscriberSince: YearMonth?,
    onReadyForDisplay: () -> Unit?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is composed inside the profile management theme wrapper, and the 64dp size is
        // passed as its modifier.
        ProfileManagementThemeContent(content = {
            // The avatar, which a tap opens for editing.
            EditableAvatar(initials, displayName, true, true, { onReadyForDisplay() }, Modifier.size(64.dp))
        })

        Spacer(modifier = Modifier.size(16.dp))
        // A null, empty or whitespace-only name falls through to the generic greeting, so "  "
        // never produces a greeting with a blank name.
        val greeting = when {
            displayName != null && displayName.isNotBlank() -> {
                stringResource(id = R.string.me_profile_greetings_with_name, displayName)
            }
            else -> stringResource(id = R.string.me_profile_greetings)
        }
        Text(
            text = greeting,
            style = createSemiBoldFontStyle(size = 20.sp, fontScale = 1.15, letterSpacing = 0.sp),
            color = GamesTheme.coreThemeColors.metadataPrimary,
            textAlign = TextAlign.Center
        )

        // The month name is always the full English name, because Locale.US is fixed rather than
        // the device locale. It is followed by a space and the year, and the whole string is
        // substituted into the localized "subscriber since" resource.
        val subscriberSinceText = subscriberSince?.run {
            "${month.getDisplayName(TextStyle.FULL, Locale.US)} $year"
        }
        // With no subscription month, neither the 8dp spacer nor the text is emitted, so the
        // greeting ends the column.
        subscriberSinceText?.let { subscriberSinceTextFinal ->
            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = stringResource(
                    id = R.string.me_profile_subscriber_since,
                    subscriberSinceTextFinal
                ),
                style = createRegularStyle(fontSize = 13.sp, lineHeight = 1.2, letterSpacing = 0.sp),
                color = GamesTheme.coreThemeColors.metadataSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}
