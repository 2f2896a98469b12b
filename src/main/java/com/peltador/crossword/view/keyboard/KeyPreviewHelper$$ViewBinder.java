/*
 * Butter Knife binder that finds the required preview container in the given source and stores it
 * in the helper's keyPreviewContainer field. The returned unbinder later sets that field back to
 * null.
 */
package com.peltador.crossword.view.keyboard;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for {@link KeyPreviewHelper}.
 */
public class KeyPreviewHelper$$ViewBinder<T extends KeyPreviewHelper> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the source has no view with this id, so bind only works after
    // the layout holding the container is inflated.
    view = finder.findRequiredView(source, 2131755206, "field 'keyPreviewContainer'");
    target.keyPreviewContainer = finder.castView(view, 2131755206, "field 'keyPreviewContainer'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KeyPreviewHelper> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the first one drops the target reference after clearing the
     * field.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.keyPreviewContainer = null;
    }
  }
}
