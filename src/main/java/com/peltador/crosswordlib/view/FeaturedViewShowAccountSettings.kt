/*
 * Shows the account settings bottom sheet using the button's host activity. If the button has no
 * activity, the !! assertion throws.
 */
package com.peltador.crosswordlib.view

import androidx.appcompat.widget.AppCompatImageView

import com.peltador.crosswordlib.util.activity

internal fun FeaturedView.showAccountSettings(multiEntitlementButton: AppCompatImageView) {
    AccountSettingsBottomSheet.show(multiEntitlementButton.activity()?.supportFragmentManager!!)
}
