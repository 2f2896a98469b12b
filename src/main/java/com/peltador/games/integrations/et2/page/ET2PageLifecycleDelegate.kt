/*
 * Turns a lifecycle owner's resumes and pauses into page analytics events sent to the sink, and
 * records the latest page meta in the shared PageMetaHolder. attach stores the page name and
 * referring-source key on the delegate and registers an observer, which rebuilds the meta from
 * those stored values on every resume and pause. An observer's first resume sends a PageView,
 * later resumes a PageSoftView, and each pause a PageExit.
 */
package com.peltador.games.integrations.et2.page

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.AbstractPageViewEvent
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageExit
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageView
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import javax.inject.Inject

public class ET2PageLifecycleDelegate @Inject constructor(
    private val sink: AnalyticsEventSink,
    private val metaHolder: PageMetaHolder,
    private val referringSourceProvider: ReferringSourceDataProvider
) {

    /**
     * Shared by every observer this delegate registers, so a later attach also changes the name
     * and key used by observers added earlier.
     */
    private var pageName: String = ""
    private var referringSourceKey: String? = null

    /**
     * Sets the referring-source key (the intent extra key of the referring source data) on every
     * attach; each call adds a new observer, so attaching twice sends duplicate events.
     */
    fun attach(owner: LifecycleOwner, pageName: String = "", referringSourceKey: String? = null) {
        this.pageName = pageName
        this.referringSourceKey = referringSourceKey
        owner.lifecycle.addObserver(SingleActivityLifecycleHook(owner))
    }

    private inner class SingleActivityLifecycleHook(
        private val owner: LifecycleOwner,
    ) : DefaultLifecycleObserver {

        private var resumed = false

        private fun buildPageMeta(): ET2PageMeta {
            // The source is consumed on each build, so with a provider that removes the data once
            // read, such as DefaultReferringSourceDataProvider, only the first meta built carries
            // it and later resumes and pauses get null.
            val referringSource = referringSourceKey
                ?.let { referringSourceProvider.consumeReferringSourceData(it) }
            // Owners that are neither an activity nor a fragment get empty meta, dropping pageName
            // and the source.
            return when (owner) {
                is AppCompatActivity -> ET2PageMeta(
                    pageContext = PageContextDelegate.forActivity(owner),
                    pageName = pageName,
                    referringSource = referringSource
                )
                is Fragment -> ET2PageMeta.fromFragmentWithSource(owner, pageName, referringSource)
                else -> ET2PageMeta.empty()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            val pageMeta = buildPageMeta()
            val event: AbstractPageViewEvent = if (!resumed) {
                PageView(meta = pageMeta, action = EventAction.PAGE)
            } else {
                PageSoftView(meta = pageMeta, action = EventAction.PAGE_SOFT)
            }
            resumed = true
            sink.send(event)
            // Set after the event is sent; pauses never clear it, so it keeps the page last
            // resumed.
            metaHolder.pageMeta = pageMeta
        }

        override fun onPause(owner: LifecycleOwner) {
            sink.send(
                PageExit(
                    meta = buildPageMeta(),
                    action = EventAction.PAGE_EXIT
                )
            )
        }
    }

}
