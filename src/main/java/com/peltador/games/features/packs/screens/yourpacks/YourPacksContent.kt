/*
 * Renders the "your packs" screen as a composable object: a top bar with a back icon, a one-time
 * restore-purchase message, and the success body. The restore result held in YourPacksViewState
 * picks the message. Showing it is handed to yourPacksScreenEffect, and onMessageShown tells the
 * caller so that it can clear the result.
 */
package com.peltador.games.features.packs.screens.yourpacks

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.features.packs.components.PacksTopAppBar
import com.peltador.games.features.packs.model.RestorePurchasesResult

internal class YourPacksContent(
    private val modifier: Modifier,
    private val onBackClick: () -> Unit,
    private val state: YourPacksViewState,
    private val onMessageShown: () -> Unit,
    private val onPackClick: (PackMeta) -> Unit,
    private val onRetry: () -> Unit,
    private val showBanner : Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            val toolbarHeight = dimensionResource(id = R.dimen.toolbar_height)
            // The caller's modifier is applied here and again to the body below, so both get
            // whatever it carries.
            PacksTopAppBar(
                topAppBarModifier = modifier.height(toolbarHeight).verticalScroll(rememberScrollState()),
                title = stringResource(id = R.string.your_packs),
                icon = painterResource(id = R.drawable.ic_icon_back),
                onBackButtonClicked = onBackClick,
                toolbarTextSize = LocalContext.current.run {
                    // getDimension returns pixels, and dividing by scaledDensity turns that back
                    // into sp, so the title follows the user's font scale; for example, 36px at
                    // scaledDensity 2.0 gives 18.sp.
                    resources.getDimension(R.dimen.toolbar_text_size) / resources.displayMetrics.scaledDensity
                }.sp
            )

            // Only Failure and Success produce text; Loading, Unit and any other result give null,
            // and nothing is shown.
            val message: String? = when (state.restorePurchaseResult) {
                is RestorePurchasesResult.Failure -> stringResource(id = R.string.purchase_restore_failure)
                RestorePurchasesResult.Success -> stringResource(id = R.string.purchase_restored_successfully)
                else -> null
            }

            if (message == null) {
                // No message, so we don't emit anything
            } else {
                val context = LocalContext.current
                val view = LocalView.current
                // Keyed on Unit, the effect starts once when this branch enters composition and is
                // not restarted if the message text changes while it stays.
                LaunchedEffect(Unit) {
                    yourPacksScreenEffect(context, message, view)
                }
                // This runs during composition, right after the effect is scheduled, not after
                // yourPacksScreenEffect finishes, and it repeats on each recomposition while the
                // result is still Success or Failure.
                onMessageShown()
            }
            BoxWithConstraints(
                modifier = modifier.fillMaxSize()
            ) {
                // The success layout is always drawn; the restore result only decides the message
                // above.
                YourPacksSuccessState(
                    pluralsText = state.pluralsText,
                    onPackClick = onPackClick,
                    onRetry = onRetry,
                    showBanner = showBanner
                )
            }
        }
    }
}
