/*
 * Binds a layout with a LinearLayout root to a nested SubscriptionInformationInnerBinding and a
 * Toolbar. inflate builds the view from R.layout.h without attaching it, adds it to a parent on
 * request, and hands it to bind. bind looks each required view up by ID and stores the results in
 * final fields. The first missing view stops binding with a NullPointerException that names its
 * ID.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class ActivitySubscriptionInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SubscriptionInformationInnerBinding subscriptionInformationInner;

  public final Toolbar toolbar;

  private ActivitySubscriptionInformationBinding(LinearLayout rootView,
      SubscriptionInformationInnerBinding subscriptionInformationInner,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.subscriptionInformationInner = subscriptionInformationInner;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySubscriptionInformationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscriptionInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value instead of the parent; addView
    // below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubscriptionInformationBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.a3;
      View subscriptionInformationInner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInformationInner == null) {
        break missingId;
      }
      SubscriptionInformationInnerBinding binding_subscriptionInformationInner = SubscriptionInformationInnerBinding.bind(subscriptionInformationInner);

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySubscriptionInformationBinding((LinearLayout) rootView,
          binding_subscriptionInformationInner, toolbar);
    }
    // Reached only through break, so id holds the failed lookup: if a3 is found but q3 is not, the
    // message names q3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
