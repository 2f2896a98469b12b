/*
 * Shows the user's own puzzle packs by returning a YourPacksPresenter from getPresenter, so any
 * code that reaches the presenter through getPresenter() gets this presenter.
 */
package com.peltador.crosswordlib.view.puzzlepack.yourpacks;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PackPresenter;
import unnamed.YourPacksPresenter;

/**
 * Lists the user's own puzzle packs.
 */
public class YourPacksRecyclerView extends YourPacksBaseView {
    YourPacksPresenter yourPacksPresenter;

    public YourPacksRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YourPacksRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public PackPresenter getPresenter() {
        return yourPacksPresenter;
    }
}
