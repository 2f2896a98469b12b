/*
 * Compose UI for a consent flow driven by TCFViewModel. TCFBlockerCard and TCFFullScreen each
 * start an experience on the view model and hand off to TCFScreen, which collects tcfState and
 * chooses what to draw from state.screen. On BLOCKER_CARD it shows TCFBlockerContainer, which
 * places TCFBlockerCardContent according to the window width class and covers it with a
 * TCFLoadingIndicator while state.isLoading is true. On MANAGE_PREFERENCES it shows a back top
 * bar, writes a web view cookie and shows a loading indicator. Taps and back presses go to view
 * model methods, while the host hears about card visibility through onTCFVisibilityUpdate and
 * about the end of the flow through onBack when the screen reaches FINISH.
 */
package com.peltador.subauth.ui.purr.ui.screens

import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.composeui.text.LinkableText
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.models.PurrUIConfig
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFExperience
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFScreenValue
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFState
import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarWithNavigation
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.purr.ui.theme.footnote
import com.peltador.subauth.ui.purr.ui.theme.headline
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Draws the card: a title, a scrollable block of body text with three tappable links, and accept,
 * reject and manage buttons stacked at full width. Each tap is forwarded through the matching
 * callback, and the card keeps no consent state of its own.
 */
@Composable
fun TCFBlockerCardContent(
    modifier: Modifier,
    widthSizeClass: WindowWidthSizeClass,
    vendorCount: Int,
    onAcceptAll: () -> Unit,
    onReject: () -> Unit,
    onManage: () -> Unit,
    onLinkClicked: (url: String) -> Unit
) {
    val titleText = stringResource(R.string.tcf_blocker_card_title)

    // Compact and medium widths stretch the column to the available width, and any other class
    // gets a fixed 472.dp. The width comes after the padding in the chain, so on wide screens the
    // content is 472.dp wide and the padded column is 536.dp.
    val columnModifier = modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 24.dp)
        .then(
            if (widthSizeClass == WindowWidthSizeClass.COMPACT || widthSizeClass == WindowWidthSizeClass.MEDIUM) modifier.fillMaxWidth()
            else Modifier.width(
                472.dp
            )
        )


    Column(
        modifier = columnModifier,
    ) {
        Text(
            titleText,
            color = PrivacyTheme.colors.materialColors.primary,
            style = headline,
        )
        Spacer(Modifier.height(8.dp))

        // A positive count gives a label such as "12 vendors", while zero or a negative count
        // gives just "vendors". The same label is passed into the body string and used as the
        // keyword of the first link token.
        val vendorLabel = vendorCount
            .takeIf { it > 0 }
            ?.let { "$it vendors" }
            ?: "vendors"

        val scroll = rememberScrollState()
        val density = LocalDensity.current
        // Height of the scrolling box in dp, written back after each layout pass. It starts at
        // 0.dp, which keeps the scroll thumb hidden until the first measurement arrives.
        var scrollBoundHeight by remember { mutableStateOf(0.dp) }

        // weight with fill = false lets the body shrink to the space left after the title and
        // buttons without forcing it to fill that space, so long text scrolls and short text keeps
        // its natural height.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .onGloballyPositioned { scrollBoundHeight = with(density) { it.size.height.toDp() } }
        ) {
            // The 16.dp end padding keeps the text clear of the 4.dp thumb drawn at the box's
            // right edge.
            Column(modifier = Modifier.verticalScroll(scroll).padding(end = 16.dp)) {
                val text =
                    stringResource(R.string.tcf_blocker_card_body_text, vendorLabel)

                // Configure clickable links and their actions
                val links = arrayListOf(
                    LinkToken(
                        keyword = vendorLabel,
                        url = "https://www.publisher.example/privacy/manage-settings",
                    ),
                    LinkToken(
                        keyword = stringResource(R.string.cookie_policy),
                        url = "https://www.publisher.example/cookie-policy?gdpr-purr=true",
                    ),
                    LinkToken(
                        keyword = stringResource(R.string.privacy_policy),
                        url = "https://help.publisher.example/hc/en-us/articles/privacy-policy",
                    )
                )

                // Taps on the manage-settings link open the in-app preferences through onManage
                // instead of going to onLinkClicked. The comparison repeats the first token's URL
                // string, so the two literals must stay identical or that link will fall through
                // to onLinkClicked.
                LinkableText(
                    text = text,
                    keywordLinks = links,
                    shouldUnderlineLinks = true,
                    onClickHandler = { url, _ ->
                        if (url == "https://www.publisher.example/privacy/manage-settings") onManage()
                        else onLinkClicked(url)
                    },
                    textStyle = footnote.copy(color = PrivacyTheme.colors.onSurface),
                    linkFontColor = PrivacyTheme.colors.onSurface
                )
            }

            // Scroll thumb, shown only while the body text can scroll
            if (scrollBoundHeight > 0.dp && (scroll.canScrollForward || scroll.canScrollBackward)) {
                // The thumb follows scroll progress. Example: a 300.dp box leaves 240.dp of travel
                // for the 60.dp thumb, and with value 50 and maxValue 200 the fraction is 0.25, so
                // the thumb sits 60.dp down. A maxValue of 0 gives a fraction of 0, and travel is
                // clamped to 0.dp when the box is shorter than the thumb.
                val maxValue = scroll.maxValue
                val fraction = if (maxValue > 0) scroll.value / maxValue.toFloat() else 0f
                val travel = maxOf(scrollBoundHeight - 60.dp, 0.dp)
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 4.dp)
                        .offset(y = travel * fraction)
                        .width(4.dp)
                        .height(60.dp)
                        .background(
                            PrivacyTheme.colors.onSurface.copy(alpha = 0.5f),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }

        Spacer(Modifier.height(16.dp))
        // Accept and reject share the filled accent style, while manage below uses an outlined
        // button with the accent and on-accent colors swapped.
        Button(
            onClick = { onAcceptAll() }, modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = PrivacyTheme.colors.accent,
                contentColor = PrivacyTheme.colors.onAccent
            ),
            contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
        ) {
            Text(stringResource(R.string.tcf_accept))
        }

        Spacer(Modifier.height(12.dp))
        Button(
            onClick = { onReject() }, modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = PrivacyTheme.colors.accent,
                contentColor = PrivacyTheme.colors.onAccent
            ),
            contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
        ) {
            Text(stringResource(R.string.tcf_reject))
        }

        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = { onManage() }, modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.dp, PrivacyTheme.colors.border),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = PrivacyTheme.colors.onAccent,
                contentColor = PrivacyTheme.colors.accent
            ),
            contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
        ) {
            Text(stringResource(R.string.tcf_manage))
        }
    }
}

