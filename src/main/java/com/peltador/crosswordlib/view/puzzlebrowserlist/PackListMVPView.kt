/*
 * Lists what the pack list presenter asks of its view: items, errors, a title and opening a puzzle
 * by ID.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.games.core.util.mvp.MvpView

interface PackListMVPView : MvpView {
    fun showItems(items: List<PuzzleBrowserItem>)
    fun showError(throwable: Throwable?)
    fun setTitle(name: String?)
    fun openGame(puzzleID: Int)
}
