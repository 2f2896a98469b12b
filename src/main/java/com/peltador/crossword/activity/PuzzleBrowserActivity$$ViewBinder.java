/*
 * Binds PuzzleBrowserActivity's browserRecyclerView field to the R.id.browser_recycler_view view
 * and returns an Unbinder that clears it. InnerUnbinder keeps the activity only until unbind,
 * which nulls the field and then drops its own reference, so a second unbind throws
 * IllegalStateException.
 */
package com.peltador.crossword.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserRecyclerView;

public class PuzzleBrowserActivity$$ViewBinder<T extends PuzzleBrowserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.browser_recycler_view, "field 'browserRecyclerView'");
    target.browserRecyclerView = finder.castView(view, R.id.browser_recycler_view, "field 'browserRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PuzzleBrowserActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bound field so the activity no longer points at the view after unbinding.
     */
    protected void unbind(T target) {
      target.browserRecyclerView = null;
    }
  }
}
