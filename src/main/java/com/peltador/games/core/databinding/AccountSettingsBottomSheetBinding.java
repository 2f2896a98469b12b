/*
 * Turns the account settings bottom sheet layout into an object with one final field per required
 * child view. inflate builds the tree from R.layout.account_settings_bottom_sheet and hands its
 * root to bind. bind checks twenty-seven ids one after another and builds the binding only if
 * every one of them is found. The first id that finds no view ends bind with a
 * NullPointerException carrying that id's resource name, and later ids are not checked. The root
 * must be a LinearLayoutCompat, and each found view must match the class its field declares.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/**
 * View binding of account_settings_bottom_sheet: the account rows, the menu rows and the debug
 * section that AccountSettingsBottomSheet wires; every view is required.
 */
public final class AccountSettingsBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayoutCompat root;
  /**
   * Most rows are typed as plain View, but privacyPolicy is a TextView, so if the layout changes
   * that view's class the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView privacyPolicy;
  @NonNull
  public final View myAccount;
  @NonNull
  public final View modifyGamesDetails;
  @NonNull
  public final View logoutMenuItem;
  @NonNull
  public final View cancelMenuItem;
  @NonNull
  public final View helpMenuItem;
  @NonNull
  public final View puzzlePreferencesMenuItem;
  @NonNull
  public final View notificationsMenuItem;
  @NonNull
  public final View feedbackMenuItem;
  @NonNull
  public final View privacySettingsMenuItem;
  @NonNull
  public final View rateAppMenuItem;
  @NonNull
  public final View emailSubscriptionMenuItem;
  @NonNull
  public final TextView redeemPromotionCodeTv;
  @NonNull
  public final View termsOfServiceMenuItem;
  @NonNull
  public final View aboutMenuItem;
  @NonNull
  public final View closeButton;
  /**
   * A LinearLayout container that is required like every other view, so the layout must keep it
   * even when it is hidden.
   */
  @NonNull
  public final LinearLayout debugSection;
  @NonNull
  public final View remixCheatMenuItem;
  @NonNull
  public final View legacyStatsMenuItem;
  /**
   * upgradeButton2 and upgradeButton are separate views under separate ids, and bind looks up
   * upgradeButton2 first.
   */
  @NonNull
  public final View upgradeButton2;
  @NonNull
  public final View upgradeButton;
  @NonNull
  public final TextView clockSignal;
  @NonNull
  public final TextView leftButton;
  @NonNull
  public final View manageButton;
  /**
   * The row containers are typed LinearLayout, so callers can treat them as layouts without a
   * cast.
   */
  @NonNull
  public final LinearLayout upgradeRow;
  @NonNull
  public final LinearLayout variantRow;
  @NonNull
  public final View variant;
  /**
   * Private, so instances come only from bind, which has checked every argument for null first;
   * the parameter order must match the argument list in bind's final return.
   */
  private AccountSettingsBottomSheetBinding(@NonNull LinearLayoutCompat root, @NonNull TextView privacyPolicy, @NonNull View myAccount, @NonNull View modifyGamesDetails, @NonNull View logoutMenuItem, @NonNull View cancelMenuItem, @NonNull View helpMenuItem, @NonNull View puzzlePreferencesMenuItem, @NonNull View notificationsMenuItem, @NonNull View feedbackMenuItem, @NonNull View privacySettingsMenuItem, @NonNull View rateAppMenuItem, @NonNull View emailSubscriptionMenuItem, @NonNull TextView redeemPromotionCodeTv, @NonNull View termsOfServiceMenuItem, @NonNull View aboutMenuItem, @NonNull View closeButton, @NonNull LinearLayout debugSection, @NonNull View remixCheatMenuItem, @NonNull View legacyStatsMenuItem, @NonNull View upgradeButton2, @NonNull View upgradeButton, @NonNull TextView clockSignal, @NonNull TextView leftButton, @NonNull View manageButton, @NonNull LinearLayout upgradeRow, @NonNull LinearLayout variantRow, @NonNull View variant) {
    // These assignments only copy references; no view is looked up or changed here.
    this.root = root;
    this.privacyPolicy = privacyPolicy;
    this.myAccount = myAccount;
    this.modifyGamesDetails = modifyGamesDetails;
    this.logoutMenuItem = logoutMenuItem;
    this.cancelMenuItem = cancelMenuItem;
    this.helpMenuItem = helpMenuItem;
    this.puzzlePreferencesMenuItem = puzzlePreferencesMenuItem;
    this.notificationsMenuItem = notificationsMenuItem;
    this.feedbackMenuItem = feedbackMenuItem;
    this.privacySettingsMenuItem = privacySettingsMenuItem;
    this.rateAppMenuItem = rateAppMenuItem;
    this.emailSubscriptionMenuItem = emailSubscriptionMenuItem;
    this.redeemPromotionCodeTv = redeemPromotionCodeTv;
    this.termsOfServiceMenuItem = termsOfServiceMenuItem;
    this.aboutMenuItem = aboutMenuItem;
    this.closeButton = closeButton;
    this.debugSection = debugSection;
    this.remixCheatMenuItem = remixCheatMenuItem;
    this.legacyStatsMenuItem = legacyStatsMenuItem;
    this.upgradeButton2 = upgradeButton2;
    this.upgradeButton = upgradeButton;
    this.clockSignal = clockSignal;
    this.leftButton = leftButton;
    this.manageButton = manageButton;
    this.upgradeRow = upgradeRow;
    this.variantRow = variantRow;
    this.variant = variant;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * layout class without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static AccountSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the sheet root itself, which bind needs for
    // its cast; attaching, when asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.account_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id holds the one that failed;
    // for example, if logout_menu_item is absent, the three ids before it have passed and the
    // message names logout_menu_item.
    missingId: {
      id = R.id.privacy_policy;
      // findChildViewById is generic, so a view of the wrong class under this id throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.my_account;
      View myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.modify_games_details;
      View modifyGamesDetails = ViewBindings.findChildViewById(rootView, id);
      if (modifyGamesDetails == null) {
        break missingId;
      }

      id = R.id.logout_menu_item;
      View logoutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutMenuItem == null) {
        break missingId;
      }

      id = R.id.cancel_menu_item;
      View cancelMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (cancelMenuItem == null) {
        break missingId;
      }

      id = R.id.help_menu_item;
      View helpMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (helpMenuItem == null) {
        break missingId;
      }

      id = R.id.puzzle_preferences_menu_item;
      View puzzlePreferencesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (puzzlePreferencesMenuItem == null) {
        break missingId;
      }

      id = R.id.notifications_menu_item;
      View notificationsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMenuItem == null) {
        break missingId;
      }

      id = R.id.feedback_menu_item;
      View feedbackMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMenuItem == null) {
        break missingId;
      }

      id = R.id.privacy_settings_menu_item;
      View privacySettingsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsMenuItem == null) {
        break missingId;
      }

      id = R.id.rate_app_menu_item;
      View rateAppMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (rateAppMenuItem == null) {
        break missingId;
      }

      id = R.id.email_subscription_menu_item;
      View emailSubscriptionMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionMenuItem == null) {
        break missingId;
      }

      id = R.id.redeem_promotion_code_tv;
      TextView redeemPromotionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemPromotionCodeTv == null) {
        break missingId;
      }

      id = R.id.terms_of_service_menu_item;
      View termsOfServiceMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceMenuItem == null) {
        break missingId;
      }

      id = R.id.about_menu_item;
      View aboutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutMenuItem == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.debug_section;
      // The order only decides which missing id is reported: if debug_section and upgrade_row are
      // both absent, the message names debug_section.
      LinearLayout debugSection = ViewBindings.findChildViewById(rootView, id);
      if (debugSection == null) {
        break missingId;
      }

      id = R.id.remix_cheat_menu_item;
      View remixCheatMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (remixCheatMenuItem == null) {
        break missingId;
      }

      id = R.id.legacy_stats_menu_item;
      View legacyStatsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (legacyStatsMenuItem == null) {
        break missingId;
      }

      id = R.id.upgrade_button2;
      View upgradeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton2 == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      View upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.clock_signal;
      // clockSignal and leftButton are TextViews, unlike the nearby button views, which are typed
      // as View.
      TextView clockSignal = ViewBindings.findChildViewById(rootView, id);
      if (clockSignal == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.manage_button;
      View manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.upgrade_row;
      LinearLayout upgradeRow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRow == null) {
        break missingId;
      }

      id = R.id.variant_row;
      LinearLayout variantRow = ViewBindings.findChildViewById(rootView, id);
      if (variantRow == null) {
        break missingId;
      }

      id = R.id.variant;
      // Last check; passing it means all twenty-seven views were found.
      View variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat; every
      // other argument already has its type from its lookup.
      return new AccountSettingsBottomSheetBinding((LinearLayoutCompat) rootView, privacyPolicy, myAccount, modifyGamesDetails, logoutMenuItem, cancelMenuItem, helpMenuItem, puzzlePreferencesMenuItem, notificationsMenuItem, feedbackMenuItem, privacySettingsMenuItem, rateAppMenuItem, emailSubscriptionMenuItem, redeemPromotionCodeTv, termsOfServiceMenuItem, aboutMenuItem, closeButton, debugSection, remixCheatMenuItem, legacyStatsMenuItem, upgradeButton2, upgradeButton, clockSignal, leftButton, manageButton, upgradeRow, variantRow, variant);
    }
    // Reached only through a break, with id holding the first id that found no view;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
