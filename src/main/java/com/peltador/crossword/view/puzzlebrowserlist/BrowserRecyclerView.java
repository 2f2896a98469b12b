/*
 * A RecyclerView that lists a pack's puzzle rows and acts as the view for BrowserPresenter. The
 * constructor gets the presenter by injection. onFinishInflate attaches the presenter and sets up
 * the layout manager, divider and adapter, and onDetachedFromWindow detaches it. Callers pass a
 * pack id to setData, and the presenter calls back showData, setTitle, showError and
 * startGameActivity.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.peltador.crossword.R;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.activity.PuzzleBrowserActivity;
import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.util.Injector;
import com.peltador.crossword.view.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BrowserRecyclerView extends RecyclerView implements BrowserItemsMVPView {

    @Inject
    BrowserPresenter browserPresenter;
    private BrowserItemAdapter browserItemAdapter;

    public BrowserRecyclerView(Context context) {
        this(context, null);
    }

    public BrowserRecyclerView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public BrowserRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection happens in the constructor, so the presenter exists before onFinishInflate
        // attaches it.
        Injector.obtain(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The adapter is created only later in this method, so showData works only after inflation
        // has finished.
        browserPresenter.attachView(this);
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setHasFixedSize(true);
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(new LinearLayoutManager(getContext()));

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_divider);
        addItemDecoration(new DividerItemDecoration(drawable));
        browserItemAdapter = new BrowserItemAdapter(li);
        setAdapter(browserItemAdapter);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching the presenter cancels its pending loads, so no rows arrive after the view
        // leaves the window.
        browserPresenter.detachView();
    }

    public void setData(String puzzlePackId) {
        browserPresenter.requestData(puzzlePackId);
    }

    @Override
    public void showData(List<PuzzleBrowserItem> items) {
        browserItemAdapter.setItems(items);
    }

    @Override
    public void showError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public void startGameActivity(int puzzleID) {
        // The static flag is set before launching the game, so the browser activity can tell that
        // its data may be stale when it returns.
        PuzzleBrowserActivity.shouldRefresh = true;
        getContext().startActivity(GameActivity.getLaunchIntent(getContext(), puzzleID));
    }

    @Override
    public void setTitle(String name) {
        // The context must be a PuzzleBrowserActivity; any other context throws ClassCastException
        // here.
        PuzzleBrowserActivity puzzleBrowserActivity = (PuzzleBrowserActivity) getContext();
        puzzleBrowserActivity.setPanelTitle(name);
    }

}
