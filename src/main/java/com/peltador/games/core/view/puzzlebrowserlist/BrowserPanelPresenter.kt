package com.peltador.games.core.view.puzzlebrowserlist

import com.peltador.games.core.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One per activity: it holds the attached panel, which BrowserPresenter fills directly.
 */
@ActivityScoped
class BrowserPanelPresenter @Inject constructor() : BasePresenter<BrowserPanelMVPView>()
