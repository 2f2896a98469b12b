/*
 * Builds error dialogs that pair a briefly delayed Lottie animation with a message and a "Try
 * Again" action. GenericErrorDialog and OfflineErrorDialog each pick an animation resource and a
 * label, then pass them to TryAgainDialog. TryAgainDialog puts AnimatedIcon and the text inside
 * ProfileBaseOverlayDialog, along with the retry and dismiss callbacks.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.profilemanagement.theme.franklinFamily
import com.peltador.crossword.R
import kotlinx.coroutines.delay

@Composable
fun AnimatedIcon(modifier: Modifier, rawRes: Int, animationMillisDelay: Long = 67) {
    // Kept across recompositions and false at first, so the animation does not play until the
    // effect below sets it.
    var shouldStartPlay by remember {
        mutableStateOf(false)
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))

    // Keyed on Unit, the effect runs once when the icon enters composition, not on every
    // recomposition. With the default 67 ms delay, playback begins about 67 ms after the icon
    // appears.
    LaunchedEffect(key1 = Unit) {
        // Playback starts only after a short delay
        delay(animationMillisDelay)
        shouldStartPlay = true
    }

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = shouldStartPlay
    )
}

@Composable
fun TryAgainDialog(
    rawRes: Int,
    label: String,
    onTryAgain: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    ProfileBaseOverlayDialog(
        {
            // The icon gets a fresh Modifier, so the caller's modifier does not size it.
            AnimatedIcon(Modifier, rawRes)
            Text(text = label)
        },
        "Try Again",
        null,
        36f,
        franklinFamily,
        onTryAgain,
        onDismiss,
        modifier
    )
}

@Composable
fun GenericErrorDialog(
    label: String,
    onTryAgain: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // Only the label varies for generic errors; the animation is fixed.
    TryAgainDialog(R.raw.generic_error_icon_animation, label, onTryAgain, onDismiss, modifier)
}

@Composable
fun OfflineErrorDialog(
    onTryAgain: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    TryAgainDialog(
        R.raw.offline_error_icon_animation,
        "You’re offline. Find a connection \nand come back",
        onTryAgain,
        onDismiss,
        modifier
    )
}
