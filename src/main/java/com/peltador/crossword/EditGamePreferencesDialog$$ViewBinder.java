/*
 * Wires the preferences dialog's fields to views in an inflated layout. bind looks up each
 * required id in the source, casts the view to the field's declared type and stores it on the
 * target, then resolves one color through the source context's theme. The returned unbinder keeps
 * the target and, on its single permitted unbind call, nulls every view field so the dialog stops
 * holding the view tree.
 */
package com.peltador.crossword;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public class EditGamePreferencesDialog$$ViewBinder<T extends com.peltador.crossword.EditGamePreferencesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so it refers to the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error reported when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.skip_filled_checkbox, "field 'skipFilledSquares'");
    // castView returns the type of the assigned field, here CheckBox, so no explicit cast appears.
    target.skipFilledSquares = finder.castView(view, R.id.skip_filled_checkbox, "field 'skipFilledSquares'");
    view = finder.findRequiredView(source, R.id.jump_back_checkbox, "field 'jumpBack'");
    target.jumpBack = finder.castView(view, R.id.jump_back_checkbox, "field 'jumpBack'");
    view = finder.findRequiredView(source, R.id.jump_next_checkbox, "field 'jumpNext'");
    target.jumpNext = finder.castView(view, R.id.jump_next_checkbox, "field 'jumpNext'");
    view = finder.findRequiredView(source, R.id.play_victory_jingle_checkbox, "field 'playVictoryJingle'");
    target.playVictoryJingle = finder.castView(view, R.id.play_victory_jingle_checkbox, "field 'playVictoryJingle'");
    view = finder.findRequiredView(source, R.id.show_timer_checkbox, "field 'showTimer'");
    target.showTimer = finder.castView(view, R.id.show_timer_checkbox, "field 'showTimer'");
    view = finder.findRequiredView(source, R.id.done_button, "field 'doneButton'");
    // The done button is kept as a plain View, so it is assigned without a cast.
    target.doneButton = view;
    view = finder.findRequiredView(source, R.id.restore_defaults, "field 'restoreDefaults'");
    target.restoreDefaults = finder.castView(view, R.id.restore_defaults, "field 'restoreDefaults'");
    view = finder.findRequiredView(source, R.id.when_moving_within_word, "field 'whenMovingWithinWord'");
    target.whenMovingWithinWord = finder.castView(view, R.id.when_moving_within_word, "field 'whenMovingWithinWord'");
    view = finder.findRequiredView(source, R.id.other_text, "field 'otherText'");
    target.otherText = finder.castView(view, R.id.other_text, "field 'otherText'");
    view = finder.findRequiredView(source, R.id.at_the_end_of_word, "field 'atTheEndOfWord'");
    target.atTheEndOfWord = finder.castView(view, R.id.at_the_end_of_word, "field 'atTheEndOfWord'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The color is an int copied into the target, which is why the unbinder below leaves it
    // untouched.
    target.black = Utils.getColor(res, theme, R.color.nyt_black);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.peltador.crossword.EditGamePreferencesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, since the first call clears it after nulling
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.skipFilledSquares = null;
      target.jumpBack = null;
      target.jumpNext = null;
      target.playVictoryJingle = null;
      target.showTimer = null;
      target.doneButton = null;
      target.restoreDefaults = null;
      target.whenMovingWithinWord = null;
      target.otherText = null;
      target.atTheEndOfWord = null;
    }
  }
}
