/*
 * Binds a month picker layout whose root is a ConstraintLayout. inflate creates the tree from
 * R.layout.H and passes it to bind. bind resolves six required children in a fixed order (two
 * TextViews, two plain Views and two RecyclerViews) and stores them in final fields. The first
 * missing child stops the search and raises an exception naming it, so a returned binding never
 * holds a null.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class MonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final View prevButton;

  @NonNull
  public final View nextButton;

  @NonNull
  public final RecyclerView yearList;

  private MonthPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView monthTitle,
      @NonNull RecyclerView dayList, @NonNull TextView yearLabel, @NonNull View prevButton,
      @NonNull View nextButton, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.monthTitle = monthTitle;
    this.dayList = dayList;
    this.yearLabel = yearLabel;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so on a break id names
    // exactly the view that was missing; for example, if the first two lookups succeed and the one
    // for R.id.a2 fails, the message reports the resource name for a2.
    missingId: {
      id = R.id.K;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.S1;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.R2;
      View prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.S2;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.y3;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all six lookups succeed.
      return new MonthPickerBinding((ConstraintLayout) rootView, monthTitle, dayList, yearLabel,
          prevButton, nextButton, yearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
