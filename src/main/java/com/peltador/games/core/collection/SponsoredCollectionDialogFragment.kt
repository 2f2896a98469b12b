/*
 * Shows the collection hub in one of two forms, chosen from the current screen width. A compact
 * width gives an expanded bottom sheet; any other width gives a borderless full-size window.
 * onAttach requires the host context to be a navigator. onCreateDialog and onStart build and size
 * the window, and onCreateView fills it with Compose content. onDismiss then sends the host to a
 * return survey. Every callback recomputes the same isFullScreen test, so they agree within one
 * configuration.
 */
package com.peltador.games.core.collection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.crossword.R
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.collection.CollectionViewModel
import com.peltador.games.features.collection.SponsoredCollectionLayout
import com.peltador.games.integrations.et2.provider.LocalReferringSource
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sponsored collection hub of the "collectionId" argument (the route collection/{collectionId}
 * passes it): a bottom sheet on a compact window, a full-screen dialog otherwise, drawn by
 * [SponsoredCollectionLayout] over [CollectionViewModel]. The hub's routes go to the host's
 * navigator.
 */
@AndroidEntryPoint(DialogFragment::class)
class SponsoredCollectionDialogFragment : Hilt_SponsoredCollectionDialogFragment() {

    /**
     * Filled in by Hilt, then provided to the Compose tree as LocalReferringSource.
     */
    @Inject
    lateinit var referringSourceDataProvider: ReferringSourceDataProvider

    /**
     * Scoped to this fragment, so the same instance outlives views recreated by onCreateView.
     */
    private val viewModel: CollectionViewModel by viewModels()
    /**
     * Set in onAttach. The navigateTo calls use ?. and therefore do nothing while it is null.
     */
    private var navigator: ComposeContentBottomSheet.Navigator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is created on every onCreateView call: the referring source, the theme and
        // the hub's layout, whose dismiss callback closes this fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalReferringSource provides referringSourceDataProvider) {
                    GamesThemeProvider(darkTheme = isSystemInDarkTheme()) {
                        SponsoredCollectionLayout(
                            windowSizeClass = if (isFullScreen) WindowSizeClass.MEDIUM else WindowSizeClass.COMPACT,
                            model = viewModel,
                            onNavigate = { route -> navigator?.navigateTo(route) },
                            onDismiss = { dismiss() },
                        )
                    }
                }
            }
        }
    }

    /**
     * The dialog already exists by onStart, so its window can be adjusted here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Turning off decor fitting lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            if (isFullScreen) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Dimming is removed because the full-screen window covers what would otherwise be
                // dimmed behind it.
                it.setDimAmount(0f)
            }
        }
    }

    /**
     * The dialog type follows the same width test that onStart and the layout use.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isFullScreen) {
            ComponentDialog(requireContext(), R.style.SponsoredCollectionFullScreenDialog)
        } else {
            BottomSheetDialog(requireContext(), R.style.SponsoredCollectionBottomSheetDialog).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging the sheet down dismisses it instead of stopping at
                // a collapsed height.
                behavior.skipCollapsed = true
            }
        }
    }

    /**
     * This is a getter, so the width is re-read on every access rather than stored.
     */
    private val isFullScreen: Boolean
        get() = calculateWindowSizeClass(resources.configuration.screenWidthDp.toFloat()) != WindowSizeClass.COMPACT

    /**
     * Any dismissal, whether from the layout's dismiss callback or from the dialog itself, routes
     * the host to the return survey.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        navigator?.navigateTo(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromSponsoredCollectionHub))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the navigator; otherwise attaching fails at once with
        // the host's class named in the message.
        if (context is ComposeContentBottomSheet.Navigator) {
            navigator = context
        } else {
            throw IllegalStateException("The class ${context::class.java} does not implement ${ComposeContentBottomSheet.Navigator::class.java}")
        }
    }
}
