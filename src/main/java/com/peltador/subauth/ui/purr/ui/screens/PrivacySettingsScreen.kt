/*
 * Builds the privacy settings navigation graph and its home list. The outer composable hosts a
 * NavHost that starts on the home list and maps each route either to a screen fed by a view model
 * state or to a web view that checks the model's network status. The inner composable shows or
 * hides each row according to the flags in PrivacySettingsScreenState. Each row's click either
 * navigates to a route through navController or calls the launchPurrUi or
 * userRequestsAccountDeletion lambda that the outer composable passes in, with the small launch
 * helpers sitting between the rows and the navigation.
 */
package com.peltador.subauth.ui.purr.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.models.PrivacySettingsScreenState
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.compose.ClickableText
import com.peltador.subauth.ui.purr.ui.compose.PrivacySettingsTopBar
import com.peltador.subauth.ui.purr.ui.compose.UpperCaseLabel
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme

/** The privacy settings screens' routes. */
const val PrivacySettingsHome = "privacy_settings"
const val PrivacyPreferenceCenter = "your_privacy_choices"
const val CaliforniaNoticesWebview = "california_notices"
const val PrivacyPolicyWebview = "privacy_policy"
const val PrivacyFaqWebview = "privacy_faq"
/**
 * The home list reaches this route only through the launchPurrUi lambda that the outer composable
 * builds.
 */
const val PurrUiWebview = "purr_ui"

/**
 * The privacy settings screens: the list of privacy links, the "your privacy choices" (data sale
 * opt-out) screen and the web pages the links open, which load only while the device is online.
 */
@Composable
fun PrivacySettingsScreen(
    padding: PaddingValues,
    navController: NavHostController,
    model: PrivacySettingsViewModel,
    context: Context
) {
    // The caller's padding is applied once to the whole host, so every destination gets the same
    // inset.
    NavHost(
        navController = navController,
        startDestination = PrivacySettingsHome,
        modifier = Modifier.padding(padding)
    ) {
        // collectAsState subscribes only while this destination is in composition, and each new
        // screenState value recomposes the list.
        composable(PrivacySettingsHome) {
            // The list gets two lambdas instead of the model, so it reaches the PURR web view
            // route and the model's account deletion without holding a reference to the model.
            PrivacySettingsScreen(
                state = model.screenState.collectAsState(),
                navController = navController,
                launchPurrUi = { navController.navigate(PurrUiWebview) },
                userRequestsAccountDeletion = { model.openAccountDelete(context) }
            )
        }
        // The opt-out click goes straight to the model, and the screen reads yourPrivacyState,
        // collected the same way as the home list's state.
        composable(PrivacyPreferenceCenter) {
            YourPrivacyChoicesScreen(
                state = model.yourPrivacyState.collectAsState(),
                onClick = { model.optOutCCPA() },
                controller = navController
            )
        }
        // The connectivity check is passed as a lambda, not a Boolean, so every call by
        // WebviewScreen reads the model's network status again instead of using the value from
        // first composition.
        composable(CaliforniaNoticesWebview) {
            WebviewScreen(CALIFORNIA_NOTICES_URL, { model.networkStatus.isConnected() })
        }
        composable(PrivacyPolicyWebview) {
            WebviewScreen(PRIVACY_POLICY_URL, { model.networkStatus.isConnected() })
        }
        composable(PrivacyFaqWebview) {
            WebviewScreen(PRIVACY_FAQ_URL, { model.networkStatus.isConnected() })
        }
        composable(PurrUiWebview) {
            WebviewScreen(PRIVACY_FAQ_URL, { model.networkStatus.isConnected() })
        }
    }
}

/**
 * These pages are opened by the web view destinations in the graph above.
 */
private const val CALIFORNIA_NOTICES_URL =
    "https://help.peltador.com/hc/en-us/articles/10940941449492#california-notice"
private const val PRIVACY_POLICY_URL =
    "https://help.peltador.com/hc/en-us/articles/10940941449492-The-New-York-Times-Company-Privacy-Policy-"
private const val PRIVACY_FAQ_URL = "https://www.peltador.com/privacy"

/** The preference center's screens are the PURR web UI's. */
internal fun launchPcUi(navController: NavController, launchLegacyPcUi: () -> Unit) = launchLegacyPcUi()

/**
 * Opens the California notices page by pushing its route, so going back returns to the list.
 */
internal fun launchCcpaUi(navController: NavController, launchPurrUi: () -> Unit) =
    navController.navigate(CaliforniaNoticesWebview)

