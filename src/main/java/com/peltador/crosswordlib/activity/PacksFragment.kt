/*
 * Hosts the puzzle pack browser list and emits pack analytics events to analyticsEventObserver.
 * onCreateView inflates the layout as a PackBrowserRecyclerView and gives it page metadata, and
 * every tracking call rebuilds that metadata and stores it in pageMetaHolder. onShow and onHide
 * toggle trackingEnabled, which gates the events sent from the d2 and Y1 overrides.
 */
package com.peltador.crosswordlib.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.view.puzzlepack.PackBrowserRecyclerView
import javax.inject.Inject
import unnamed.ActivityLifecycleListener
import unnamed.AnalyticsEvent
import unnamed.Observer
import unnamed.PackHiddenEvent
import unnamed.PackPageViewEvent
import unnamed.PackVisibleEvent
import unnamed.PageMetaHolder
import unnamed.ShareLink
import unnamed.TrackedPage

class PacksFragment : BaseFragment(), TrackedPage, ActivityLifecycleListener {
  private val pageName = "packs"

  @Inject
  lateinit var pageMetaHolder: PageMetaHolder

  @Inject
  lateinit var analyticsEventObserver: Observer<AnalyticsEvent>

  /**
   * Emptied by clearViewCache, which P1 calls after super.P1().
   */
  val viewCache = mutableMapOf<Int, View>()
  /**
   * False until onShow sets it, and onHide resets it.
   */
  private var trackingEnabled = false

  lateinit var packBrowserRecyclerView: PackBrowserRecyclerView

  //region Lifecycle
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The root of fragment_packs must be a PackBrowserRecyclerView, otherwise this cast throws.
    val view = inflater.inflate(R.layout.fragment_packs,
        container, false) as PackBrowserRecyclerView
    packBrowserRecyclerView = view
    packBrowserRecyclerView.setPageMeta(createPageMeta())

    return packBrowserRecyclerView
  }

  override fun Q1() {
    super.Q1()
  }

  override fun d2() {
    super.d2()

    // If the page is being shown track visibility
    if (trackingEnabled) {
      trackVisibility(true)
    }
  }

  /**
   * While tracking is on, the page view is logged before super.Y1() runs.
   */
  override fun Y1() {
    if (trackingEnabled) {
      trackPageView()
    }

    super.Y1()
  }

  /**
   * Hiding turns tracking off but still logs one page view.
   */
  override fun onHide() {
    trackingEnabled = false
    trackPageView()
  }

  override fun onShow() {
    trackingEnabled = true
    // Showing logs a visible event. Visible events are also sent from the resume
    // callback.
    trackVisibility(true)
  }

  override fun f2() {
    super.f2()
  }

  override fun P1() {
    super.P1()
    clearViewCache()
  }

  fun clearViewCache() {
    viewCache.clear()
  }
  //endregion

  //region Analytics
  override fun createPageMeta(): ShareLink {
    val pageMeta = ShareLink.forFragment(this,
        pageName)

    pageMetaHolder.update(pageMeta)

    return pageMeta
  }

  fun trackPageView() {
    analyticsEventObserver.emit(
        PackPageViewEvent.create(
            createPageMeta()))
  }

  fun trackVisibility(visible: Boolean) {
    analyticsEventObserver.emit(if (visible) PackVisibleEvent.create(
        createPageMeta()) else PackHiddenEvent.create(
        createPageMeta()))
  }
  //endregion
}
