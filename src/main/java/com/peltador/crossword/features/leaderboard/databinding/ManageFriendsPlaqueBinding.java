/*
 * Binds a view tree whose root is a LinearLayout to fifteen required child views, each found by
 * resource id and held in a public final field. inflate builds the tree from R.layout.n,
 * optionally adds it to a parent, and then passes it to bind. bind looks up the ids in a fixed
 * order and builds the binding only if every lookup succeeds. At the first id that is not found,
 * it throws a NullPointerException that names the resource.
 */
package com.peltador.crossword.features.leaderboard.databinding;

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
import com.peltador.crossword.features.leaderboard.R;

public final class ManageFriendsPlaqueBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind; getRoot returns it so callers can add it to a
   * hierarchy or read its layout params.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TintableTextView tintableTextView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View divider;

  @NonNull
  public final EmojiAppCompatTextView emojiTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private ManageFriendsPlaqueBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TintableTextView tintableTextView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull View divider, @NonNull EmojiAppCompatTextView emojiTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull View separator, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tintableTextView = tintableTextView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.divider = divider;
    this.emojiTextView = emojiTextView;
    this.contentLayout = contentLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.separator = separator;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageFriendsPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; with attachToRoot
    // false the view is not added to it here.
    View root = inflater.inflate(R.layout.n, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageFriendsPlaqueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below it, and the
    // constructor is reached only when all fifteen lookups succeed. For example, if R.id.G is
    // absent, the six lookups before it succeed, the check on emojiTextView breaks out, and id
    // still holds R.id.G for the message.
    missingId: {
      id = R.id.d;
      // The generic result is cast on assignment, so a view that has the id but is of a different
      // class throws ClassCastException instead of taking the missing-view path.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.i;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.j;
      TintableTextView tintableTextView = ViewBindings.findChildViewById(rootView, id);
      if (tintableTextView == null) {
        break missingId;
      }

      id = R.id.k;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.o;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.p;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.F;
      // Declared as a plain View, so any widget with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.G;
      EmojiAppCompatTextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.H;
      // A nested LinearLayout looked up by id, separate from the root that the constructor
      // receives.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.N;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.O;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.X;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.b0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new ManageFriendsPlaqueBinding((LinearLayout) rootView, textView1, textView2,
          tintableTextView, textView3, textView4, textView5, divider, emojiTextView, contentLayout,
          textView6, textView7, separator, textView8, textView9, imageView);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
