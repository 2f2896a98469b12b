/*
 * Fills GameActivity's view fields by looking each id up in the source through the Finder, then
 * copies drawables, a boolean, colors and dimensions from the source context's resources into more
 * fields. The returned unbinder holds the target until unbind, which nulls the thirteen view
 * fields and leaves the resource values in place. Required lookups carry a field description for
 * the error message. Optional lookups pass null and can leave their field without a view.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class GameActivity$$ViewBinder<T extends com.peltador.crossword.activity.GameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass can return its own
    // InnerUnbinder subclass that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup pairs the id with a description of the field, and the Finder uses that
    // description to name the field when the view is absent.
    view = finder.findRequiredView(source, 2131755200, "field 'puzzleGrid'");
    target.puzzleGrid = finder.castView(view, 2131755200, "field 'puzzleGrid'");
    view = finder.findRequiredView(source, 2131755198, "field 'acrossQuestions'");
    target.acrossQuestions = finder.castView(view, 2131755198, "field 'acrossQuestions'");
    view = finder.findRequiredView(source, 2131755199, "field 'downQuestions'");
    target.downQuestions = finder.castView(view, 2131755199, "field 'downQuestions'");
    view = finder.findRequiredView(source, 2131755203, "field 'clueText'");
    target.clueText = finder.castView(view, 2131755203, "field 'clueText'");
    // Optional lookup with a null description, so layouts without this view leave clueText2 empty,
    // and GameActivity marks it @Nullable. The two container lookups below work the same way.
    view = finder.findOptionalView(source, 2131755204, null);
    target.clueText2 = finder.castView(view, 2131755204, "field 'clueText2'");
    view = finder.findRequiredView(source, 2131755382, "field 'rebusButton'");
    target.rebusButton = finder.castView(view, 2131755382, "field 'rebusButton'");
    view = finder.findOptionalView(source, 2131755214, null);
    target.clueTextContainer = finder.castView(view, 2131755214, "field 'clueTextContainer'");
    view = finder.findOptionalView(source, 2131755216, null);
    target.clueText2Container = finder.castView(view, 2131755216, "field 'clueText2Container'");
    view = finder.findRequiredView(source, 2131755205, "field 'keyboardSkipNext'");
    // The field is declared as a plain View, so no cast is needed.
    target.keyboardSkipNext = view;
    view = finder.findRequiredView(source, 2131755202, "field 'keyboardSkipPrev'");
    target.keyboardSkipPrev = view;
    view = finder.findRequiredView(source, 2131755207, "field 'rebusContainer'");
    target.rebusContainer = finder.castView(view, 2131755207, "field 'rebusContainer'");
    view = finder.findRequiredView(source, 2131755209, "field 'rebusField'");
    target.rebusField = finder.castView(view, 2131755209, "field 'rebusField'");
    view = finder.findRequiredView(source, 2131755154, "field 'loadingContainer'");
    target.loadingContainer = view;
    // Resources and theme come from the source's context, so themed drawables and colors resolve
    // for this activity.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.normalModeDrawable = Utils.getDrawable(res, theme, 2130837738);
    target.pencilModeDrawable = Utils.getDrawable(res, theme, 2130837739);
    target.overflowIcon = Utils.getDrawable(res, theme, 2130837742);
    target.portraitOnly = res.getBoolean(2131492866);
    target.primaryTextColor = Utils.getColor(res, theme, 2131427433);
    target.secondaryTextColor = Utils.getColor(res, theme, 2131427515);
    // getDimension yields a float pixel value already scaled for the display.
    target.clueTextSize = res.getDimension(2131296289);
    target.clueTextSmallSize = res.getDimension(2131296290);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simplifies the unbinding of the {@link com.peltador.crossword.activity.GameActivity} fields
   * from the target object to ensure they are set to {@code null}.
   */
  protected static class InnerUnbinder<T extends com.peltador.crossword.activity.GameActivity>
      implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses cannot skip the guard. Clearing target after the hook makes a second
     * call throw instead of nulling the fields again.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        unbind(target);
        target = null;
      }
    }

    /**
     * Only view fields are cleared; the drawables, colors, dimensions and portraitOnly keep their
     * values.
     */
    protected void unbind(T target) {
      target.puzzleGrid = null;
      target.acrossQuestions = null;
      target.downQuestions = null;
      target.clueText = null;
      target.clueText2 = null;
      target.rebusButton = null;
      target.clueTextContainer = null;
      target.clueText2Container = null;
      target.keyboardSkipNext = null;
      target.keyboardSkipPrev = null;
      target.rebusContainer = null;
      target.rebusField = null;
      target.loadingContainer = null;
    }
  }
}
