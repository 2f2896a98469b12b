/*
 * Product landing interaction for a monthly subscription button; the label the caller supplies
 * passes unchanged to the parent's buttonLabel.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.analytics.base.PageMeta

class MonthlySubInteraction private constructor(pageType: PageMeta, buttonLabel: String)
    : ProductLandingInteraction(pageType, buttonLabel) {

    companion object {
        fun create(pageType: PageMeta, buttonLabel: String) =
            MonthlySubInteraction(pageType, buttonLabel)
    }
}
