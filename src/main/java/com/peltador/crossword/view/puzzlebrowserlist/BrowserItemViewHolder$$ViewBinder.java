/*
 * Resolves the five views of a puzzle browser row by id and stores each in the matching
 * BrowserItemViewHolder field. It returns an Unbinder that nulls all five fields. Lookups run in
 * field order, so a missing id stops binding with an error that names the field, leaving the
 * earlier fields already set. Unbinding works once, and a second call throws
 * IllegalStateException.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;

public class BrowserItemViewHolder$$ViewBinder<T extends BrowserItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the row. castView then converts the found
    // View to the field's declared type, TextView or ImageView.
    view = finder.findRequiredView(source, R.id.browser_item_number, "field 'displayNumber'");
    target.displayNumber = finder.castView(view, R.id.browser_item_number, "field 'displayNumber'");
    view = finder.findRequiredView(source, R.id.browser_item_try_for_free, "field 'tryForFree'");
    target.tryForFree = finder.castView(view, R.id.browser_item_try_for_free, "field 'tryForFree'");
    view = finder.findRequiredView(source, R.id.browser_item_purchase_to_unlock, "field 'purchaseToUnlock'");
    target.purchaseToUnlock = finder.castView(view, R.id.browser_item_purchase_to_unlock, "field 'purchaseToUnlock'");
    view = finder.findRequiredView(source, R.id.browser_item_completed, "field 'timeComplete'");
    target.timeComplete = finder.castView(view, R.id.browser_item_completed, "field 'timeComplete'");
    view = finder.findRequiredView(source, R.id.browser_item_image, "field 'browserItemImage'");
    target.browserItemImage = finder.castView(view, R.id.browser_item_image, "field 'browserItemImage'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply an unbinder that also clears its own
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BrowserItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every view reference, so the holder no longer keeps the row's views reachable.
     */
    protected void unbind(T target) {
      target.displayNumber = null;
      target.tryForFree = null;
      target.purchaseToUnlock = null;
      target.timeComplete = null;
      target.browserItemImage = null;
    }
  }
}
