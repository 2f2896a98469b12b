/*
 * Connects the incomplete-puzzle dialog's two text views and two buttons to views found by id in
 * the source, casting each to its field type. It returns an unbinder that nulls those four fields
 * once; a second unbind call throws because the unbinder clears its target after the first.
 */
package com.peltador.crossword;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GameNotCompleteDialog$$ViewBinder<T extends com.peltador.crossword.GameNotCompleteDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id raises an error named after the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.good_try_dismay, "field 'dismayText'");
    target.dismayText = finder.castView(view, R.id.good_try_dismay, "field 'dismayText'");
    view = finder.findRequiredView(source, R.id.congrats_nice_done, "field 'completionText'");
    target.completionText = finder.castView(view, R.id.congrats_nice_done, "field 'completionText'");
    view = finder.findRequiredView(source, R.id.congratulate, "field 'congrats'");
    target.congrats = finder.castView(view, R.id.congratulate, "field 'congrats'");
    view = finder.findRequiredView(source, R.id.try_again, "field 'tryAgain'");
    target.tryAgain = finder.castView(view, R.id.try_again, "field 'tryAgain'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass can supply its own unbinder in place of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.peltador.crossword.GameNotCompleteDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.dismayText = null;
      target.completionText = null;
      target.congrats = null;
      target.tryAgain = null;
    }
  }
}
