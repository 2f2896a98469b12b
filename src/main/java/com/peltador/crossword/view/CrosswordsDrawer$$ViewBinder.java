/*
 * Looks up each view that CrosswordsDrawer needs by resource id inside the given source, stores it
 * in the drawer's package-private fields, and returns an unbinder that later sets those same ten
 * fields back to null. Binding has to happen before the drawer touches any of these fields, and
 * the returned unbinder can be used only once.
 */
package com.peltador.crossword.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.peltador.android.ecomm.R;

public class CrosswordsDrawer$$ViewBinder<T extends com.peltador.crossword.view.CrosswordsDrawer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps its own reference to the target, which is how unbind
    // later reaches the same instance.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, and the quoted field description goes into that
    // error, so a missing view is reported by the field name rather than the bare id.
    view = finder.findRequiredView(source, R.id.buy_the_app_button, "field 'subscribeButton'");
    target.subscribeButton = view;
    view = finder.findRequiredView(source, R.id.connect_button, "field 'connectButton'");
    target.connectButton = view;
    view = finder.findRequiredView(source, R.id.faq, "field 'faqContainer'");
    target.faqContainer = view;
    view = finder.findRequiredView(source, R.id.login, "field 'loginContainer'");
    target.loginContainer = view;
    view = finder.findRequiredView(source, R.id.login_tv, "field 'loginTv'");
    // castView is used only for the typed fields, TextView here and Toolbar below; plain View
    // fields are assigned directly.
    target.loginTv = finder.castView(view, R.id.login_tv, "field 'loginTv'");
    view = finder.findRequiredView(source, R.id.about, "field 'aboutContainer'");
    target.aboutContainer = view;
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedbackContainer'");
    target.feedbackContainer = view;
    view = finder.findRequiredView(source, R.id.restore_purchases, "field 'restorePurchasesContainer'");
    target.restorePurchasesContainer = view;
    view = finder.findRequiredView(source, R.id.debug, "field 'debugContainer'");
    target.debugContainer = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so the drawer is not kept reachable through this object
   * afterwards.
   */
  protected static class InnerUnbinder<T extends com.peltador.crossword.view.CrosswordsDrawer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {this.target = target;}

    @Override
    public final void unbind() {
      // The null check on target turns a second unbind into an IllegalStateException instead of a
      // silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so any field added to bind also has to be
     * cleared here.
     */
    protected void unbind(T target) {
      target.subscribeButton = null;
      target.connectButton = null;
      target.faqContainer = null;
      target.loginContainer = null;
      target.loginTv = null;
      target.aboutContainer = null;
      target.feedbackContainer = null;
      target.restorePurchasesContainer = null;
      target.debugContainer = null;
      target.toolbar = null;
    }
  }
}
