package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.crosswordlib.models.PuzzleBrowserItemPanel
import com.peltador.crosswordlib.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped

/**
 * One per activity; every call is dropped while no view is attached.
 */
@ActivityScoped
class BrowserPanelPresenter : BasePresenter<BrowserPanelMVPView>() {

    fun showItems(items: List<PuzzleBrowserItem>) {
        getView()?.showItems(items)
    }

    fun showPanel(puzzleBrowserItemPanel: PuzzleBrowserItemPanel, activity: Activity, pageMeta: ET2PageMeta) {
        getView()?.showPanel(puzzleBrowserItemPanel, activity, pageMeta)
    }

    fun hidePanel(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        getView()?.hidePanel(puzzleBrowserItemPanel)
    }
}
