/*
 * Sets the login screens' California-notice and offer-checkbox params from two sources.
 * applyPurrDirective reads them from the privacy service's configuration after dev overrides, and
 * applyDebugSettings reads stored dev-setting choices. Both copy the params and change only these
 * two fields. A value either one cannot resolve keeps the incoming one.
 */
package com.peltador.subauth.ui.utils

import android.content.Context
import android.content.SharedPreferences
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.CaliforniaNoticeOverrideState
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OfferCheckboxOverrideState
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.subauth.ui.models.SubauthUiParams

/**
 * The privacy service's directives for the login screens (the California notices and the offer
 * checkbox), with the dev settings' directive overrides applied; a directive the configuration
 * lacks leaves the params' value.
 */
suspend fun SubauthUiParams?.applyPurrDirective(
    purrManager: PurrManager,
    purrDirectiveOverrider: PurrDirectiveOverrider,
): SubauthUiParams {
    // A null receiver starts from the default params, so the result is never null.
    val params = this ?: SubauthUiParams()
    // When the overridden configuration is null, no directive is read and the params come back as
    // they are.
    val configuration = purrDirectiveOverrider.applyOverrides(purrManager.fetchPrivacyConfiguration()) ?: return params
    // Each directive is looked up by its class. A missing directive or a null value falls back to
    // the params' field, so a configuration with only the notices directive changes only
    // showCaliforniaNotices.
    return params.copy(
        showCaliforniaNotices = configuration.getDirective(PurrShowCaliforniaNoticesUiDirective::class.java)?.value
            ?: params.showCaliforniaNotices,
        emailMarketingOptIn = configuration.getDirective(PurrEmailMarketingOptInUiDirective::class.java)?.value
            ?: params.emailMarketingOptIn,
    )
}

/**
 * The dev settings' choices for the notices ("subauthShowNotices") and the offer checkbox
 * ("subauthOfferCheckbox"), stored by name; NoOverride or no choice keeps the params' value.
 */
@Suppress("UNUSED_PARAMETER")
fun SubauthUiParams.applyDebugSettings(context: Context, prefs: SharedPreferences): SubauthUiParams {
    // A stored name that matches no enum entry becomes null, the same as no stored value.
    val notices = prefs.getString("subauthShowNotices", null)
        ?.let { name -> CaliforniaNoticeOverrideState.entries.firstOrNull { it.name == name } }
    val offerCheckbox = prefs.getString("subauthOfferCheckbox", null)
        ?.let { name -> OfferCheckboxOverrideState.entries.firstOrNull { it.name == name } }
    // Each override maps one-to-one onto a directive value, so a stored "Hide" gives
    // ToggleableDirectiveValue.HIDE.
    return copy(
        showCaliforniaNotices = when (notices) {
            CaliforniaNoticeOverrideState.Show -> ToggleableDirectiveValue.SHOW
            CaliforniaNoticeOverrideState.Hide -> ToggleableDirectiveValue.HIDE
            CaliforniaNoticeOverrideState.NoOverride, null -> showCaliforniaNotices
        },
        emailMarketingOptIn = when (offerCheckbox) {
            OfferCheckboxOverrideState.Checked -> EmailMarketingOptInDirectiveValue.CHECKED
            OfferCheckboxOverrideState.Unchecked -> EmailMarketingOptInDirectiveValue.UNCHECKED
            OfferCheckboxOverrideState.DoNotDisplay -> EmailMarketingOptInDirectiveValue.DO_NOT_DISPLAY
            OfferCheckboxOverrideState.NoOverride, null -> emailMarketingOptIn
        },
    )
}
