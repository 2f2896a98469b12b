/*
 * Connects LicenseActivity's recycler view field to its view in the inflated layout and clears it
 * again on request. bind looks the view up by id, casts it to LegalRecyclerView, stores it on the
 * target, and returns an unbinder that holds the target. Calling that unbinder nulls the field,
 * and a second call throws.
 */
package com.peltador.crossword.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;
import com.peltador.crossword.view.legalbrowser.LegalRecyclerView;

public class LicenseActivity$$ViewBinder<T extends LicenseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.license_recycler_view, "field 'licenseRecyclerView'");
    target.licenseRecyclerView = (LegalRecyclerView) finder.castView(view, R.id.license_recycler_view, "field 'licenseRecyclerView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LicenseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice is an error. The target is set to null after the first call and
      // serves as the already-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.licenseRecyclerView = null;
    }
  }
}
