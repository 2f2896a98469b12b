/*
 * Hosts a bottom sheet dialog whose layout is a ComposeView, filled from the BottomSheetFactory
 * that a subclass supplies. The content gets the injected referring source through
 * LocalReferringSource and a theme that follows system dark mode. Routes it selects go to the
 * Navigator taken from the attached context. When expand is set, the dialog opens fully expanded,
 * and shouldUseMaterial3 swaps in a different theme style.
 */
package com.peltador.games.core.compose

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.compose.foundation.isSystemInDarkTheme
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.navigation.BottomSheetFactory
import androidx.compose.runtime.CompositionLocalProvider
import com.peltador.games.integrations.et2.provider.LocalReferringSource
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import javax.inject.Inject

abstract class ComposeContentBottomSheet(
    private val expand: Boolean,
    private val shouldUseMaterial3: Boolean
) :
    BottomSheetDialogFragment(R.layout.compose_view) {

    private var navigator: Navigator? = null

    /** The sheet's content reads the referring source of its page through LocalReferringSource. */
    @Inject
    lateinit var referringSourceDataProvider: ReferringSourceDataProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement Navigator; otherwise this cast throws when the
        // fragment attaches.
        navigator = context as Navigator
    }

    protected abstract fun getBottomSheetFactory(): BottomSheetFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            CompositionLocalProvider(LocalReferringSource provides referringSourceDataProvider) {
                GamesThemeProvider(isSystemInDarkTheme()) {
                    // Dismiss closes this dialog. A selected route is cast to String and passed
                    // on, and the call throws if no navigator is set.
                    getBottomSheetFactory().show(
                        onDismiss = { dismiss() },
                        onSelected = { route ->
                            navigator?.navigateTo(route as String) ?: throw IllegalStateException("Unable to navigate")
                        }
                    )
                }
            }
        }
    }

    override fun getTheme(): Int {
        return if (shouldUseMaterial3) R.style.c else super.getTheme()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // With expand false, the dialog keeps the default sheet behavior.
        if (expand) {
            setupBottomSheet(dialog as BottomSheetDialog)
        }
    }

    interface Navigator {
        fun navigateTo(route: String)
    }
}
