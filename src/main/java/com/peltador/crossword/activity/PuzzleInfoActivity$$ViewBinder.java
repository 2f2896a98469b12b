/*
 * Binds the views and two resource values that PuzzleInfoActivity reads, by looking up each view
 * by integer id in the given source and casting it into the matching field. It then returns an
 * unbinder that nulls those same view fields. bind must run after the activity's layout is in
 * place, because every lookup uses findRequiredView and fails when the id is absent. The unbinder
 * holds the target until unbind is called, and unbind may be called only once.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PuzzleInfoActivity$$ViewBinder<T extends PuzzleInfoActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps: a required lookup, then a cast to the field's declared type. The
   * quoted field name is only used to describe a failure. The unbinder is created first and
   * returned at the end, after the two resource values are read.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131755233, "field 'puzzleTitle'");
    target.puzzleTitle = finder.castView(view, 2131755233, "field 'puzzleTitle'");
    view = finder.findRequiredView(source, 2131755231, "field 'puzzleType'");
    target.puzzleType = finder.castView(view, 2131755231, "field 'puzzleType'");
    view = finder.findRequiredView(source, 2131755232, "field 'titleContainer'");
    target.titleContainer = finder.castView(view, 2131755232, "field 'titleContainer'");
    view = finder.findRequiredView(source, 2131755236, "field 'author'");
    target.author = finder.castView(view, 2131755236, "field 'author'");
    view = finder.findRequiredView(source, 2131755237, "field 'editor'");
    target.editor = finder.castView(view, 2131755237, "field 'editor'");
    view = finder.findRequiredView(source, 2131755234, "field 'dayOfWeek'");
    target.dayOfWeek = finder.castView(view, 2131755234, "field 'dayOfWeek'");
    view = finder.findRequiredView(source, 2131755235, "field 'publishDate'");
    target.publishDate = finder.castView(view, 2131755235, "field 'publishDate'");
    view = finder.findRequiredView(source, 2131755240, "field 'notesLabel'");
    target.notesLabel = finder.castView(view, 2131755240, "field 'notesLabel'");
    view = finder.findRequiredView(source, 2131755239, "field 'notesContainer'");
    target.notesContainer = finder.castView(view, 2131755239, "field 'notesContainer'");
    view = finder.findRequiredView(source, 2131755243, "field 'notesWithSpoilersContainer'");
    target.notesWithSpoilersContainer = finder.castView(view, 2131755243, "field 'notesWithSpoilersContainer'");
    view = finder.findRequiredView(source, 2131755241, "field 'nonSpoilerNotes'");
    target.nonSpoilerNotes = finder.castView(view, 2131755241, "field 'nonSpoilerNotes'");
    view = finder.findRequiredView(source, 2131755244, "field 'notesWithSpoilers'");
    target.notesWithSpoilers = finder.castView(view, 2131755244, "field 'notesWithSpoilers'");
    view = finder.findRequiredView(source, 2131755242, "field 'revealSpoilerButton'");
    target.revealSpoilerButton = finder.castView(view, 2131755242, "field 'revealSpoilerButton'");
    view = finder.findRequiredView(source, 2131755238, "field 'wordplayBlog'");
    target.wordplayBlog = finder.castView(view, 2131755238, "field 'wordplayBlog'");
    // The context comes from the same source, so the boolean and the string come from the target's
    // own resources. These two values are not views, so unbind leaves them in place.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.portraitOnly = res.getBoolean(2131492866);
    target.wordPlayURL = res.getString(2131231195);
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subtype that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PuzzleInfoActivity> implements Unbinder {
    /**
     * The target is non-null until the first unbind, and it also serves as the flag that marks
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws IllegalStateException. Fields are cleared through
     * the overridable unbind(T) before the reference is dropped.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This nulls exactly the fourteen view fields that bind assigns. A newly bound view needs a
     * matching line here, or the activity keeps a reference to it after unbinding.
     */
    protected void unbind(T target) {
      target.puzzleTitle = null;
      target.puzzleType = null;
      target.titleContainer = null;
      target.author = null;
      target.editor = null;
      target.dayOfWeek = null;
      target.publishDate = null;
      target.notesLabel = null;
      target.notesContainer = null;
      target.notesWithSpoilersContainer = null;
      target.nonSpoilerNotes = null;
      target.notesWithSpoilers = null;
      target.revealSpoilerButton = null;
      target.wordplayBlog = null;
    }
  }
}
