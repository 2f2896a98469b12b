/*
 * Binds an on-screen keyboard layout made of twenty-six KeyView keys, two RelativeLayouts, two
 * spacer Views and two optional LinearLayout rows, all found under a root kept as a plain View.
 * bind checks thirty required views in a fixed order through one shared id variable and throws
 * with the resource name of the first one absent; the two rows are looked up without that check
 * and may be null. There is no inflate method, so callers pass a root inflated elsewhere.
 */
package com.peltador.games.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.view.keyboard.KeyView;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KeyView keyOne;

  @NonNull
  public final KeyView keyTwo;

  @NonNull
  public final KeyView keyThree;

  @NonNull
  public final KeyView keyFour;

  /**
   * Non-null like the keys; bind checks it between keyFour and keyFive, so its id is reported if
   * it is the first view missing.
   */
  @NonNull
  public final RelativeLayout keyboardRowOne;

  @NonNull
  public final KeyView keyFive;

  @NonNull
  public final KeyView keySix;

  @NonNull
  public final KeyView keySeven;

  @NonNull
  public final KeyView keyEight;

  @NonNull
  public final KeyView keyNine;

  @NonNull
  public final KeyView keyTen;

  @NonNull
  public final KeyView keyEleven;

  @NonNull
  public final KeyView keyTwelve;

  @NonNull
  public final KeyView keyThirteen;

  @NonNull
  public final KeyView keyFourteen;

  @NonNull
  public final KeyView keyFifteen;

  @NonNull
  public final KeyView keySixteen;

  @NonNull
  public final KeyView keySeventeen;

  @NonNull
  public final KeyView keyEighteen;

  @NonNull
  public final KeyView keyNineteen;

  /**
   * May be null: bind stores whatever its lookup returned with no missing-id check, so callers
   * must test it before use.
   */
  @Nullable
  public final LinearLayout rowOne;

  /**
   * Same rule as rowOne; the two rows are looked up independently, so either, both or neither may
   * be null.
   */
  @Nullable
  public final LinearLayout rowTwo;

  @NonNull
  public final KeyView keyTwenty;

  @NonNull
  public final KeyView keyTwentyOne;

  @NonNull
  public final KeyView keyTwentyTwo;

  @NonNull
  public final KeyView keyTwentyThree;

  @NonNull
  public final KeyView keyTwentyFour;

  @NonNull
  public final KeyView keyTwentyFive;

  @NonNull
  public final KeyView keyTwentySix;

  @NonNull
  public final View spacerLeft;

  @NonNull
  public final RelativeLayout rebusButton;

  @NonNull
  public final View spacerRight;

  /**
   * Private; bind calls it only after each of the thirty required views has been found, and passes
   * the two rows as they were found.
   */
  private KeyboardLayoutBinding(@NonNull View rootView, @NonNull KeyView keyOne,
      @NonNull KeyView keyTwo, @NonNull KeyView keyThree, @NonNull KeyView keyFour,
      @NonNull RelativeLayout keyboardRowOne, @NonNull KeyView keyFive, @NonNull KeyView keySix,
      @NonNull KeyView keySeven, @NonNull KeyView keyEight, @NonNull KeyView keyNine,
      @NonNull KeyView keyTen, @NonNull KeyView keyEleven, @NonNull KeyView keyTwelve,
      @NonNull KeyView keyThirteen, @NonNull KeyView keyFourteen, @NonNull KeyView keyFifteen,
      @NonNull KeyView keySixteen, @NonNull KeyView keySeventeen, @NonNull KeyView keyEighteen,
      @NonNull KeyView keyNineteen, @Nullable LinearLayout rowOne, @Nullable LinearLayout rowTwo,
      @NonNull KeyView keyTwenty, @NonNull KeyView keyTwentyOne, @NonNull KeyView keyTwentyTwo,
      @NonNull KeyView keyTwentyThree, @NonNull KeyView keyTwentyFour,
      @NonNull KeyView keyTwentyFive, @NonNull KeyView keyTwentySix, @NonNull View spacerLeft,
      @NonNull RelativeLayout rebusButton, @NonNull View spacerRight) {
    this.rootView = rootView;
    this.keyOne = keyOne;
    this.keyTwo = keyTwo;
    this.keyThree = keyThree;
    this.keyFour = keyFour;
    this.keyboardRowOne = keyboardRowOne;
    this.keyFive = keyFive;
    this.keySix = keySix;
    this.keySeven = keySeven;
    this.keyEight = keyEight;
    this.keyNine = keyNine;
    this.keyTen = keyTen;
    this.keyEleven = keyEleven;
    this.keyTwelve = keyTwelve;
    this.keyThirteen = keyThirteen;
    this.keyFourteen = keyFourteen;
    this.keyFifteen = keyFifteen;
    this.keySixteen = keySixteen;
    this.keySeventeen = keySeventeen;
    this.keyEighteen = keyEighteen;
    this.keyNineteen = keyNineteen;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.keyTwenty = keyTwenty;
    this.keyTwentyOne = keyTwentyOne;
    this.keyTwentyTwo = keyTwentyTwo;
    this.keyTwentyThree = keyTwentyThree;
    this.keyTwentyFour = keyTwentyFour;
    this.keyTwentyFive = keyTwentyFive;
    this.keyTwentySix = keyTwentySix;
    this.spacerLeft = spacerLeft;
    this.rebusButton = rebusButton;
    this.spacerRight = spacerRight;
  }

  /**
   * Returns the root as a plain View; bind never casts it, so any View type is accepted as the
   * root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on an already inflated root, as no inflate method exists here. Each required lookup
   * first writes its id into the shared id variable, so the error path can name whichever view was
   * absent.
   */
  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The generic lookup casts to KeyView at this assignment, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      id = R.id.Z0;
      KeyView keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.a1;
      KeyView keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.b1;
      KeyView keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.c1;
      KeyView keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.d1;
      // A RelativeLayout lookup sits between the KeyView lookups; its place in the sequence
      // decides which id is reported when several views are missing.
      RelativeLayout keyboardRowOne = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRowOne == null) {
        break missingId;
      }

      id = R.id.e1;
      KeyView keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.f1;
      KeyView keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.g1;
      KeyView keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.h1;
      KeyView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.i1;
      KeyView keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.j1;
      KeyView keyTen = ViewBindings.findChildViewById(rootView, id);
      if (keyTen == null) {
        break missingId;
      }

      id = R.id.k1;
      KeyView keyEleven = ViewBindings.findChildViewById(rootView, id);
      if (keyEleven == null) {
        break missingId;
      }

      id = R.id.l1;
      KeyView keyTwelve = ViewBindings.findChildViewById(rootView, id);
      if (keyTwelve == null) {
        break missingId;
      }

      id = R.id.n1;
      KeyView keyThirteen = ViewBindings.findChildViewById(rootView, id);
      if (keyThirteen == null) {
        break missingId;
      }

      id = R.id.o1;
      KeyView keyFourteen = ViewBindings.findChildViewById(rootView, id);
      if (keyFourteen == null) {
        break missingId;
      }

      id = R.id.p1;
      KeyView keyFifteen = ViewBindings.findChildViewById(rootView, id);
      if (keyFifteen == null) {
        break missingId;
      }

      id = R.id.q1;
      KeyView keySixteen = ViewBindings.findChildViewById(rootView, id);
      if (keySixteen == null) {
        break missingId;
      }

      id = R.id.r1;
      KeyView keySeventeen = ViewBindings.findChildViewById(rootView, id);
      if (keySeventeen == null) {
        break missingId;
      }

      id = R.id.s1;
      KeyView keyEighteen = ViewBindings.findChildViewById(rootView, id);
      if (keyEighteen == null) {
        break missingId;
      }

      id = R.id.t1;
      KeyView keyNineteen = ViewBindings.findChildViewById(rootView, id);
      if (keyNineteen == null) {
        break missingId;
      }

      // These two rows are optional and may be absent from the layout.
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, R.id.u1);

      // Neither row lookup writes id, so they never change which id a later failure reports, and a
      // null result flows straight into the constructor.
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, R.id.v1);

      // Required checks resume after the optional rows, covering keyTwenty through keyTwentySix
      // and then the spacer and rebus views.
      id = R.id.w1;
      KeyView keyTwenty = ViewBindings.findChildViewById(rootView, id);
      if (keyTwenty == null) {
        break missingId;
      }

      id = R.id.x1;
      KeyView keyTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentyOne == null) {
        break missingId;
      }

      id = R.id.y1;
      KeyView keyTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentyTwo == null) {
        break missingId;
      }

      id = R.id.z1;
      KeyView keyTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentyThree == null) {
        break missingId;
      }

      id = R.id.A1;
      KeyView keyTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentyFour == null) {
        break missingId;
      }

      id = R.id.B1;
      KeyView keyTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentyFive == null) {
        break missingId;
      }

      id = R.id.C1;
      KeyView keyTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (keyTwentySix == null) {
        break missingId;
      }

      // Typed only as View, so any view with this id passes the cast; only its absence stops the
      // bind.
      id = R.id.Q1;
      View spacerLeft = ViewBindings.findChildViewById(rootView, id);
      if (spacerLeft == null) {
        break missingId;
      }

      id = R.id.T1;
      // Bound as a RelativeLayout, not a KeyView, yet it goes through the same missing-id check as
      // the keys.
      RelativeLayout rebusButton = ViewBindings.findChildViewById(rootView, id);
      if (rebusButton == null) {
        break missingId;
      }

      id = R.id.s3;
      View spacerRight = ViewBindings.findChildViewById(rootView, id);
      if (spacerRight == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups above: twenty-six keys, the two
      // RelativeLayouts, the two spacers, and the two optional rows in their own slots.
      return new KeyboardLayoutBinding(rootView, keyOne, keyTwo, keyThree, keyFour, keyboardRowOne,
          keyFive, keySix, keySeven, keyEight, keyNine, keyTen, keyEleven, keyTwelve, keyThirteen,
          keyFourteen, keyFifteen, keySixteen, keySeventeen, keyEighteen, keyNineteen, rowOne,
          rowTwo, keyTwenty, keyTwentyOne, keyTwentyTwo, keyTwentyThree, keyTwentyFour,
          keyTwentyFive, keyTwentySix, spacerLeft, rebusButton, spacerRight);
    }
    // id holds the last required lookup tried: if everything up to keyNineteen is found but
    // keyTwenty is not, the message names keyTwenty's id, never an optional row's.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so no caller ever holds a
    // KeyboardLayoutBinding with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
