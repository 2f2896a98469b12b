package com.peltador.crosswordlib.archive

import com.peltador.games.common.CrosswordType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class DailyArchiveFragment : Hilt_DailyArchiveFragment(CrosswordType.DAILY) {

    @Inject
    lateinit var dailyArchivePresenter: Provider<ArchivePresenter>

    private var viewsSetUp = false

    /**
     * The base injection has to finish first, and a fresh presenter from the provider is then
     * handed to setupViews, once per attach (both attach callbacks land here).
     */
    override fun injectOnce() {
        super.injectOnce()
        if (viewsSetUp) return
        viewsSetUp = true
        super.setupViews(dailyArchivePresenter.get())
    }

    override fun onDetach() {
        super.onDetach()
        // A later attach sets the views up again, since onDestroyView detached the presenter.
        viewsSetUp = false
    }
}
