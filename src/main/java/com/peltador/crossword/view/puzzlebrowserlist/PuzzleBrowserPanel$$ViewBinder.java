/*
 * Binds the view fields of a PuzzleBrowserPanel to child views looked up by resource id under a
 * source, and loads the default pack icon drawable from the source's resources and theme. bind
 * returns an InnerUnbinder that later clears those same view fields, so the order is bind once,
 * then unbind at most once.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public class PuzzleBrowserPanel$$ViewBinder<T extends PuzzleBrowserPanel> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PuzzleBrowserPanel$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent under the source, and the quoted field name
    // appears in the error. castView then casts the view to the field's type and reports a
    // mismatch with the same name.
    view = finder.findRequiredView(source, 2131755451, "field 'titleText'");
    target.titleText = finder.castView(view, 2131755451, "field 'titleText'");
    view = finder.findRequiredView(source, 2131755398, "field 'summaryVerbiage'");
    target.summaryVerbiage = finder.castView(view, 2131755398, "field 'summaryVerbiage'");
    view = finder.findRequiredView(source, 2131755457, "field 'completedCount'");
    target.completedCount = finder.castView(view, 2131755457, "field 'completedCount'");
    view = finder.findRequiredView(source, 2131755453, "field 'purchaseContainer'");
    // purchaseContainer and purchaseButton are declared as plain View, so no cast is needed for
    // them.
    target.purchaseContainer = view;
    view = finder.findRequiredView(source, 2131755454, "field 'purchaseButton'");
    target.purchaseButton = view;
    view = finder.findRequiredView(source, 2131755456, "field 'puzzleCount'");
    target.puzzleCount = finder.castView(view, 2131755456, "field 'puzzleCount'");
    view = finder.findRequiredView(source, 2131755455, "field 'purchaseText'");
    target.purchaseText = finder.castView(view, 2131755455, "field 'purchaseText'");
    view = finder.findRequiredView(source, 2131755450, "field 'packIcon'");
    target.packIcon = finder.castView(view, 2131755450, "field 'packIcon'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolving through the theme lets theme attributes inside the drawable take effect. This
    // field holds a resource, not a child view.
    target.packIconDefault = Utils.getDrawable(res, theme, 2130837793);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    // A subclass can override this to return an unbinder that also clears its own fields.
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PuzzleBrowserPanel> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is nulled after the first call
      // succeeds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the bound child views are cleared here; packIconDefault keeps its drawable.
     */
    protected void unbind(T target) {
      target.titleText = null;
      target.summaryVerbiage = null;
      target.completedCount = null;
      target.purchaseContainer = null;
      target.purchaseButton = null;
      target.puzzleCount = null;
      target.purchaseText = null;
      target.packIcon = null;
    }
  }
}
