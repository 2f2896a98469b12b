/*
 * Marker MVP view type for the loading container; it adds nothing to MvpView.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import com.peltador.games.core.util.mvp.MvpView

interface LoadingContainerMVPView : MvpView
