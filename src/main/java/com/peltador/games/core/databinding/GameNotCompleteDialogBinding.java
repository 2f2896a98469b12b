/*
 * Binds a dialog layout with a title, a message and two buttons, either by inflating it through
 * inflate or by wrapping an existing view through bind. inflate always builds the view unattached
 * and hands it to bind, which looks up the four child views in order and throws with the name of
 * the first absent id.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class GameNotCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  private GameNotCompleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull TextView titleView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button positiveButton,
      @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.buttonsLayout = buttonsLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameNotCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attachment, when asked for, happens just below.
    View root = inflater.inflate(R.layout.z, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameNotCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.G0;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // buttonsLayout is the root itself, cast rather than looked up, so it has no missing-id
      // check and refers to the same object getRoot returns.
      LinearLayout buttonsLayout = (LinearLayout) rootView;

      id = R.id.U2;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.u3;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      return new GameNotCompleteDialogBinding((LinearLayout) rootView, messageView, titleView,
          buttonsLayout, positiveButton, negativeButton);
    }
    // id names the failed lookup, for example the positive button's id when the message and title
    // were found but that button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