/**
 * Works like the California notices helper, with the privacy policy route.
 */
internal fun launchPpUi(navController: NavController, launchPurrUi: () -> Unit) =
    navController.navigate(PrivacyPolicyWebview)

/**
 * Works like the California notices helper, with the privacy FAQ route.
 */
internal fun launchFaqUi(navController: NavController, launchPurrUi: () -> Unit) =
    navController.navigate(PrivacyFaqWebview)

/** Limiting the use of sensitive information is a choice made in the PURR web UI. */
internal fun Context.launchLimitSensitiveInfoUi(launchPurrUi: () -> Unit) = launchPurrUi()

/**
 * Home list: each flag is read through state.value inside composition, so the read is tracked and
 * a new state recomposes the column.
 */
@Composable
internal fun PrivacySettingsScreen(
    state: State<PrivacySettingsScreenState>,
    navController: NavController,
    launchPurrUi: () -> Unit,
    userRequestsAccountDeletion: () -> Unit
) {
    // Read here because launchLimitSensitiveInfoUi is an extension on Context; the context given
    // to the outer composable is not forwarded to this overload.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrivacySettingsTopBar(R.string.privacy_settings, navController)
        // Everything up to the additional information label is inside this block. With the flag
        // off, the list goes straight from the top bar to California notices or the privacy
        // policy.
        if(state.value.showPrivacyPreferenceSection){
            UpperCaseLabel(stringRes = R.string.privacy_preference, modifier = Modifier.padding(top = 22.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When this flag is off the Row is still composed but stays empty, and the icon
                // only ever appears together with its link.
                if(state.value.showYourPrivacyChoices) {
                    ClickableText(
                        stringRes = R.string.your_privacy_choices,
                        onClick = { navController.navigate(PrivacyPreferenceCenter) }
                    )
                    val iconModifier = Modifier
                        .padding(start = 7.dp, top = 24.dp)
                    // The icon follows the system dark setting, not PrivacyTheme, and both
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

            // Through launchLimitSensitiveInfoUi and then the outer lambda, this click ends as
            // navigate(PurrUiWebview).
            if(state.value.showLimitSensitiveInformation) {
                ClickableText(
                    stringRes = R.string.limit_sensitive_information,
                    onClick = {
                        context.launchLimitSensitiveInfoUi(
                            launchPurrUi = {
                                launchPurrUi()
                            }
                        )
                    }
                )
            }

            // launchPcUi calls its lambda straight away, so this row also opens the PURR web view
            // route.
            if(state.value.showManagePrivacyPreferences) {
                ClickableText(
                    stringRes = R.string.manage_privacy_preferences,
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

            Divider(
                modifier = Modifier.padding(top = 32.dp).background(PrivacyTheme.colors.dividerColor)
            )
            UpperCaseLabel(stringRes = R.string.addition_information, modifier = Modifier.padding(top = 32.dp))
        }
        // This row is outside the preference block, so it can show even when that whole section is
        // hidden.
        if(state.value.showCaliforniaNotices) {
            ClickableText(
                stringRes = R.string.california_notices,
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
        // Example: with the preference section hidden the privacy policy link gets 12.dp above it,
        // and with the section shown it gets 24.dp below what precedes it.
        val topPadding: Dp = if(!state.value.showPrivacyPreferenceSection){
            12.dp
        }else{
            24.dp
        }
        // Only the privacy policy link gets this start inset and top padding; the FAQ link below
        // passes no modifier.
        val modifierstart20 = Modifier
            .padding(start = 20.dp, top = topPadding)
        ClickableText(
            modifier = modifierstart20,
            stringRes = R.string.privacy_policy,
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
            stringRes = R.string.privacy_faq,
            onClick = {
                launchFaqUi(
                    navController = navController,
                    launchPurrUi = {
                        launchPurrUi()
                    }
                )
            }
        )
        // Deletion sits behind its own divider in the theme's removeAccountText colour. Its click
        // only forwards to the lambda, which the outer composable ties to model.openAccountDelete
        // with the context it was given.
        if(state.value.showDeleteAccount) {
            Divider(
                modifier = Modifier.padding(top = 32.dp).background(PrivacyTheme.colors.dividerColor)
            )
            val modifierstart20top32 = Modifier
                .padding(start = 20.dp, top = 32.dp)
            val accentColour = PrivacyTheme.colors.removeAccountText
            ClickableText(
                modifier = modifierstart20top32,
                stringRes = R.string.delete_my_account,
                onClick = { userRequestsAccountDeletion() },
                color = accentColour
            )
        }
    }
}