/**
 * Fills its parent with an empty box whose clickable modifier is created with enabled = false and
 * an empty handler.
 */
@Composable
fun TCFClickableArea(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = {}),
    ) {}
}

/**
 * Wrapper container that places the card in the appropriate position.
 * - Compact: bottom-aligned
 * - Medium / Expanded: centered
 */
@Composable
fun TCFBlockerContainer(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    widthSizeClass: WindowWidthSizeClass,
    vendorCount: Int,
    onAcceptAll: () -> Unit,
    onReject: () -> Unit,
    onManage: () -> Unit,
    onLinkClicked: (url: String) -> Unit
) {
    val alignment = when (widthSizeClass) {
        WindowWidthSizeClass.EXPANDED, WindowWidthSizeClass.MEDIUM -> Alignment.Center
        else -> Alignment.BottomCenter
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = alignment
    ) {
        val density = LocalDensity.current
        // Measured height of the card's outer box, used to size the loading overlay. It is 0.dp
        // until the first layout pass.
        var scrollBoundHeight by remember { mutableStateOf(0.dp) }

        // onGloballyPositioned comes before wrapContentHeight, heightIn and padding, so it reports
        // the outer height, including the 24.dp top and bottom margins, capped at 536.dp. The
        // background is applied after the padding, so only the inner area is painted and the
        // margins stay transparent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { scrollBoundHeight = with(density) { it.size.height.toDp() } }
                .wrapContentHeight()
                .heightIn(max = 536.dp)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .background(PrivacyTheme.colors.surface, RoundedCornerShape(3.dp))
        ) {
            // The card content is centered inside this box, while the surrounding Box places the
            // whole card by width class.
            TCFBlockerCardContent(
                modifier = Modifier
                    .align(Alignment.Center),
                vendorCount = vendorCount,
                onAcceptAll = onAcceptAll,
                onReject = onReject,
                onManage = onManage,
                onLinkClicked = onLinkClicked,
                widthSizeClass = widthSizeClass
            )
        }
        // Loading overlay sized to the measured card
        if (isVisible) {
            // The overlay takes the same content alignment as the card and a height equal to the
            // measured card box, so it lines up with the card and its margins. Because height
            // comes before the fillMaxSize that TCFLoadingIndicator adds, the overlay fills only
            // that height, and its click handler keeps the buttons from responding while loading.
            TCFLoadingIndicator(
                modifier = modifier
                    .fillMaxWidth()
                    .height(scrollBoundHeight)
            )
        }
    }
}

