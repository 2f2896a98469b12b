/*
 * Holds typed references to the views of one layout: a LinearLayout root, a toolbar, a radio
 * group, two radio buttons and four text views. inflate creates layout R.layout.a and passes its
 * root to bind. bind looks up each child by id and either returns a binding with every reference
 * set or throws, naming the first id it could not find. The fields are final and set only in the
 * private constructor, so a binding can only come from bind.
 */
package com.peltador.crossword.integrations.purr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.integrations.purr.R;

public final class ActivityGdprTrackerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final RadioButton option1Button;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RadioButton option2Button;

  private ActivityGdprTrackerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionText, @NonNull TextView learnMoreText,
      @NonNull RadioButton option1Button, @NonNull TextView footerText,
      @NonNull RadioButton option2Button) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.learnMoreText = learnMoreText;
    this.option1Button = option1Button;
    this.footerText = footerText;
    this.option2Button = option2Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent; when asked, the root is added
    // to the parent by hand afterward.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprTrackerSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The block records which id was tried last. For example, if R.id.g and R.id.h are found but
    // R.id.o is not, id still holds R.id.o after the break, and the message below names that
    // resource.
    missingId: {
      id = R.id.g;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.h;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.p;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.q;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.r;
      RadioButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.s;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.t;
      RadioButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGdprTrackerSettingsBinding((LinearLayout) rootView, radioGroup, titleText,
          toolbar, descriptionText, learnMoreText, option1Button, footerText, option2Button);
    }
    // Turns the numeric id into its resource name for the message. Lookups stop at the first gap,
    // so only one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
