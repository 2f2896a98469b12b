/*
 * Shows the archive for MINI crosswords by passing that type to the generated Hilt base class and
 * wiring in an injected presenter.
 */
package com.peltador.games.core.archive

import android.os.Bundle
import android.view.View
import com.peltador.games.common.CrosswordType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ArchiveFragment::class)
internal class MiniArchiveFragment : Hilt_MiniArchiveFragment(CrosswordType.MINI) {
    /**
     * Hilt injects this before onViewCreated runs, so the lateinit is set when attachPresenter
     * reads it.
     */
    @Inject
    lateinit var miniArchivePresenter: ArchivePresenter

    override fun onResume() {
        super.onResume()
        // Runs after the base class's onResume, so the presenter is refreshed on every resume.
        miniArchivePresenter.onResume(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachPresenter(presenter = miniArchivePresenter)
    }
}
