/*
 * Shows an animated dialog that asks the user to turn on push notifications.
 * EnablePushNotificationsDialog copies the visible flag into a MutableTransitionState. It keeps
 * the Dialog window composed while either the current or the target state is true, so the exit
 * animation can finish before the window goes away. NotificationDialogContent stacks a mockup
 * image, title, description, the enable button and an underlined text link. PushNotificationMockup
 * chooses the tablet or phone drawable. The back press and the text link both call onDismiss, and
 * taps outside the dialog are ignored.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.withLineHeightScale
import com.peltador.games.designsystem.components.buttons.PrimaryButtonWithDefaults
import com.peltador.games.designsystem.components.other.StickOutContainer
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun EnablePushNotificationsDialog(
    visible: Boolean,
    isTablet: Boolean,
    modifier: Modifier = Modifier,
    onEnableClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Starts at false so that the first time visible is true the content animates in rather than
    // appearing at once; remember keeps the same state across recompositions.
    val transitionState = remember { MutableTransitionState(false) }
    // Runs after composition whenever visible changes. Example: when visible goes from true to
    // false, targetState becomes false but currentState stays true until the exit animation ends,
    // so the check below still passes and the Dialog stays up until then.
    LaunchedEffect(visible) { transitionState.targetState = visible }

    // Keep the dialog shown until the exit transition has finished
    if (transitionState.currentState || transitionState.targetState) {
        // Turning off the platform default width lets the content be as wide as the mockup's
        // minimum of 375 or 514 dp instead of the platform's narrower dialog width.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                decorFitsSystemWindows = false
            )
        ) {
            AnimatedVisibility(visibleState = transitionState) {
                // The text link reuses onDismiss, so it takes the same path as a back press.
                NotificationDialogContent(
                    isTablet = isTablet,
                    modifier = Modifier,
                    onMockupClick = {},
                    onCtaClick = onEnableClick,
                    onNotNowClick = onDismiss,
                )
            }
        }
    }
}

@Composable
fun NotificationDialogContent(
    isTablet: Boolean,
    modifier: Modifier,
    onMockupClick: (Int) -> Unit,
    onCtaClick: () -> Unit,
    onNotNowClick: () -> Unit
) {
    // fillMaxWidth followed by wrapContentWidth lets the column measure only as wide as its
    // content and centres it within the dialog width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On phones the mockup is wrapped in StickOutContainer; on tablets it is drawn directly
        // with its own padding.
        if (isTablet) {
            PushNotificationMockup(isTablet = true)
        } else {
            StickOutContainer(modifier = Modifier.wrapContentWidth()) {
                PushNotificationMockup(isTablet = false)
            }
        }
        Spacer(Modifier.height(24.dp))

        // Tablets get the larger headline style; phones get the smaller one.
        Text(
            text = stringResource(id = R.string.notification_dialog_title),
            style = if (isTablet) GamesTheme.extendedTypography.headlineLarge else GamesTheme.extendedTypography.headlineSmall,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = GamesTheme.coreThemeColors.primaryText,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.notification_dialog_description),
            style = GamesTheme.extendedTypography.bodyText,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = GamesTheme.coreThemeColors.primaryText,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(28.dp))

        // The minimum size keeps the button at least 174 by 44 dp even when its label is short.
        PrimaryButtonWithDefaults(
            modifier = Modifier.sizeIn(minWidth = 174.dp, minHeight = 44.dp),
            text = stringResource(id = R.string.notification_dialog_cta),
            clickListener = onCtaClick
        )

        Spacer(Modifier.height(16.dp))
        // IntrinsicSize.Min sizes this column to its content's minimum width, so the Divider,
        // which fills the width it is given, spans exactly the text above it (at least 95 dp) and
        // reads as an underline.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click has no indication, so tapping the link shows no ripple; the fixed 20 dp
            // height fits the label style with its line height scaled by 1.25.
            Text(
                text = stringResource(id = R.string.not_right_now),
                style = GamesTheme.extendedTypography.label.withLineHeightScale(1.25),
                color = GamesTheme.coreThemeColors.primaryText,
                modifier = Modifier
                    .widthIn(min = 95.dp)
                    .height(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onNotNowClick
                    ),
            )

            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .background(
                        color = GamesTheme.coreThemeColors.divider,
                        shape = RectangleShape
                    )
            )
        }
    }
}

/**
 * Both images use ContentScale.Fit, so they scale inside their bounds without cropping, and the
 * min widths act only as floors. A null contentDescription keeps accessibility services from
 * announcing them.
 */
@Composable
fun PushNotificationMockup(
    isTablet: Boolean,
    modifier: Modifier = Modifier,
) {
    if (isTablet)
        Image(
            modifier = modifier
                .widthIn(min = 514.dp)
                .padding(start = 28.dp, end = 28.dp, top = 48.dp),
            painter = painterResource(R.drawable.push_notif_mockup_tablet),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    else {
        Image(
            modifier = modifier.widthIn(min = 375.dp),
            painter = painterResource(R.drawable.push_notif_mockup_mobile),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}
