/*
 * Binds the manage_friends_plaque layout to typed view references. inflate builds the view tree
 * from that layout without attaching it, adds it to the parent itself when asked, and hands the
 * root to bind. bind looks up fifteen child views by ID in a fixed order. Only when every one is
 * found does it build the binding, with the root cast to LinearLayout; the first ID that fails
 * ends the search and is reported by resource name. The binding keeps the root and every child in
 * final fields, so callers read views from it instead of searching the tree again.
 */
package com.peltador.games.features.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.designsystem.components.other.TintableTextView;
import com.peltador.games.features.leaderboard.R;

public final class ManageFriendsPlaqueBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TintableTextView tintableText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View divider;

  @NonNull
  public final EmojiAppCompatTextView emojiText;

  /**
   * A LinearLayout found by ID below the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private ManageFriendsPlaqueBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TintableTextView tintableText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull View divider, @NonNull EmojiAppCompatTextView emojiText,
      @NonNull LinearLayout containerLayout, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull View separator, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tintableText = tintableText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.divider = divider;
    this.emojiText = emojiText;
    this.containerLayout = containerLayout;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.separator = separator;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageFriendsPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.manage_friends_plaque, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so getRoot on the result
    // is always that new view.
    return bind(root);
  }

  @NonNull
  public static ManageFriendsPlaqueBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call; id always holds
    // the last ID tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.first_text;
      // A view of another class under this ID throws ClassCastException at this assignment instead
      // of breaking out of the block.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tintable_text;
      TintableTextView tintableText = ViewBindings.findChildViewById(rootView, id);
      if (tintableText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emoji_text;
      EmojiAppCompatTextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen views were found.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ManageFriendsPlaqueBinding((LinearLayout) rootView, firstText, secondText,
          tintableText, thirdText, fourthText, fifthText, divider, emojiText, containerLayout,
          sixthText, seventhText, separator, eighthText, ninthText, iconImage);
    }
    // Reached only through a break. getResourceName turns the failed integer ID into its resource
    // name, so a missing second_text is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, so a failure never leaves a partly filled binding
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
