/*
 * Shows the puzzle onboarding modal as a Compose screen and reports each time it is seen. Its
 * source, crossword type and optional page name are read lazily from the fragment arguments, which
 * must be set before the fragment resumes or builds its view. Closing the screen posts an empty
 * result under "puzzle_onboarding_modal_result" for a parent that listens for it.
 */
package com.peltador.games.core.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.common.CrosswordType
import com.peltador.games.integrations.et2.compose.PuzzleOnboardingAnalyticsEventSender
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class PuzzleOnboardingFragment : Hilt_PuzzleOnboardingFragment() {

    @Inject
    lateinit var eventSender: PuzzleOnboardingAnalyticsEventSender

    private val source by lazy {
        // A missing source falls back to INITIAL, but a string that names no Source makes valueOf
        // throw.
        requireArguments().getString("source")?.let { PuzzleOnboardingFacade.Source.valueOf(it) }
            ?: PuzzleOnboardingFacade.Source.INITIAL
    }
    private val crosswordType by lazy {
        // A missing argument makes this cast throw, so every caller must pass a crossword type.
        requireArguments().getSerializable("crossword_type") as CrosswordType
    }
    private val pageNameOverride: String? by lazy {
        requireArguments().getString("page_name_override")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the modal logs another impression.
        eventSender.pageScope.sendEvent(
            EventSubject.Impression(),
            EventModule("welcome-modal", "editors-note", getPageName()),
        )
    }

    /**
     * The override wins when given. Otherwise the type picks the name, so Mini with no override
     * gives "mini-page".
     */
    fun getPageName(): String =
        pageNameOverride ?: when (crosswordType) {
            CrosswordType.Daily -> "daily-page"
            CrosswordType.Midi -> "midi-page"
            CrosswordType.Mini -> "mini-page"
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (view is ComposeView) {
            view.setContent {
                Surface {
                    PuzzleOnboardingScreen(
                        crosswordType = crosswordType,
                        onClose = { setFragmentResult("puzzle_onboarding_modal_result", Bundle.EMPTY) },
                    )
                }
            }
        }
    }
}
