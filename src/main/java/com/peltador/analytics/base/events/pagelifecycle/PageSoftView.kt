/*
 * Soft page view event that is always tagged PAGE_SOFT; it is built only through create, which
 * wraps the given page metadata.
 */
package com.peltador.analytics.base.events.pagelifecycle

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class PageSoftView private constructor(pageMeta: PageMeta)
    : AbstractPageViewEvent(pageMeta, EventAction.PAGE_SOFT) {

    companion object {
        fun create(pageMeta: PageMeta) =
            PageSoftView(pageMeta)
    }
}
