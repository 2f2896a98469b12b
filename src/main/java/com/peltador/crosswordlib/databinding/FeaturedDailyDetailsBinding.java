/*
 * Binds a ConstraintLayout-rooted view tree to typed fields: bind looks up eleven child views by
 * resource id in a fixed order and passes them, with the cast root, to the private constructor.
 * The instance only holds references and exposes the root through getRoot; it creates no views
 * itself. A missing child stops the lookups at once and raises NullPointerException naming that
 * id's resource name, so a caller gets either a fully populated binding or an exception.
 * FeaturedGameCardBinding builds one of these from its nested details view.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class FeaturedDailyDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind never passes null for any of them.
   */
  public final Guideline guidelineStart;

  public final LinearLayout container;

  public final ImageView iconView;

  public final TextView titleText;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineEnd;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  private FeaturedDailyDetailsBinding(ConstraintLayout rootView, Guideline guidelineStart,
      LinearLayout container, ImageView iconView, TextView titleText, Guideline guidelineMiddle,
      Guideline guidelineEnd, TextView primaryText, TextView secondaryText, TextView tertiaryText,
      Guideline guidelineLeft, Guideline guidelineRight) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.container = container;
    this.iconView = iconView;
    this.titleText = titleText;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to hold every id listed below and to be a ConstraintLayout. The cast comes
   * only after all eleven lookups succeed, so a wrong root type surfaces as ClassCastException,
   * and only when no child is missing.
   */
  public static FeaturedDailyDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so the code after the block can report the
    // lookup that failed. For example, if R.id.q2 is absent, the first four lookups succeed and
    // the break carries R.id.q2 out.
    missingId: {
      Guideline guidelineStart;
      id = R.id.L;
      // findChildViewById returns null when nothing matches. Its generic result is cast to the
      // local's type, so a view of another class under this id fails with ClassCastException here
      // rather than taking the break.
      guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      LinearLayout container;
      id = R.id.P;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      ImageView iconView;
      id = R.id.N0;
      iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      TextView titleText;
      id = R.id.Q0;
      titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      Guideline guidelineMiddle;
      id = R.id.q2;
      guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      Guideline guidelineEnd;
      id = R.id.E2;
      guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      TextView primaryText;
      id = R.id.l3;
      primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      TextView secondaryText;
      id = R.id.n3;
      secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      TextView tertiaryText;
      id = R.id.o3;
      tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      Guideline guidelineLeft;
      id = R.id.N3;
      guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      Guideline guidelineRight;
      id = R.id.I4;
      guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      return new FeaturedDailyDetailsBinding((ConstraintLayout) rootView, guidelineStart,
          container, iconView, titleText, guidelineMiddle, guidelineEnd, primaryText, secondaryText,
          tertiaryText, guidelineLeft, guidelineRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause; no binding is built on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
