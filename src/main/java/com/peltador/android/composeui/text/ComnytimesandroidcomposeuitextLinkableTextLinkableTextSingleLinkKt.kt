/*
 * Registers the single-link linkable text preview as a Showkase browser entry in the LinkableText
 * group.
 */
package com.peltador.android.composeui.text

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val linkableTextSingleLinkComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.text_null_LinkableText_LinkableText-SingleLink_0_null",
    "LinkableText", "Linkable Text - Single Link", "",
    { LinkableTextSingleLinkPreview() }, null, false, null, null)
