/*
 * Defines what a puzzle browser panel view does for its presenter: show a list of items, and hide
 * or show a given panel, where showing also takes the Activity and page metadata.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.crosswordlib.models.PuzzleBrowserItemPanel
import com.peltador.games.core.util.mvp.MvpView

interface BrowserPanelMVPView : MvpView {
    fun showItems(items: List<PuzzleBrowserItem>)
    fun hidePanel(puzzleBrowserItemPanel: PuzzleBrowserItemPanel)
    fun showPanel(puzzleBrowserItemPanel: PuzzleBrowserItemPanel, activity: Activity, pageMeta: ET2PageMeta)
}
