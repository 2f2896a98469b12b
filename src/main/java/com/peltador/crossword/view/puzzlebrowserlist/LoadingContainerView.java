/*
 * A FrameLayout that serves as the loading overlay driven by LoadingContainerPresenter: it makes
 * itself visible when asked to show loading and drops out of layout when asked to hide. The
 * presenter is injected in the constructor, so it is already set when the lifecycle callbacks
 * attach this view to it or detach it.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peltador.crossword.util.Injector;

import javax.inject.Inject;

public class LoadingContainerView extends FrameLayout implements LoadingContainerMVPView {

    @Inject
    LoadingContainerPresenter loadingContainerPresenter;

    public LoadingContainerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        // Injection happens here so the presenter field is set before onFinishInflate or
        // onAttachedToWindow reads it. The context must be one that Injector.obtain can resolve.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void showLoading() {
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE, unlike INVISIBLE, also gives back the space the overlay took in its parent's
        // layout.
        this.setVisibility(View.GONE);
    }

    //region Lifecycle
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        loadingContainerPresenter.attachView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadingContainerPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is detached here to pair with the attach in onFinishInflate and
        // onAttachedToWindow; a reattached view is attached again.
        loadingContainerPresenter.detachView();
    }


    //endregion
}
