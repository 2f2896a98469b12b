/*
 * Binds a crossword screen layout: a FrameLayout, a CrosswordGrid, a CrosswordOverlay and four
 * LottieAnimationViews found under the given root. bind looks them up in a fixed order and either
 * returns a binding holding all seven or throws naming the first missing id. The root is stored as
 * a plain View and never cast, so its own type is not checked.
 */
package com.peltador.games.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.crossword.R;
import com.peltador.games.core.view.CrosswordGrid;
import com.peltador.games.core.view.CrosswordOverlay;

public final class CrosswordLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final CrosswordGrid grid;

  @NonNull
  public final CrosswordOverlay overlay;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationFour;

  private CrosswordLayoutBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull LottieAnimationView animationOne, @NonNull LottieAnimationView animationTwo,
      @NonNull CrosswordGrid grid, @NonNull CrosswordOverlay overlay,
      @NonNull LottieAnimationView animationThree, @NonNull LottieAnimationView animationFour) {
    this.rootView = rootView;
    this.container = container;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.grid = grid;
    this.overlay = overlay;
    this.animationThree = animationThree;
    this.animationFour = animationFour;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists here, so the caller supplies an already inflated root. Lookups run
   * container, two animations, grid, overlay, then the last two animations, and that order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static CrosswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.r;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.T0;
      LottieAnimationView animationOne = ViewBindings.findChildViewById(rootView, id);
      if (animationOne == null) {
        break missingId;
      }

      id = R.id.U0;
      LottieAnimationView animationTwo = ViewBindings.findChildViewById(rootView, id);
      if (animationTwo == null) {
        break missingId;
      }

      id = R.id.m2;
      // The generic lookup casts to CrosswordGrid at this assignment, so a plain view carrying
      // this id throws ClassCastException rather than reaching the null check.
      CrosswordGrid grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.r2;
      CrosswordOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.k3;
      LottieAnimationView animationThree = ViewBindings.findChildViewById(rootView, id);
      if (animationThree == null) {
        break missingId;
      }

      id = R.id.l3;
      LottieAnimationView animationFour = ViewBindings.findChildViewById(rootView, id);
      if (animationFour == null) {
        break missingId;
      }

      return new CrosswordLayoutBinding(rootView, container, animationOne, animationTwo, grid,
          overlay, animationThree, animationFour);
    }
    // id still holds the lookup that broke out; for example, if the grid is found but the overlay
    // is not, the message names the overlay's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
