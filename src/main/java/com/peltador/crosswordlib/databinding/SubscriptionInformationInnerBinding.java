/*
 * Binds an existing layout whose ScrollView root contains one required TextView. With no inflate
 * method, callers pass an already built view to bind, which finds the text or throws naming
 * R.id.b3.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class SubscriptionInformationInnerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  private SubscriptionInformationInnerBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInformationInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b3;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Casting after the lookup means a root that is not a ScrollView surfaces as
      // ClassCastException, not as the missing-view exception.
      return new SubscriptionInformationInnerBinding((ScrollView) rootView, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
