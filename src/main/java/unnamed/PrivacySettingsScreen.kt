package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.models.PrivacySettingsScreenState
import com.peltador.subauth.ui.purr.ui.compose.ClickableText
import com.peltador.subauth.ui.purr.ui.compose.PrivacySettingsTopBar
import com.peltador.subauth.ui.purr.ui.compose.UpperCaseLabel
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme

@Composable
internal fun PrivacySettingsScreen(
    state: State<PrivacySettingsScreenState>,
    navController: NavController,
    launchPurrUi: () -> Unit,
    userRequestsAccountDeletion: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrivacySettingsTopBar(R.string.privacy_settings, navController)
        // This flag gates the preference links, the first divider and the additional information
        // label; the California, policy and FAQ links render either way.
        if(state.value.showPrivacyPreferenceSection){
            UpperCaseLabel(R.string.privacy_preference, modifier = Modifier.padding(top = 22.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon sits in the same Row as the choices link, so it only shows next to that
                // link.
                if(state.value.showYourPrivacyChoices) {
                    ClickableText(
                        text = R.string.your_privacy_choices,
                        onClick = { navController.navigate(PrivacyPreferenceCenter) }
                    )
                    val iconModifier = Modifier
                        .padding(start = 7.dp, top = 24.dp)
                    // The icon drawable follows the system theme rather than the app theme; both
                    // variants share one content description.
                    if (isSystemInDarkTheme()) {
                        Image(
                            painter = painterResource(id = R.drawable.privacy_icon_dark),
                            contentDescription = stringResource(id = R.string.icon_content_description),
                            modifier = iconModifier
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.privacy_icon),
                            contentDescription = stringResource(id = R.string.icon_content_description),
                            modifier = iconModifier
                        )
                    }
                }
            }

            if(state.value.showLimitSensitiveInformation) {
                ClickableText(
                    text = R.string.limit_sensitive_information,
                    onClick = {
                        context.launchLimitSensitiveInfoUi(
                            launchPurrUi = {
                                launchPurrUi()
                            }
                        )
                    }
                )
            }

            if(state.value.showManagePrivacyPreferences) {
                ClickableText(
                    text = R.string.manage_privacy_preferences,
                    onClick = {
                        launchPcUi(
                            navController = navController,
                            launchLegacyPcUi = {
                                launchPurrUi()
                            }
                        )
                    }
                )
            }

            // This divider and the label below it only appear inside the preference section; when
            // the section is hidden, the standalone links start right under the top bar.
            Divider(
                modifier = Modifier.padding(top = 32.dp).background(PrivacyTheme.colors.divider)
            )
            UpperCaseLabel(R.string.addition_information, modifier = Modifier.padding(top = 32.dp))
        }
        if(state.value.showCaliforniaNotices) {
            ClickableText(
                text = R.string.california_notices,
                onClick = {
                    launchCcpaUi(
                        navController = navController,
                        launchPurrUi = {
                            launchPurrUi()
                        }
                    )
                }
            )
        }
        // Without the preference section there is less content above, so the privacy policy link
        // gets 12 dp of top padding instead of 24 dp.
        val topPadding: Dp = if(!state.value.showPrivacyPreferenceSection){
            12.dp
        }else{
            24.dp
        }
        // Only the privacy policy link takes this start and top padding; the FAQ link beside it
        // uses ClickableText's defaults.
        val modifierstart20 = Modifier
            .padding(start = 20.dp, top = topPadding)
        ClickableText(
            modifier = modifierstart20,
            text = R.string.privacy_policy,
            onClick = {
                launchPpUi(
                    navController = navController,
                    launchPurrUi = {
                        launchPurrUi()
                    }
                )
            }
        )
        ClickableText(
            text = R.string.privacy_faq,
            onClick = {
                launchFaqUi(
                    navController = navController,
                    launchPurrUi = {
                        launchPurrUi()
                    }
                )
            }
        )
        // Account deletion is set apart by its own divider and drawn in the accent colour; the
        // click only forwards to the supplied callback.
        if(state.value.showDeleteAccount) {
            Divider(
                modifier = Modifier.padding(top = 32.dp).background(PrivacyTheme.colors.divider)
            )
            val modifierstart20top32 = Modifier
                .padding(start = 20.dp, top = 32.dp)
            val accentColour = PrivacyTheme.colors.accent
            ClickableText(
                modifier = modifierstart20top32,
                text = R.string.delete_my_account,
                onClick = { userRequestsAccountDeletion() },
                textColor = accentColour
            )
        }
    }
}
