/*
 * Builds a terms-of-sale blocker card with a title, linked body text and an agree button, plus a
 * full-size overlay that absorbs taps. The screen entry collects the view model's consent pair and
 * keeps a progress flag and an email as local state. It passes these, with scaffold, navigation
 * and coroutine handles, to a nine-argument overload under the config's colors, but only while
 * consent status is true.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

import com.peltador.android.composeui.text.LinkableText
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.models.PurrUIConfig
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.purr.ui.theme.PurrThemeWithConfigColors
import com.peltador.subauth.ui.purr.ui.theme.bodySmall
import com.peltador.subauth.ui.purr.ui.theme.subtitle

/**
 * The column has 32dp of padding on the sides and bottom; spacers of 24, 8 and 20dp separate the
 * title, the text and the button. The caller's modifier is used on the column and again on each
 * spacer and on the button.
 */
@Composable
fun TermsOfSaleBlockerCardContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    subscriptionAccountLink: Pair<String, List<PurrUiElement>>
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Spacer(modifier = modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.terms_of_sale_blocker_card_title),
            color = PrivacyTheme.localColors.textColors.primary(),
            style = subtitle,
        )
        Spacer(modifier = modifier.height(8.dp))
        // The lambda's second argument is dropped, so onLinkClick receives only the link string;
        // the text and the link tags both use the primary text color.
        LinkableText(
            normalizedContent = subscriptionAccountLink.first,
            links = subscriptionAccountLink.second,
            isPrivacyText = true,
            onLinkClick = { link, _ -> onLinkClick(link) },
            style = bodySmall.copy(color = PrivacyTheme.localColors.textColors.primary()),
            tagsTypeColor = PrivacyTheme.localColors.textColors.primary()
        )
        Spacer(modifier = modifier.height(20.dp))
        // The button fills the width at a fixed 32dp height and forwards to onClick; its label is
        // a literal string, not a resource.
        Button(
            onClick = { onClick() },
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = PrivacyTheme.localColors.buttonBackground,
                contentColor = PrivacyTheme.localColors.buttonContent
            )
        ) {
            Text(
                text = "I agree",
                fontWeight = FontWeight(400),
                fontSize = TextUnit(16f, TextUnitType.Sp)
            )
        }
    }
}

@Composable
fun TermsOfSaleBlockerCardScreen(
    purrUIConfig: PurrUIConfig,
    subscriptionAccountLink: Pair<String, List<PurrUiElement>>,
    viewModel: TermsOfSaleViewModel = hiltViewModel()
) {
    // Until the flow emits, the state is Pair(false, null), so the first composition draws
    // nothing.
    val consentState = viewModel.state.collectAsState(initial = Pair(false, null))
    val consentStatus: Boolean = consentState.value.first
    val luceConsentUpdateInProgress = remember {
        mutableStateOf(true)
    }
    // The remember is keyed on the consent value and the progress flag, so it is rebuilt when
    // either one changes; this keeps the captured consentStatus current. For example, consent true
    // with the flag true gives true, and with the flag false gives false.
    val isNetworkAvailable by remember(consentState.value, luceConsentUpdateInProgress.value) {
        derivedStateOf { consentStatus && luceConsentUpdateInProgress.value }
    }

    val emailAddress = remember {
        mutableStateOf("")
    }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val navController = rememberNavController()
    // The string is read during composition, because stringResource is composable, so a plain
    // String can be passed on.
    val deviceOfflineSnackbarMessage = stringResource(id = R.string.purr_ui_error_device_offline)
    if (consentStatus) {
        PurrThemeWithConfigColors(purrUIConfig, false) {
            TermsOfSaleBlockerCardScreen(scaffoldState, luceConsentUpdateInProgress, emailAddress, isNetworkAvailable,
                navController, viewModel, deviceOfflineSnackbarMessage, subscriptionAccountLink, coroutineScope)
        }
    }
}

/** Fills the screen and consumes clicks while [shouldCaptureTouches] is set. */
@Composable
fun ClickableOverlay(shouldCaptureTouches: Boolean) {
    // When the flag is false, nothing is emitted; when it is true, the empty click handler on a
    // full-size Box consumes taps on the area it covers.
    if (shouldCaptureTouches) {
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { })) {}
    }
}
