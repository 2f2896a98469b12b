/*
 * Fills PackSummaryView's view fields and its default icon drawable from a view source, and
 * returns an unbinder that can clear those fields once. Each view is looked up by id and cast to
 * the field's type, with the quoted text naming the field in any failure. The drawable is then
 * resolved through the source's context resources and theme.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public class PackSummaryView$$ViewBinder<T extends com.peltador.crossword.view.PackSummaryView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target; createUnbinder is protected so a
    // subclass can return one that clears more fields.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, so
    // each field is non-null after bind.
    view = finder.findRequiredView(source, 2131755428, "field 'packCount'");
    target.packCount = finder.castView(view, 2131755428, "field 'packCount'");
    view = finder.findRequiredView(source, 2131755427, "field 'packTitle'");
    target.packTitle = finder.castView(view, 2131755427, "field 'packTitle'");
    view = finder.findRequiredView(source, 2131755426, "field 'packImage'");
    target.packImage = finder.castView(view, 2131755426, "field 'packImage'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The theme is passed so that theme attributes in the drawable resolve against the current
    // context.
    target.packIconDefault = Utils.getDrawable(res, theme, 2130837793);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.peltador.crossword.view.PackSummaryView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the three views are cleared; packIconDefault keeps its drawable.
      target.packCount = null;
      target.packTitle = null;
      target.packImage = null;
    }
  }
}
