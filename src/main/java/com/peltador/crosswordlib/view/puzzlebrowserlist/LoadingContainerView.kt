package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoadingContainerView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), LoadingContainerMVPView {

    @Inject
    lateinit var loadingContainerPresenter: LoadingContainerPresenter

    /**
     * show sets VISIBLE and hide sets GONE.
     */
    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingContainerPresenter.attachView(this)
    }

    /**
     * Detaches here to match the attach in onFinishInflate and onAttachedToWindow, so the presenter
     * holds no view after removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingContainerPresenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        loadingContainerPresenter.attachView(this)
    }



}
