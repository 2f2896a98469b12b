/*
 * Product landing interaction for switching tabs; create forwards the given button label unchanged
 * to ProductLandingInteraction.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.analytics.base.PageMeta

class TabSwitchInteraction private constructor(pageType: PageMeta, buttonLabel: String)
    : ProductLandingInteraction(pageType, buttonLabel) {

    companion object {
        fun create(pageType: PageMeta, buttonLabel: String) =
            TabSwitchInteraction(pageType, buttonLabel)
    }
}
