/*
 * Shows the archive for MIDI crosswords by passing that type to the generated Hilt base class and
 * wiring in an injected presenter.
 */
package com.peltador.games.core.archive

import android.os.Bundle
import android.view.View
import com.peltador.games.common.CrosswordType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ArchiveFragment::class)
internal class MidiArchiveFragment : Hilt_MidiArchiveFragment(CrosswordType.MIDI) {
    /**
     * Hilt injects this before onViewCreated runs, so the lateinit is set when attachPresenter
     * reads it.
     */
    @Inject
    lateinit var midiArchivePresenter: ArchivePresenter

    override fun onResume() {
        super.onResume()
        // Runs after the base class's onResume, so the presenter is refreshed on every resume.
        midiArchivePresenter.onResume(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachPresenter(presenter = midiArchivePresenter)
    }
}
