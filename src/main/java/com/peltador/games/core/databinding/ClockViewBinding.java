/*
 * Wraps the clock layout in a holder that keeps the LinearLayout root and its single
 * GameChronometer child. inflate builds the view tree from R.layout.q and passes it to bind.
 * Callers that already have the view call bind directly. A missing child stops construction with
 * an exception, so the public field is never left null.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.game.GameChronometer;

public final class ClockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GameChronometer textClock;

  private ClockViewBinding(@NonNull LinearLayout root, @NonNull GameChronometer textClock) {
    this.root = root;
    this.textClock = textClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without container layout params, so
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means bind always
    // receives the layout's own root. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_clock;
      GameChronometer textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ClockViewBinding((LinearLayout) rootView, textClock);
    }
    // Only the break reaches this point, so id still holds the lookup that returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
