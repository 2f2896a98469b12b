/*
 * Holds typed references to the month picker dialog's month list, year list and its OK and Cancel
 * buttons. inflate builds the layout unattached, optionally adds it to the parent and passes the
 * root to bind. bind checks the ids in a fixed order, month list first, and throws a
 * NullPointerException naming the first one missing; the root must be a LinearLayout.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/** The archive's month picker (layout/month_picker): the month and year lists, OK and Cancel. */
public final class MonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView monthPicker;

  @NonNull
  public final RecyclerView yearPicker;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button cancel;

  private MonthPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView monthPicker,
      @NonNull RecyclerView yearPicker, @NonNull Button ok, @NonNull Button cancel) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.ok = ok;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.month_picker;
      RecyclerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      RecyclerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root stops being a LinearLayout.
      return new MonthPickerBinding((LinearLayout) rootView, monthPicker, yearPicker, ok, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
