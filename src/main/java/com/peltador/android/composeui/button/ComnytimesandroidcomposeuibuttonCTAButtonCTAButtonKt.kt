/*
 * Registers the CTA button preview as a Showkase browser entry in the CTA Button group.
 */
package com.peltador.android.composeui.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ctaButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.button_null_CTAButton_CTAButton_0_null",
    "CTA Button", "CTA Button", "",
    { CTAButtonPreview() }, null, false, null, null)
