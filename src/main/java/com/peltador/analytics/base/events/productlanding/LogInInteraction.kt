/*
 * Product landing interaction for the login button; every instance carries the fixed label "login
 * button on plp".
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.analytics.base.PageMeta

class LogInInteraction private constructor(pageType: PageMeta)
    : ProductLandingInteraction(pageType, "login button on plp") {

    companion object {
        fun create(pageType: PageMeta) =
            LogInInteraction(pageType)
    }
}
