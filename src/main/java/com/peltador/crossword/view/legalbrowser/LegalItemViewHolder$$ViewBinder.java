/*
 * Looks up a legal row's two TextViews by id and assigns them to a LegalItemViewHolder's
 * licenseText and licenseName fields. It returns an Unbinder that later sets both fields back to
 * null. Unbinding works once, and a second unbind call throws.
 */
package com.peltador.crossword.view.legalbrowser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;

public class LegalItemViewHolder$$ViewBinder<T extends LegalItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.puzzle_legal_text, "field 'licenseText'");
    target.licenseText = finder.castView(view, R.id.puzzle_legal_text, "field 'licenseText'");
    view = finder.findRequiredView(source, R.id.puzzle_legal_name, "field 'licenseName'");
    target.licenseName = finder.castView(view, R.id.puzzle_legal_name, "field 'licenseName'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own unbinder that also clears any
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LegalItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeated call ends here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.licenseText = null;
      target.licenseName = null;
    }
  }
}
