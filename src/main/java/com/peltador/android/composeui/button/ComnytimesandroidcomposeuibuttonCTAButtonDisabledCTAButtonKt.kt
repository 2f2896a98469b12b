/*
 * Registers the disabled CTA button preview as a Showkase entry, grouped with the enabled CTA
 * Button entry.
 */
package com.peltador.android.composeui.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val disabledCtaButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.button_null_CTAButton_DisabledCTAButton_0_null",
    "CTA Button", "Disabled CTA Button", "",
    { DisabledCTAButtonPreview() }, null, false, null, null)
