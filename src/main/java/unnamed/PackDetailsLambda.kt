/*
 * Callbacks for PackDetailsActivity, chosen by selector. Selector 0 tracks the page and shares
 * fresh page metadata, and 1 logs an error on the pack list. Selector 2 and any other value both
 * subscribe the list to the pack source and hide the loading container, and the latter logs the
 * throwable first.
 */
package unnamed

import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate

class PackDetailsLambda(@JvmField val activity: PackDetailsActivity, @JvmField val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val packDetailsActivity = activity
        when (selector) {
            0 -> {
                val str = p1 as String
                // The page name puts "packs-" before the argument, so "daily" becomes
                // "packs-daily". The 4 is passed through unchanged.
                ET2PageLifecycleDelegate.trackPage(packDetailsActivity.pageLifecycleDelegate, packDetailsActivity, "packs-" + str, 4)
                val packListRecyclerView = packDetailsActivity.binding.packList
                val fromActivity = ET2PageMeta.fromActivity(packDetailsActivity)
                // The same metadata object goes to both the holder and the recycler view, so the
                // two stay in step.
                packDetailsActivity.pageMetaHolder.pageMeta = fromActivity
                packListRecyclerView.setPageMeta(fromActivity)
                return Unit
            }
            1 -> {
                packDetailsActivity.binding.packList.logError(p1 as Throwable)
                return Unit
            }
            2 -> {
                packDetailsActivity.binding.packList.subscribePacks(packDetailsActivity, packDetailsActivity.packSource)
                packDetailsActivity.loadingContainerPresenter.hide()
                return Unit
            }
            else -> {
                // This path still subscribes and hides the loader after logging, so a failure does
                // not leave the loading container shown.
                NYTLogger.d(p1 as Throwable)
                packDetailsActivity.binding.packList.subscribePacks(packDetailsActivity, packDetailsActivity.packSource)
                packDetailsActivity.loadingContainerPresenter.hide()
                return Unit
            }
        }
    }
}