/**
 * Shows a titled dialog with cancel and OK buttons that use platform string resources. Tapping
 * outside the dialog or pressing back calls onCancel, just like the cancel button. The same
 * modifier is applied to the button row and to the dialog itself.
 */
@Composable
fun TCFAlertDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            Row(modifier) {
                TextButton(onClick = onCancel) {
                    Text(stringResource(android.R.string.cancel))
                }
                TextButton(onClick = onConfirm) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        },
        modifier = modifier.width(300.dp),
        title = {
            Text(stringResource(android.R.string.dialog_alert_title))
        },
    )
}

@Composable
fun TCFTopBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // The description is resolved here so that the back icon has accessible text.
    val backDescription = stringResource(R.string.back_description)
    CenterTopAppBarWithNavigation(
        {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = backDescription)
            }
        },
        null,
        backgroundColor = PrivacyTheme.colors.surface,
        contentColor = PrivacyTheme.colors.onSurface,
        elevation = 0.dp,
    )
}

/**
 * The color defaults to the Material primary color. fillMaxSize is always appended, so a caller
 * can only limit the size with constraints placed earlier in its modifier, as TCFBlockerContainer
 * does.
 */
@Composable
fun TCFLoadingIndicator(
    modifier: Modifier = Modifier.fillMaxSize(),
    color: Color = MaterialTheme.colors.primary,
) {
    // Swallows clicks on the covered content while loading
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = {}),
    ) {
        // The spinner is centered in whatever area the overlay ends up covering.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = color,
        )
    }
}

/**
 * Entry point for the embedded card. It starts the blocker-card experience with true as the second
 * argument, then renders TCFScreen with the caller's config and visibility callback. onBack keeps
 * its empty default, so reaching FINISH has no effect here.
 */
@Composable
fun TCFBlockerCard(
    modifier: Modifier,
    config: PurrUIConfig,
    onTCFVisibilityUpdate: (Boolean) -> Unit,
    viewModel: TCFViewModel = hiltViewModel(),
) {
    viewModel.startExperience(TCFExperience.BLOCKER_CARD_EXPERIENCE, true)
    TCFScreen(
        // System bar insets without the bottom edge
        modifier = modifier.windowInsetsPadding(
            object : WindowInsets {
                // Left, top and right delegate to the system bar insets, and getBottom returns 0,
                // so content can extend under the bottom system bar and a bottom-aligned card on
                // compact screens reaches the lower edge.
                val insets = WindowInsets.systemBars

                override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
                    insets.getLeft(density, layoutDirection)

                override fun getTop(density: Density) = insets.getTop(density)

                override fun getRight(density: Density, layoutDirection: LayoutDirection) =
                    insets.getRight(density, layoutDirection)

                override fun getBottom(density: Density) = 0
            }
        ),
        config = config,
        onTCFVisibilityUpdate = onTCFVisibilityUpdate,
        viewModel = viewModel,
    )
}

/**
 * Full-screen entry point. It starts the same experience without the second argument and pads for
 * all system bars. onBack is forwarded so that FINISH returns to the host, while config and the
 * visibility callback keep their defaults.
 */
@Composable
fun TCFFullScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: TCFViewModel = hiltViewModel(),
) {
    viewModel.startExperience(TCFExperience.BLOCKER_CARD_EXPERIENCE)
    TCFScreen(
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        onBack = onBack,
        viewModel = viewModel,
    )
}

/**
 * The default width class is computed from the current configuration's screen width and height in
 * dp. Because it reads LocalConfiguration, it is recomputed when the configuration changes, for
 * example on rotation.
 */
