package com.peltador.crossword.integrations.et2.page

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.pagelifecycle.PageExit
import com.peltador.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.analytics.base.events.pagelifecycle.PageView
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider

/**
 * Reports page view, soft view and exit events for one screen. Section and referrable key come
 * from the most recent attachToScreen call.
 */
class ET2PageLifecycleDelegate(
    eventObserver: AnalyticsEventSink,
    pageMetaHolder: PageMetaHolder,
    referringSourceDataProvider: ReferringSourceDataProvider,
) {
    private val eventSink: AnalyticsEventSink = eventObserver
    private val pageMetaHolder: PageMetaHolder = pageMetaHolder
    private val referringSourceDataProvider = referringSourceDataProvider

    // Section and referrable key are set once, when the screen is attached
    private var section: String = ""
    private var pageName: String? = null
    private var referrableKey: String? = null

    /**
     * Attaches page view and page exit reporting to the lifecycle of the given screen
     *
     * @param screen The screen for which we are logging page events
     * @param et2Section ET2 section
     * @param referrableKey Intent extra key of the referring source data
     */
    fun attachToScreen(
        screen: LifecycleOwner,
        et2Section: String = "", // Store the section value as a field
        referrableKey: String? = null,
    ) {
        section = et2Section
        this.referrableKey = referrableKey
        // Each call adds a new hook, so attaching the same screen twice sends every event twice.
        screen.lifecycle.addObserver(SingleActivityLifecycleHook(screen))
    }

    /**
     * This is an inner class so that each event reads the delegate's current section and key when
     * it is sent.
     */
    inner class SingleActivityLifecycleHook(private val owner: LifecycleOwner) :
        DefaultLifecycleObserver {

        /**
         * Each hook has its own flag, so a newly attached hook starts with a full page view.
         */
        private var viewed: Boolean = false

        private fun buildPageMeta(): ET2PageMeta {
            // With a provider that removes the extra on read, such as the default one, only the
            // first build sees the referring data. Later builds get null.
            val referringSourceData = referrableKey?.let {
                referringSourceDataProvider.takeReferringSourceData(it)
            }
            // Activities are checked before fragments. Any other owner gets the default meta.
            return when (owner) {
                is AppCompatActivity -> ET2PageMeta.ofActivityWithType(
                    owner,
                    section,
                    pageName,
                    referringSourceData
                )
                is Fragment -> ET2PageMeta.ofFragmentSection(owner, section, referringSourceData)
                else -> ET2PageMeta.empty()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            // The exit meta is rebuilt here rather than reused from resume.
            eventSink.send(PageExit.create(buildPageMeta()))
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            val pageMeta = buildPageMeta()
            // The first resume is a page view, later ones are soft views
            eventSink.send(
                if (viewed) PageSoftView.create(pageMeta)
                else PageView.create(pageMeta)
            )
            viewed = true
            // This runs after sending, so the holder keeps the meta of the most recently resumed
            // page.
            pageMetaHolder.pageMeta = pageMeta
        }
    }
}
