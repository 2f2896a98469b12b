package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks the pages the user has open, the newest first: a tracked page stays in [pageFlow] until
 * the coroutine scope it was tracked in ends, when it closes with a page exit.
 */
@Singleton
class ET2SinglePageClient @Inject constructor() {
    val pageFlow = MutableStateFlow<List<ET2Page>>(emptyList())

    val eventDispatcher = EventDispatcher(this)

    fun trackPage(
        eventAsset: EventAsset,
        eventUrl: String?,
        pageProps: Mappable?,
        onPageCreated: (ET2Page) -> Unit,
        onPageSent: (ET2Page) -> Unit,
        onPageLoaded: (ET2Page) -> Unit,
        coroutineScope: CoroutineScope,
    ): ET2Page {
        val page = ET2Page(eventAsset, eventUrl, pageProps = pageProps)
        onPageCreated(page)
        pageFlow.update { listOf(page) + it }
        page.sendPage()
        onPageSent(page)
        onPageLoaded(page)
        coroutineScope.coroutineContext[Job]?.invokeOnCompletion {
            page.close(true)
            pageFlow.update { pages -> pages - page }
        }
        return page
    }
}
