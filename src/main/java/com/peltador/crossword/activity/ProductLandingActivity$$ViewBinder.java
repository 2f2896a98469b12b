/*
 * Connects ProductLandingActivity to its layout. It stores the three price and label views in the
 * target's fields and attaches click handlers to three more views. Those handlers forward to
 * annualClicked, monthlyClicked and takeUserToLogin. bind returns an unbinder that remembers the
 * clickable views, so it can later null the fields and detach the listeners. A second unbind
 * throws.
 */
package com.peltador.crossword.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;

public class ProductLandingActivity$$ViewBinder<T extends ProductLandingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A required lookup followed by a checked cast. A missing id or a view of another type fails
    // during binding instead of later, at first use.
    view = finder.findRequiredView(source, R.id.crossword_monthly, "field 'monthlyButton'");
    target.monthlyButton = (TextView) finder.castView(view, R.id.crossword_monthly, "field 'monthlyButton'");
    view = finder.findRequiredView(source, R.id.crossword_annual, "field 'annualButton'");
    target.annualButton = (TextView) finder.castView(view, R.id.crossword_annual, "field 'annualButton'");
    view = finder.findRequiredView(source, R.id.annual_save_percentage_text, "field 'annualSaveLabel'");
    target.annualSaveLabel = (TextView) finder.castView(view, R.id.annual_save_percentage_text, "field 'annualSaveLabel'");
    // Clicks go to the container view, not the price text inside it, and the view is kept so
    // unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.crossword_annual_container, "method 'annualClicked'");
    viewBinding.annualClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap starts the
    // annual purchase only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.annualClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.crossword_monthly_container, "method 'monthlyClicked'");
    viewBinding.monthlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.monthlyClicked();
      }
    });
    // This view has no field on the target. It exists only to trigger the login call.
    view = finder.findRequiredView(source, R.id.already_a_subscriber, "method 'takeUserToLogin'");
    viewBinding.loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.takeUserToLogin();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProductLandingActivity> implements Unbinder {
    private T target;

    View annualClickView;

    View monthlyClickView;

    View loginClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target doubles as the already-unbound flag, so it is nulled only after the fields and
     * listeners have been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.monthlyButton = null;
      target.annualButton = null;
      target.annualSaveLabel = null;
      // Detaching the listeners drops the anonymous handlers and their references to the target,
      // so the views no longer point at the activity.
      annualClickView.setOnClickListener(null);
      monthlyClickView.setOnClickListener(null);
      loginClickView.setOnClickListener(null);
    }
  }
}
