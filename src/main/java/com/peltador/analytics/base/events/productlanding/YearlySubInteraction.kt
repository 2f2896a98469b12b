/*
 * Product landing interaction for a yearly subscription button, passing its label straight through
 * to the parent.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.analytics.base.PageMeta

class YearlySubInteraction private constructor(pageType: PageMeta, buttonLabel: String)
    : ProductLandingInteraction(pageType, buttonLabel) {

    companion object
}
