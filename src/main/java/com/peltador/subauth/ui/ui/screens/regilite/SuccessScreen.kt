/*
 * Renders the screen shown after a login or registration succeeds. It shows an icon and a message
 * chosen by the flow type, then the configured success message, an optional marketing opt-in
 * checkbox and a continue button. SuccessScreen reads its starting values from
 * SubauthLoginViewModel once and keeps the checkbox state locally. When the button is pressed, it
 * sends both opt-in values back through onContinueClicked. SsoIcon and the text branch in
 * SuccessScreen both switch on LireFlowType, so the two SSO flows get a provider logo and the
 * email, and every other flow gets the generic icon and message.
 */
package com.peltador.subauth.ui.ui.screens.regilite

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState

import com.peltador.android.composeui.text.LinkableText
import com.peltador.android.subauth.core.auth.models.SSOType
import com.peltador.crossword.R
import com.peltador.subauth.ui.analytics.LireFlowType
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.CtaButtonWithProgress

@Composable
fun SsoIcon(
    iconModifier: Modifier,
    type: LireFlowType
) {
    // Only the SSORegister and SSORegiLiteLinked variants carry an ssoType, so every other flow
    // maps to null here.
    val ssoType = when (type) {
        is LireFlowType.SSORegister -> type.ssoType
        is LireFlowType.SSORegiLiteLinked -> type.ssoType
        else -> null
    }
    // A null or any other SSOType falls to SuccessIcon, so non-SSO flows always get the generic
    // icon.
    when (ssoType) {
        is SSOType.FacebookSSO -> FacebookIcon(iconModifier)
        is SSOType.GoogleSSO -> GoogleIcon(iconModifier)
        else -> SuccessIcon(iconModifier)
    }
}

@Composable
fun SuccessIcon(iconModifier: Modifier) {
    // The icon is 40dp, the same size as the Google and Facebook variants, so the spacer and text
    // below sit in the same place whichever icon is drawn.
    Icon(
        painterResource(R.drawable.subauth_ic_success_icon),
        contentDescription = stringResource(R.string.subauth_success_icon),
        modifier = iconModifier
            .size(40.dp),
        tint = Color(SubauthTheme.colors.primaryText)
    )
}

