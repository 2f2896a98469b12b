package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

/**
 * View binding for account_settings_bottom_sheet; every field is required, so binding fails if any
 * listed view is absent.
 */
public final class AccountSettingsBottomSheetBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat addressRow;

  public final AppCompatTextView addressAction;

  public final LinearLayoutCompat billingRow;

  public final AppCompatTextView addressHint;

  public final AppCompatImageView emailIcon;

  public final AppCompatTextView addressLabel;

  public final LinearLayoutCompat emailRow;

  public final AppCompatImageView phoneIcon;

  public final ConstraintLayout phoneContainer;

  public final AppCompatTextView addressValue;

  public final AppCompatTextView billingAction;

  public final AppCompatTextView billingHint;

  public final LinearLayoutCompat headerRow;

  public final AppCompatTextView billingLabel;

  public final AppCompatTextView billingValue;

  public final AppCompatTextView emailLabel;

  public final AppCompatTextView emailValue;

  public final LinearLayoutCompat nameRow;

  public final AppCompatTextView headerLabel;

  public final AppCompatTextView nameAction;

  public final AppCompatTextView nameHint;

  public final AppCompatTextView nameLabel;

  public final ConstraintLayout planContainer;

  public final AppCompatTextView nameValue;

  public final AppCompatTextView phoneHint;

  public final LinearLayoutCompat phoneRow;

  public final AppCompatTextView phoneLabel;

  public final AppCompatTextView phoneValue;

  public final AppCompatTextView planLabel;

  public final AppCompatTextView planValue;

  public final AppCompatTextView supportAction;

  public final AppCompatTextView supportHint;

  public final AppCompatTextView supportLabel;

  public final LinearLayoutCompat supportRow;

  public final AppCompatTextView supportValue;

  /**
   * Parameter order follows the id lookup order in bind, not the order the rows appear on screen;
   * keep both in step when adding a view.
   */
  private AccountSettingsBottomSheetBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat addressRow, AppCompatTextView addressAction,
      LinearLayoutCompat billingRow, AppCompatTextView addressHint,
      AppCompatImageView emailIcon, AppCompatTextView addressLabel,
      LinearLayoutCompat emailRow, AppCompatImageView phoneIcon,
      ConstraintLayout phoneContainer, AppCompatTextView addressValue,
      AppCompatTextView billingAction, AppCompatTextView billingHint,
      LinearLayoutCompat headerRow, AppCompatTextView billingLabel,
      AppCompatTextView billingValue, AppCompatTextView emailLabel,
      AppCompatTextView emailValue, LinearLayoutCompat nameRow,
      AppCompatTextView headerLabel, AppCompatTextView nameAction,
      AppCompatTextView nameHint, AppCompatTextView nameLabel,
      ConstraintLayout planContainer, AppCompatTextView nameValue,
      AppCompatTextView phoneHint, LinearLayoutCompat phoneRow,
      AppCompatTextView phoneLabel, AppCompatTextView phoneValue,
      AppCompatTextView planLabel, AppCompatTextView planValue,
      AppCompatTextView supportAction, AppCompatTextView supportHint,
      AppCompatTextView supportLabel, LinearLayoutCompat supportRow,
      AppCompatTextView supportValue) {
    this.rootView = rootView;
    this.addressRow = addressRow;
    this.addressAction = addressAction;
    this.billingRow = billingRow;
    this.addressHint = addressHint;
    this.emailIcon = emailIcon;
    this.addressLabel = addressLabel;
    this.emailRow = emailRow;
    this.phoneIcon = phoneIcon;
    this.phoneContainer = phoneContainer;
    this.addressValue = addressValue;
    this.billingAction = billingAction;
    this.billingHint = billingHint;
    this.headerRow = headerRow;
    this.billingLabel = billingLabel;
    this.billingValue = billingValue;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.nameRow = nameRow;
    this.headerLabel = headerLabel;
    this.nameAction = nameAction;
    this.nameHint = nameHint;
    this.nameLabel = nameLabel;
    this.planContainer = planContainer;
    this.nameValue = nameValue;
    this.phoneHint = phoneHint;
    this.phoneRow = phoneRow;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.planLabel = planLabel;
    this.planValue = planValue;
    this.supportAction = supportAction;
    this.supportHint = supportHint;
    this.supportLabel = supportLabel;
    this.supportRow = supportRow;
    this.supportValue = supportValue;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here; parent may be null only when attachToParent is
   * false, since addView is called on it.
   */
  public static AccountSettingsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false first keeps layout params from parent while leaving the
    // attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.account_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirty-five child views in a fixed order and stops at the first one missing, so the
   * error message names only that id.
   */
  public static AccountSettingsBottomSheetBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup so the id reported after a break is the one that
      // failed.
      id = R.id.a;
      LinearLayoutCompat addressRow = ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.b;
      AppCompatTextView addressAction = ViewBindings.findChildViewById(rootView, id);
      if (addressAction == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayoutCompat billingRow = ViewBindings.findChildViewById(rootView, id);
      if (billingRow == null) {
        break missingId;
      }

      id = R.id.d;
      AppCompatTextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayoutCompat emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.h;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.i;
      // Containers are bound with their concrete layout types; a view of another type under the
      // same id would fail the generic cast at assignment.
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.j;
      AppCompatTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.k;
      AppCompatTextView billingAction = ViewBindings.findChildViewById(rootView, id);
      if (billingAction == null) {
        break missingId;
      }

      id = R.id.p;
      AppCompatTextView billingHint = ViewBindings.findChildViewById(rootView, id);
      if (billingHint == null) {
        break missingId;
      }

      id = R.id.s;
      LinearLayoutCompat headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView billingLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingLabel == null) {
        break missingId;
      }

      id = R.id.L;
      AppCompatTextView billingValue = ViewBindings.findChildViewById(rootView, id);
      if (billingValue == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.v0;
      AppCompatTextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.C0;
      LinearLayoutCompat nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.D0;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.F0;
      AppCompatTextView nameAction = ViewBindings.findChildViewById(rootView, id);
      if (nameAction == null) {
        break missingId;
      }

      id = R.id.L0;
      AppCompatTextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.M0;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.N0;
      ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.V0;
      AppCompatTextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.M1;
      AppCompatTextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.N1;
      LinearLayoutCompat phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.O1;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.P1;
      AppCompatTextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.Z1;
      AppCompatTextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.e2;
      AppCompatTextView planValue = ViewBindings.findChildViewById(rootView, id);
      if (planValue == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView supportAction = ViewBindings.findChildViewById(rootView, id);
      if (supportAction == null) {
        break missingId;
      }

      id = R.id.D2;
      AppCompatTextView supportHint = ViewBindings.findChildViewById(rootView, id);
      if (supportHint == null) {
        break missingId;
      }

      id = R.id.Z2;
      AppCompatTextView supportLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.d3;
      LinearLayoutCompat supportRow = ViewBindings.findChildViewById(rootView, id);
      if (supportRow == null) {
        break missingId;
      }

      id = R.id.e3;
      AppCompatTextView supportValue = ViewBindings.findChildViewById(rootView, id);
      if (supportValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat unchecked, so a layout whose root is another type
      // throws ClassCastException here.
      return new AccountSettingsBottomSheetBinding((LinearLayoutCompat) rootView, addressRow,
          addressAction, billingRow, addressHint, emailIcon, addressLabel, emailRow, phoneIcon,
          phoneContainer, addressValue, billingAction, billingHint, headerRow, billingLabel,
          billingValue, emailLabel, emailValue, nameRow, headerLabel, nameAction, nameHint,
          nameLabel, planContainer, nameValue, phoneHint, phoneRow, phoneLabel, phoneValue,
          planLabel, planValue, supportAction, supportHint, supportLabel, supportRow, supportValue);
    }
    // getResourceName throws if the id has no resource entry, replacing the intended message with
    // a resource lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
