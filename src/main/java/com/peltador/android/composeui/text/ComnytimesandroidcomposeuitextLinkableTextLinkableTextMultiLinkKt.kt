/*
 * Registers the multi-link linkable text preview as a Showkase browser entry in the LinkableText
 * group.
 */
package com.peltador.android.composeui.text

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val linkableTextMultiLinkComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.text_null_LinkableText_LinkableText-MultiLink_0_null",
    "LinkableText", "Linkable Text - Multi Link", "",
    { LinkableTextMultiLinkPreview() }, null, false, null, null)
