/*
 * Shows a sponsor ad under a label and fades it in and out. It collects the given flow of
 * SponsorAdViewState and shows the label and the ad's Android view only while the state is
 * Visible. The Box sizes its height from the intrinsic size of its content.
 */
package com.peltador.games.integrations.ads.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.crossword.R
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import kotlinx.coroutines.flow.Flow

@Composable
fun SponsorAd(modifier: Modifier = Modifier, flow: Flow<SponsorAdViewState>, sponsorAdLabel: String = stringResource(id = R.string.supported_by)) {
    val density = LocalDensity.current
    // Starts as Unfilled, so nothing shows until the flow emits Visible.
    val adState: SponsorAdViewState by flow.collectAsState(initial = SponsorAdViewState.Unfilled)

    Box(modifier = modifier
        .height(IntrinsicSize.Min)) {
        AnimatedVisibility(
            visible = (adState is SponsorAdViewState.Visible),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The cast is repeated here because the delegated property is not smart-cast inside
            // the lambda. When the state isn't Visible, this content draws nothing.
            val sponsorAdViewState = adState as? SponsorAdViewState.Visible ?: return@AnimatedVisibility
            Column {
                Text(text = sponsorAdLabel)
                // The factory runs only when this AndroidView is first composed. A later Visible
                // with a different view does not swap it while this node stays composed.
                AndroidView(factory = { sponsorAdViewState.adView })
            }
        }
    }
}
