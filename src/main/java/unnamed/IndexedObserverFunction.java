/*
 * Observer callback for the account settings bottom sheet, with the variant chosen at construction
 * deciding what the incoming value means. Variant 0 takes user entitlements and sets the sheet's
 * labels, button visibility and click handling from them. Variant 1 takes a one-shot event and
 * reports that a purchase restore succeeded. Any other variant takes a one-shot event carrying a
 * Throwable and reports that the restore failed. Each result path shows a long toast, announces
 * the same text for accessibility when the sheet has a view, and writes a log entry.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.base.viewmodel.Event;
import com.peltador.games.core.databinding.AccountSettingsBottomSheetBinding;
import com.peltador.games.core.view.AccountSettingsBottomSheet;
import com.peltador.games.core.viewmodel.UserEntitlements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedObserverFunction implements Function1<Object, Unit> {
	public final int variant;
	public final AccountSettingsBottomSheet sheet;

	public IndexedObserverFunction(AccountSettingsBottomSheet accountSettingsBottomSheet, int variant) {
		this.variant = variant;
		this.sheet = accountSettingsBottomSheet;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Unit invoke(Object obj) {
		AccountSettingsBottomSheet accountSettingsBottomSheet = this.sheet;
		switch (this.variant) {
			case 0:
				UserEntitlements userEntitlements = (UserEntitlements) obj;
				AccountSettingsBottomSheetBinding accountSettingsBottomSheetBinding = accountSettingsBottomSheet.getBinding();
				// With no binding the entitlements are ignored, and nothing on screen changes.
				if (accountSettingsBottomSheetBinding != null) {
					View upgradeButton2 = accountSettingsBottomSheetBinding.upgradeButton2;
					View upgradeButton = accountSettingsBottomSheetBinding.upgradeButton;
					TextView clockSignal = accountSettingsBottomSheetBinding.clockSignal;
					TextView leftButton = accountSettingsBottomSheetBinding.leftButton;
					boolean isSubscribed = userEntitlements.isSubscribed();
					boolean hasSubscription = userEntitlements.isSubscribed();
					String userEmail = userEntitlements.getUserEmail();
					boolean isLoggedIn = userEntitlements.isLoggedIn();
					// Four branches cover each combination of subscribed and logged in: the label
					// says subscriber or non-subscriber, and a logged-in user sees their email
					// with the upgrade button hidden and inert. For example, a subscriber who is
					// not logged in sees the non-subscriber message, a visible upgrade button, and
					// a click listener built with variant 9.
					if (isSubscribed && isLoggedIn) {
						String label = accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_sub);
						leftButton.setText(label);
						clockSignal.setText(userEmail);
						// 8 is View.GONE and 0 is View.VISIBLE, the values used for every
						// visibility call in this method.
						upgradeButton.setVisibility(8);
						upgradeButton2.setClickable(false);
					} else if (isSubscribed && !isLoggedIn) {
						String label2 = accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_sub);
						leftButton.setText(label2);
						clockSignal.setText(accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_non_sub_message));
						upgradeButton.setVisibility(0);
						upgradeButton2.setOnClickListener(new IndexedClickListener(accountSettingsBottomSheet, 9));
					} else if (!isSubscribed && isLoggedIn) {
						String label3 = accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_non_sub);
						leftButton.setText(label3);
						clockSignal.setText(userEmail);
						upgradeButton.setVisibility(8);
						upgradeButton2.setClickable(false);
					} else {
						String label4 = accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_non_sub);
						leftButton.setText(label4);
						clockSignal.setText(accountSettingsBottomSheet.getString(com.peltador.crossword.R.string.settings_account_type_non_sub_message));
						upgradeButton.setVisibility(0);
						upgradeButton2.setOnClickListener(new IndexedClickListener(accountSettingsBottomSheet, 10));
					}
					View manageButton = accountSettingsBottomSheetBinding.manageButton;
					// The manage button shows only when the user is subscribed and the
					// subscription is a store subscription.
					manageButton.setVisibility((hasSubscription && userEntitlements.isStoreSubscription()) ? 0 : 8);
					View upgradeRow = accountSettingsBottomSheetBinding.upgradeRow;
					upgradeRow.setVisibility(!hasSubscription ? 0 : 8);
					View variantRow = accountSettingsBottomSheetBinding.variantRow;
					// variantRow and variant always get opposite visibility: the row shows when
					// logged out, the other view when logged in.
					variantRow.setVisibility(!isLoggedIn ? 0 : 8);
					View variant = accountSettingsBottomSheetBinding.variant;
					variant.setVisibility(!isLoggedIn ? 8 : 0);
				}
				return Unit.INSTANCE;
			case 1:
				// Each event is handed out once, so a redelivered event does not show the toast
				// again.
				((Event<Object>) obj).handle(payload -> {
					Toast.makeText(accountSettingsBottomSheet.requireContext(), "Purchase restore complete", Toast.LENGTH_LONG).show();
					View view = accountSettingsBottomSheet.getView();
					if (view != null) {
						view.announceForAccessibility("Purchase restore complete");
					}
					NYTLogger.info("Restored Purchases");
					return Unit.INSTANCE;
				});
				return Unit.INSTANCE;
			default:
				// An event that was already handled shows nothing again.
				((Event<Object>) obj).handle(payload -> {
					// The failure payload is cast to Throwable so it can be passed to the error
					// log along with the message.
					Throwable error = (Throwable) payload;
					Toast.makeText(accountSettingsBottomSheet.requireContext(), "Purchase restore failed", Toast.LENGTH_LONG).show();
					View view = accountSettingsBottomSheet.getView();
					if (view != null) {
						view.announceForAccessibility("Purchase restore failed");
					}
					NYTLogger.error("Error when restoring purchases", new Object[0], error);
					return Unit.INSTANCE;
				});
				return Unit.INSTANCE;
		}
	}
}
