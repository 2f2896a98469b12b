/*
 * Renders the privacy-choices screen as one full-height column: a top bar wired to the
 * NavController, an opt-out heading and body text, then one of two branches picked by
 * state.value.hasOptedOut. Before opt-out, a wide outlined button passes taps to onClick. After
 * opt-out, a centered confirmation row with a check image takes the button's place, followed by an
 * extra notice when showPrefMayBeForgotten is also true. All colors come from PrivacyTheme.colors,
 * which picks the light or dark palette from the system theme, so the screen follows that setting.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.navigation.NavController

import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.models.YourPrivacyState
import com.peltador.subauth.ui.purr.ui.compose.BodyText
import com.peltador.subauth.ui.purr.ui.compose.OptOutText
import com.peltador.subauth.ui.purr.ui.compose.PrivacySettingsTopBar
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.purr.ui.theme.label

@Composable
fun YourPrivacyChoicesScreen(
    state: State<YourPrivacyState>,
    onClick: () -> Unit,
    controller: NavController
) {
    Column(
        modifier = Modifier
            .background(
                color = PrivacyTheme.colors.customColors.background,
                shape = RectangleShape
            )
            .fillMaxSize(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PrivacySettingsTopBar(R.string.your_privacy_choices, controller)
        OptOutText(
            color = PrivacyTheme.colors.customColors.primary,
            style = label.copy(
                color = PrivacyTheme.colors.customColors.primary,
                fontWeight = FontWeight.Bold
            )
        )
        BodyText(stringRes = R.string.privacy_choices_body)

        // Only one branch is ever shown, so the opt-out button and the confirmation never appear
        // together.
        if (state.value.hasOptedOut) {
            // The Spacer has no content of its own, so padding(16.dp) on every side makes it 32dp
            // tall, giving a 32dp gap.
            Spacer(modifier = Modifier.padding(16.dp))
            // The padding comes before width, so the 310dp content sits inside 20dp of tinted
            // padding on each side: the tinted box is 350dp wide by the content height plus 24dp.
            Row(
                modifier = Modifier
                    .background(
                        color = PrivacyTheme.colors.yourPrivacyOptedBackgroundColor,
                        shape = RectangleShape
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .width(310.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The check drawable uses the same dark-theme test as PrivacyTheme.colors, so the
                // icon matches the palette in use.
                Image(
                    painter = painterResource(
                        if (isSystemInDarkTheme()) R.drawable.greencheckdark else R.drawable.greencheck
                    ),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 7.dp, top = 4.dp)
                )
                BodyText(stringRes = R.string.opted_out_confirmation)
            }
            // This notice can only show once the user has opted out, because it sits inside that
            // branch.
            if (state.value.showPrefMayBeForgotten) {
                Spacer(modifier = Modifier.padding(16.dp))
                BodyText(stringRes = R.string.pref_may_be_forgotten)
            }
        } else {
            // The padding comes after fillMaxWidth, so the 22dp inset is cut from the full width:
            // the button is the parent width minus 44dp.
            OutlinedButton(
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = PrivacyTheme.colors.customColors.primary,
                    backgroundColor = PrivacyTheme.colors.customColors.background
                ),
                border = BorderStroke(1.dp, PrivacyTheme.colors.customColors.primary),
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(22.dp),
                onClick = { onClick() }
            ) {
                Text(text = stringResource(R.string.opt_out))
            }
        }
    }
}
