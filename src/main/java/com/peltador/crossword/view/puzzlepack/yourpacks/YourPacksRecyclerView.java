/*
 * RecyclerView for the your-packs screen that gives PackBrowserRecyclerView its YourPacksPresenter
 * through presenter(). Both shorter constructors delegate to the three-argument one, so injection
 * runs once per instance.
 */
package com.peltador.crossword.view.puzzlepack.yourpacks;

import android.content.Context;
import android.util.AttributeSet;

import com.peltador.crossword.util.Injector;
import com.peltador.crossword.view.puzzlepack.PackBrowserPresenter;
import com.peltador.crossword.view.puzzlepack.PackBrowserRecyclerView;

import javax.inject.Inject;

public class YourPacksRecyclerView extends PackBrowserRecyclerView {
  public YourPacksRecyclerView(Context context) {
    this(context, null);
  }

  public YourPacksRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YourPacksRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Fills the injected fields from the object found for this view's context, and
    // yourPacksPresenter stays null until this call returns.
    Injector.obtain(getContext()).inject(this);
  }

  @Inject YourPacksPresenter yourPacksPresenter;

  @Override public PackBrowserPresenter presenter() {
    return yourPacksPresenter;
  }
}
