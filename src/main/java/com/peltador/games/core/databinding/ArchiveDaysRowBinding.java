package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.crossword.R;

/**
 * The archive calendar's weekday row (layout/archive_days_row): the root is the row itself, whose
 * children are the seven day names.
 */
public final class ArchiveDaysRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysRow;

  private ArchiveDaysRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout daysRow) {
    this.rootView = rootView;
    this.daysRow = daysRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.archive_days_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The row is the root (an include may give it another id). */
  @NonNull
  public static ArchiveDaysRowBinding bind(@NonNull View rootView) {
    LinearLayout daysRow = (LinearLayout) rootView;
    return new ArchiveDaysRowBinding(daysRow, daysRow);
  }
}
