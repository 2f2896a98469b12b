/*
 * Binds the main game screen from an already-inflated FrameLayout root; the class has no inflate
 * method. bind reads about two dozen ids in one pass. Optional lookups are stored as they come
 * back, possibly null, and a null from any required lookup ends the pass with a
 * NullPointerException. Two ids are not stored as plain views: each is wrapped in a
 * ClueBarContentBinding by calling that class's bind, so those clue bars' own children must exist
 * too. The result gives callers direct fields for the clue tiles, keyboard, crossword grid, rebus
 * controls and footer.
 */
package com.peltador.games.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltador.crossword.R;
import com.peltador.games.core.view.ClueListTile;

import com.peltador.games.core.view.CrosswordClueRecyclerView;
import com.peltador.games.core.view.CrosswordLayout;
import com.peltador.games.core.view.RebusLayout;
import com.peltador.games.core.view.keyboard.KeyboardLayout;

public final class ContentGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Null when the layout has no view with id B; otherwise a nested holder whose three children
   * were all found.
   */
  @Nullable
  public final ClueBarContentBinding clueBar;

  @Nullable
  public final LinearLayout leftPanel;

  @Nullable
  public final LinearLayout rightPanel;

  @Nullable
  public final TextView titleOne;

  @Nullable
  public final TextView titleTwo;

  @NonNull
  public final ClueListTile clueTileOne;

  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final ClueListTile clueTileTwo;

  @NonNull
  public final ClueListTile clueTileThree;

  @Nullable
  public final TextView labelOne;

  @Nullable
  public final TextView labelTwo;

  @Nullable
  public final CrosswordClueRecyclerView clueList;

  @Nullable
  public final View separator;

  @Nullable
  public final LinearLayout toolbarRow;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final KeyboardLayout keyboard;

  @Nullable
  public final LinearLayout bottomLeft;

  @Nullable
  public final LinearLayout bottomRight;

  @Nullable
  public final ImageView icon;

  @NonNull
  public final CrosswordLayout crossword;

  @Nullable
  public final View gridDivider;

  @NonNull
  public final RebusLayout rebus;

  @NonNull
  public final EditText rebusInput;

  @NonNull
  public final TextView rebusLabel;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Never null: bind breaks out if r3 is absent, and wraps it with ClueBarContentBinding.bind when
   * present.
   */
  @NonNull
  public final ClueBarContentBinding clueBarExtra;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all required
   * lookups pass.
   */
  private ContentGameBinding(@NonNull FrameLayout root, @Nullable ClueBarContentBinding clueBar,
      @Nullable LinearLayout leftPanel, @Nullable LinearLayout rightPanel,
      @Nullable TextView titleOne, @Nullable TextView titleTwo, @NonNull ClueListTile clueTileOne,
      @Nullable FloatingActionButton fab, @NonNull ClueListTile clueTileTwo,
      @NonNull ClueListTile clueTileThree, @Nullable TextView labelOne,
      @Nullable TextView labelTwo, @Nullable CrosswordClueRecyclerView clueList,
      @Nullable View separator, @Nullable LinearLayout toolbarRow, @NonNull FrameLayout overlay,
      @NonNull KeyboardLayout keyboard, @Nullable LinearLayout bottomLeft,
      @Nullable LinearLayout bottomRight, @Nullable ImageView icon,
      @NonNull CrosswordLayout crossword, @Nullable View gridDivider, @NonNull RebusLayout rebus,
      @NonNull EditText rebusInput, @NonNull TextView rebusLabel,
      @NonNull ConstraintLayout footer, @NonNull ClueBarContentBinding clueBarExtra) {
    this.root = root;
    this.clueBar = clueBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.clueTileOne = clueTileOne;
    this.fab = fab;
    this.clueTileTwo = clueTileTwo;
    this.clueTileThree = clueTileThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.clueList = clueList;
    this.separator = separator;
    this.toolbarRow = toolbarRow;
    this.overlay = overlay;
    this.keyboard = keyboard;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.icon = icon;
    this.crossword = crossword;
    this.gridDivider = gridDivider;
    this.rebus = rebus;
    this.rebusInput = rebusInput;
    this.rebusLabel = rebusLabel;
    this.footer = footer;
    this.clueBarExtra = clueBarExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentGameBinding bind(@NonNull View rootView) {
    // Views present only in some layout variants stay null; the rest are required.
    int id;
    missingId: {
      // The optional clue bar is wrapped only if the B view exists. If B exists but lacks one of
      // its children, ClueBarContentBinding.bind throws with that child's id rather than leaving
      // clueBar null.
      id = R.id.B;;
      View clueBar = ViewBindings.findChildViewById(rootView, id);
      ClueBarContentBinding clueBarBinding;
      if (clueBar != null) {
        clueBarBinding = ClueBarContentBinding.bind(clueBar);
      } else {
        clueBarBinding = null;
      }

      // Optional lookups have no break, so they overwrite id harmlessly. Every break directly
      // follows a required lookup, so the message always names a required view.
      id = R.id.b0;;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.c0;;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.d0;;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.d0;;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);

      // First required view; a layout variant without h0 fails here, before any later ids are
      // checked.
      id = R.id.h0;;
      ClueListTile clueTileOne = ViewBindings.findChildViewById(rootView, id);
      if (clueTileOne == null) {
        break missingId;
      }

      id = R.id.i0;;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.j0;;
      ClueListTile clueTileTwo = ViewBindings.findChildViewById(rootView, id);
      if (clueTileTwo == null) {
        break missingId;
      }

      id = R.id.k0;;
      ClueListTile clueTileThree = ViewBindings.findChildViewById(rootView, id);
      if (clueTileThree == null) {
        break missingId;
      }

      id = R.id.l0;;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.l0;;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);

      // The clue list is optional, so callers must null-check clueList before use even though the
      // three tiles are guaranteed.
      id = R.id.m0;;
      CrosswordClueRecyclerView clueList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.n0;;
      View separator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.p0;;
      LinearLayout toolbarRow = ViewBindings.findChildViewById(rootView, id);

      // From here on, the overlay, keyboard, crossword, rebus views, footer and r3 are required in
      // that order, interleaved with a few optional views.
      id = R.id.Y0;;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.m1;;
      KeyboardLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.u1;;
      LinearLayout bottomLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v1;;
      LinearLayout bottomRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.n2;;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.o2;;
      CrosswordLayout crossword = ViewBindings.findChildViewById(rootView, id);
      if (crossword == null) {
        break missingId;
      }

      id = R.id.s2;;
      View gridDivider = ViewBindings.findChildViewById(rootView, id);

      // The rebus layout, its EditText and its label are required one after another. If only the
      // label is missing, the message names y2.
      id = R.id.w2;;
      RebusLayout rebus = ViewBindings.findChildViewById(rootView, id);
      if (rebus == null) {
        break missingId;
      }

      id = R.id.x2;;
      EditText rebusInput = ViewBindings.findChildViewById(rootView, id);
      if (rebusInput == null) {
        break missingId;
      }

      id = R.id.y2;;
      TextView rebusLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebusLabel == null) {
        break missingId;
      }

      id = R.id.K2;;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Unlike B, r3 is required. A missing r3 ends binding with a message naming r3, not one of
      // its children.
      id = R.id.r3;;
      View clueBarExtra = ViewBindings.findChildViewById(rootView, id);
      if (clueBarExtra == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException. For example, if r3 exists but has
      // no clue_text, the message names clue_text.
      ClueBarContentBinding clueBarExtraBinding = ClueBarContentBinding.bind(clueBarExtra);

      // The root must be a FrameLayout, or the cast throws. Optional values are passed through
      // unchanged, so any field marked @Nullable may be null on a given layout variant.
      return new ContentGameBinding((FrameLayout) rootView, clueBarBinding, leftPanel, rightPanel,
          titleOne, titleTwo, clueTileOne, fab, clueTileTwo, clueTileThree, labelOne, labelTwo,
          clueList, separator, toolbarRow, overlay, keyboard, bottomLeft, bottomRight, icon,
          crossword, gridDivider, rebus, rebusInput, rebusLabel, footer, clueBarExtraBinding);
    }
    // id is the required lookup that broke out, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