@Composable
fun TCFScreen(
    modifier: Modifier,
    widthSizeClass: WindowWidthSizeClass = WindowSizeClass.compute(
        LocalConfiguration.current.screenWidthDp.toFloat(),
        LocalConfiguration.current.screenHeightDp.toFloat(),
    ).windowWidthSizeClass,
    config: PurrUIConfig = PurrUIConfig(),
    onTCFVisibilityUpdate: (Boolean) -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: TCFViewModel,
) {
    // Until the flow emits a value, rendering starts from a fresh TCFState().
    val state by viewModel.tcfState.collectAsState(initial = TCFState())
    val context = LocalContext.current

    Timber.tag("PURR").d("TCF state=$state")

    // FINISH draws nothing and calls onBack once, because a LaunchedEffect keyed on Unit runs only
    // once while this branch stays composed. HIDDEN draws nothing at all, and every other screen
    // value builds the Scaffold below.
    if (state.screen == TCFScreenValue.FINISH) {
        /** Delegate a backwards navigation to the host */
        LaunchedEffect(Unit) { onBack() }
    } else if (state.screen != TCFScreenValue.HIDDEN) {
        /** Route system back presses through the ViewModel */
        BackHandler(onBack = viewModel::handleBack)

        // The top bar appears only on MANAGE_PREFERENCES. The background is a fixed color literal
        // shared by both screens.
        Scaffold(
            modifier = modifier, topBar = {
                if (state.screen == TCFScreenValue.MANAGE_PREFERENCES) {
                    TCFTopBar(onBack = viewModel::handleBack)
                }
            },
            backgroundColor = Color(2568098322L),
            content = { paddingValues ->
                LaunchedEffect(viewModel) {
                    // This reads stateFlow rather than tcfState and reports true only while the
                    // screen is BLOCKER_CARD. Because the effect is keyed on viewModel, collection
                    // starts once per composition of this content and is cancelled when the
                    // content leaves.
                    viewModel.stateFlow
                        .onEach { onTCFVisibilityUpdate(it.screen == TCFScreenValue.BLOCKER_CARD) }
                        .launchIn(this)
                }
                Box(modifier = Modifier.padding(paddingValues)) {
                    // The URL is held in remembered state, and the effect below is keyed on it, so
                    // the cookie write runs each time the preferences branch enters composition
                    // and not on every recomposition.
                    val managePrefsUrl by remember {
                        mutableStateOf("https://www.publisher.example/privacy/manage-settings")
                    }
                    when (state.screen) {
                        // isLoading controls the overlay that blocks taps on the card, and each
                        // button and link maps directly onto a view model method.
                        TCFScreenValue.BLOCKER_CARD -> TCFBlockerContainer(
                            isVisible = state.isLoading,
                            widthSizeClass = widthSizeClass,
                            vendorCount = state.vendorCount,
                            onAcceptAll = viewModel::acceptAll,
                            onReject = viewModel::rejectAll,
                            onManage = viewModel::showManagePreferences,
                            onLinkClicked = viewModel::handleLinkClick,
                        )

                        TCFScreenValue.MANAGE_PREFERENCES -> {
                            // Reset the consent cookie held by the web view
                            LaunchedEffect(managePrefsUrl) {
                                try {
                                    // The cookie string has only %s placeholders, so the locale
                                    // passed to format does not change the output.
                                    // CookieManager.getInstance can throw when no WebView is
                                    // available, so the failure is logged as a warning and the
                                    // screen carries on without the cookie.
                                    CookieManager.getInstance().setCookie(
                                        managePrefsUrl,
                                        String.format(
                                            Locale.getDefault(),
                                            "%s=%s; Domain=%s; Path=/",
                                            "fides_consent", "", "publisher.example",
                                        )
                                    )
                                } catch (e: Exception) {
                                    Timber.tag("PURR").w(e, "Unable to clear TCF web cookie - WebView unavailable")
                                }
                            }
                            // Only a loading indicator is drawn on this screen, using the same
                            // inset rule as the embedded card, with the bottom set to 0.
                            TCFLoadingIndicator(
                                modifier = Modifier.windowInsetsPadding(
                                    object : WindowInsets {
                                        val insets = WindowInsets.systemBars

                                        override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
                                            insets.getLeft(density, layoutDirection)

                                        override fun getTop(density: Density) = insets.getTop(density)

                                        override fun getRight(density: Density, layoutDirection: LayoutDirection) =
                                            insets.getRight(density, layoutDirection)

                                        override fun getBottom(density: Density) = 0
                                    }
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            })
    }

    /**
     * Show a pending message as a Toast, then clear it
     */
    state.message?.let {
        // message is a string resource id resolved with stringResource. This block runs during
        // composition and outside the screen checks above, so it fires on every screen value, and
        // clearMessage is called straight after so that the next recomposition does not show the
        // same toast again.
        Toast.makeText(context, stringResource(it), Toast.LENGTH_SHORT).show()
        viewModel.clearMessage()
    }
}
