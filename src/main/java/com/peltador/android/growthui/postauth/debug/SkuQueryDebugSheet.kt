/*
 * In debuggable builds, wraps the given content in a triple-tap detector that opens a modal bottom
 * sheet. The sheet lists the offer details and, for each SKU query attempt, its SKU, role and
 * readable outcome. Whether the sheet is shown is held in remembered state. The tap detector sets
 * that state and the sheet's dismiss clears it.
 */
package com.peltador.android.growthui.postauth.debug

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.growthui.common.models.config.OfferDetails

@Composable
fun SkuQueryDebugSheet(
    attempts: List<SkuQueryAttempt>,
    offerDetails: OfferDetails?,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Release builds show only the content; debuggable builds open the sheet on a triple tap.
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
        content()
        return
    }

    var showSheet by remember { mutableStateOf(false) }
    val onTripleTap = { showSheet = true }

    Box(
        modifier = Modifier.pointerInput(onTripleTap) {
            // Each down within 400 ms of the previous one extends the streak. Downs at 0, 300 and
            // 650 ms open the sheet. Downs at 0, 300 and 800 ms restart the count at the third
            // tap, because 500 ms is over the threshold.
            val threshold = 400L
            val maxTaps = 3
            var tapCount = 0
            var lastTapTime = 0L

            awaitEachGesture {
                // Listening in the Initial pass, with consumed downs still accepted, lets taps
                // count before and regardless of any child's handling. The down is not consumed
                // here, so the wrapped content keeps working.
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

                val now = System.currentTimeMillis()
                tapCount = if (now - lastTapTime <= threshold) tapCount + 1 else 1
                lastTapTime = now

                if (tapCount >= maxTaps) {
                    // Resetting to zero makes a fourth quick tap start a new streak instead of
                    // firing again.
                    tapCount = 0
                    onTripleTap()
                }
            }
        },
    ) {
        content()
    }

    if (showSheet) {
        SkuQueryBottomSheet(
            attempts = attempts,
            offerDetails = offerDetails,
            onDismiss = { showSheet = false },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SkuQueryBottomSheet(
    attempts: List<SkuQueryAttempt>,
    offerDetails: OfferDetails?,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            // A null offerDetails renders as the text "null".
            Text(text = offerDetails.toString())
            attempts.forEach { attempt ->
                Text(text = "${attempt.sku} (${attempt.role}): ${describeResult(attempt.result)}")
            }
        }
    }
}

/**
 * This when expression has no else branch, so a new SkuQueryResult case stops compilation until it
 * is given a label here.
 */
fun describeResult(result: SkuQueryResult): String = when (result) {
    SkuQueryResult.FullPrice -> "Full price"
    SkuQueryResult.IntroOffer -> "Intro offer"
    SkuQueryResult.FreeTrial -> "Free trial"
    SkuQueryResult.Failed -> "Failed"
}
