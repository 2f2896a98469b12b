package com.peltador.crossword.features.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeaderboardContainerBinding implements ViewBinding {
  private View rootView;

  /**
   * Returns the view held in rootView; nothing in this class assigns that field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
