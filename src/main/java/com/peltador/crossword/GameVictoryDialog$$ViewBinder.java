/*
 * Binds the victory dialog's two text views and its close view by id, then copies two strings from
 * the source's resources into the target. The unbinder nulls only the three view fields, leaving
 * the strings, and allows a single unbind.
 */
package com.peltador.crossword;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GameVictoryDialog$$ViewBinder<T extends com.peltador.crossword.GameVictoryDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.congrats_you_did_it, "field 'congrats'");
    target.congrats = finder.castView(view, R.id.congrats_you_did_it, "field 'congrats'");
    view = finder.findRequiredView(source, R.id.congrats_first_sentence, "field 'youSolvedText'");
    target.youSolvedText = finder.castView(view, R.id.congrats_first_sentence, "field 'youSolvedText'");
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    // close stays a plain View, so no cast is applied.
    target.close = view;
    Resources res = finder.getContext(source).getResources();
    // These strings are loaded once per bind and read later, when the dialog picks the sentence to
    // show.
    target.withTimer = res.getString(R.string.congrats_first_sentence_with_timer);
    target.withoutTimer = res.getString(R.string.congrats_first_sentence_without_timer);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.peltador.crossword.GameVictoryDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The check makes a repeated unbind throw instead of touching a target that was already
      // dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.congrats = null;
      target.youSolvedText = null;
      target.close = null;
    }
  }
}
