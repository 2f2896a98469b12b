/*
 * Archive screen for the mini crossword that passes a presenter from the injected Provider to the
 * base fragment's setupViews each time it starts.
 */
package com.peltador.crosswordlib.archive

import com.peltador.games.common.CrosswordType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class MiniArchiveFragment : Hilt_MiniArchiveFragment(CrosswordType.MINI) {

    @Inject
    lateinit var miniArchivePresenter: Provider<ArchivePresenter>

    override fun onStart() {
        super.onStart()
        super.setupViews(miniArchivePresenter.get())
    }
}
