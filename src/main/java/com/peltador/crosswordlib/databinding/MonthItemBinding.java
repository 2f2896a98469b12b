/*
 * Binds a layout whose root is a FrameLayout holding one required TextView. inflate builds the
 * view tree and hands it to bind, which looks the label up and stores both in final fields. bind
 * throws when the label is absent, so any returned instance carries both references.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class MonthItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView monthLabel;

  private MonthItemBinding(@NonNull FrameLayout rootView, @NonNull TextView monthLabel) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, so bind receives the FrameLayout; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.j3;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      return new MonthItemBinding((FrameLayout) rootView, monthLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
