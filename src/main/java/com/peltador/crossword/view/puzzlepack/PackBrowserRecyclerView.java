/*
 * RecyclerView that serves as the pack browser view. It injects its adapter and presenter from the
 * host activity's component; after inflation it sets the adapter and a vertical linear layout,
 * attaches itself to the presenter and starts a load. Loaded models go to the adapter, and errors
 * show a short toast.
 */
package com.peltador.crossword.view.puzzlepack;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.Toast;

import com.peltador.crossword.activity.ActivityComponentProvider;

import javax.inject.Inject;

public class PackBrowserRecyclerView extends RecyclerView implements PackBrowserMVPView {
    @Inject
    PuzzlePackAdapter adapter;

    @Inject
    PackBrowserPresenter presenter;

    public PackBrowserRecyclerView(Context context) {
        this(context, null);
    }

    public PackBrowserRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must implement ActivityComponentProvider, or the cast during injection throws
     * ClassCastException.
     */
    public PackBrowserRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ((ActivityComponentProvider) getContext()).getActivityComponent().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Attaching must come before requestData, because results are dropped while no view is
        // attached.
        presenter().attachView(this);
        presenter().requestData();
    }

    @Override
    public void showData(PackBrowserViewModel rows) {
        adapter.setData(rows);
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(getContext(), "Error displaying puzzle packs", Toast.LENGTH_SHORT).show();
    }

    public PackBrowserPresenter presenter() {
        return presenter;
    }
}