@Composable
fun GoogleIcon(iconModifier: Modifier) {
    // The Google logo gets a 40dp circle outlined with a 1dp theme border and is centred inside
    // it. The Facebook image has no such circle.
    Row(
        modifier = iconModifier
            .size(40.dp)
            .border(
                1.dp,
                Color(SubauthTheme.colors.border),
                CircleShape
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp padding shrinks the logo inside the 40dp circle so it does not touch the border.
        Image(
            painterResource(R.drawable.logo_google_vector),
            contentDescription = stringResource(R.string.subauth_success_icon),
            modifier = Modifier
                .padding(8.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun FacebookIcon(iconModifier: Modifier) {
    Image(
        painterResource(R.drawable.logo_facebook_vector),
        contentDescription = stringResource(R.string.subauth_success_icon),
        modifier = iconModifier
            .size(40.dp),
        contentScale = ContentScale.Fit
    )
}

/**
 * iconModifier is applied to the Text itself; callers pass the centring alignment through it.
 */
@Composable
fun LoggedInAsText(
    iconModifier: Modifier,
    emailAddress: String,
    isSSOCreate: Boolean
) {
    // Builds one annotated string with two spans in the same colour: a regular lead-in line, then
    // the email in bold.
    Text(
        buildAnnotatedString {
            withStyle(
                SubauthTheme.typography.body
                    .copy(color = Color(SubauthTheme.colors.primaryText))
                    .toSpanStyle()
            ) {
                // true is passed for the SSO register flow (new account wording) and false for the
                // linked flow (logged-in wording).
                if (isSSOCreate) {
                    append(stringResource(R.string.subauth_created_an_account_using))
                } else {
                    append(stringResource(R.string.subauth_you_are_logged_in_as))
                }
                // The newline sits inside the regular span, so the bold email always starts on its
                // own line.
                append("\n")
            }
            withStyle(
                SubauthTheme.typography.body
                    .copy(
                        color = Color(SubauthTheme.colors.primaryText),
                        fontWeight = FontWeight.Bold
                    )
                    .toSpanStyle()
            ) {
                append(emailAddress)
            }
        },
        modifier = iconModifier,
        textAlign = TextAlign.Center,
        lineHeight = SubauthTheme.typography.body.lineHeight
    )
}

/**
 * The checkbox holds no state of its own. The caller supplies checked and must write the new value
 * back from onCheckedChange, or the tick will not change.
 */
@Composable
fun MarketingOptInCheckbox(
    iconModifier: Modifier,
    checked: Boolean,
    onLinkClick: (url: String, linkId: Int) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        iconModifier.testTag("marketing_opt_in"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Enabled, so a tap fires onCheckedChange with the new value. The caller's toggle lambda
        // updates the value passed back in.
        Checkbox(checked, onCheckedChange,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Top)
                .testTag("marketing_opt_in_checkbox"),
            enabled = true
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The two parts of the configured marketingOptIn pair are passed to LinkableText along
        // with onLinkClick. Font padding is turned off so the caption's first line sits closer to
        // the top-aligned 16dp checkbox.
        LinkableText(
            SubauthTheme.config.marketingOptIn.first,
            SubauthTheme.config.marketingOptIn.second,
            true,
            onLinkClick,
            Modifier.align(Alignment.Top),
            SubauthTheme.typography.caption
                .copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            Color(SubauthTheme.colors.secondaryText)
        )
    }
}

@Composable
fun SuccessScreen(
    modifier: Modifier,
    subauthViewModel: SubauthLoginViewModel,
) {
    // All three values are read once and remembered without keys, so later changes in the view
    // model do not reach this screen. Only the checkbox lambda below writes marketingOptInChecked.
    val showMarketingOptIn = remember { mutableStateOf(subauthViewModel.shouldShowMarketingOptIn()) }
    val marketingOptInChecked = remember { mutableStateOf(subauthViewModel.optInSettings.isOptedInByDefault()) }
    val lireFlowType = remember { mutableStateOf(subauthViewModel.lireFlowType) }

    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the link-click lambda.
    val contactUsLink = stringResource(id = R.string.subauth_contact_us_link)
    val contactUsText = stringResource(id = R.string.subauth_contact_us_text)
    // The collected state is re-read on each emission and cast to SuccessEmailOptInScreen. This
    // screen expects that state while it is shown; any other state fails the cast.
    val emailAddress = (subauthViewModel.screenState.collectAsState().value as LireScreenState.SuccessEmailOptInScreen).email
    // Main column which holds the top column, the opt-in checkbox and the button.
    Column(
        modifier
            .padding(vertical = 24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Top column
        Column(
            Modifier
                .weight(1f), // To give the bottom button a top anchor
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The flow type is read once, so the icon and the text branch below always agree.
            val sso = lireFlowType.value
            SsoIcon(Modifier.align(Alignment.CenterHorizontally), type = sso)
            Spacer(modifier = Modifier.height(20.dp))

            // The generic message for non-SSO flows does not show the email address at all.
            when (sso) {
                is LireFlowType.SSORegister -> LoggedInAsText(
                    Modifier.align(Alignment.CenterHorizontally),
                    emailAddress,
                    true
                )
                is LireFlowType.SSORegiLiteLinked -> LoggedInAsText(
                    Modifier.align(Alignment.CenterHorizontally),
                    emailAddress,
                    false
                )
                else -> Text(
                    stringResource(R.string.subauth_login_updated),
                    Modifier.align(Alignment.CenterHorizontally),
                    style = SubauthTheme.typography.body.copy(color = Color(SubauthTheme.colors.primaryText))
                )
            }

            Spacer(modifier = Modifier.height(40.dp))
            // successMessage comes from the theme config and is centred in caption style, 40dp
            // below the account text.
            Text(SubauthTheme.config.successMessage, Modifier.align(Alignment.CenterHorizontally),
                    lineHeight = SubauthTheme.typography.caption.lineHeight,
                    style = SubauthTheme.typography.caption.copy(textAlign = TextAlign.Center))
        }
        // When the opt-in is hidden, nothing is drawn here and the button follows the 20dp spacer
        // directly.
        if (showMarketingOptIn.value) {
            MarketingOptInCheckbox(
                Modifier.fillMaxWidth(),
                marketingOptInChecked.value, { url, linkId ->
                if (linkId == 0) {
                    // A link id of 0 opens the url it carries. Any other id ignores the url and
                    // opens contact us with the strings resolved above.
                    subauthViewModel.openLink(url)
                } else {
                    subauthViewModel.openContactUs(
                        contactUsLink,
                        contactUsText
                    )
                }
            }
            ) { marketingOptInChecked.value = it }
        }

        // The button label is the continue text plus " to <appName>" when the config has an app
        // name. For example, an appName of "Games" gives "<continue label> to Games", and a null
        // appName leaves the label unchanged. On click, the view model gets both whether the
        // opt-in was shown and its current checked value.
        Spacer(modifier = Modifier.height(20.dp))
        // Bottom CTA button
        CtaButtonWithProgress(
            modifier = Modifier.fillMaxWidth(),
            id = stringResource(R.string.subauth_success_continue_button_label) +
                (if (SubauthTheme.config.appName == null) "" else " to ${SubauthTheme.config.appName}"),
            onClick = {
                subauthViewModel.onContinueClicked(
                    showMarketingOptIn.value,
                    marketingOptInChecked.value
                )
            }
        )
    }
}
