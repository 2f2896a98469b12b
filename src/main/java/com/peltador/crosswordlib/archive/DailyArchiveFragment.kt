package com.peltador.crosswordlib.archive

import com.peltador.games.common.CrosswordType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class DailyArchiveFragment : Hilt_DailyArchiveFragment(CrosswordType.DAILY) {

    @Inject
    lateinit var dailyArchivePresenter: Provider<ArchivePresenter>

    /**
     * The base injection has to finish first, and a fresh presenter from the provider is then
     * handed to setupViews.
     */
    override fun injectOnce() {
        super.injectOnce()
        super.setupViews(dailyArchivePresenter.get())
    }
}
