/*
 * Shows one puzzle pack, picked by the id extra, as a list under a collapsing toolbar. onCreate
 * closes the screen if the id is missing. Otherwise it wires the toolbar, listens for entitlement
 * changes, subscribes the pack list and looks up the pack name to attach page analytics.
 * Entitlement emissions and the companion needsRefresh flag both resubscribe the list.
 * Subscriptions held in disposables end in onDestroy, and delayed refreshes posted on handler are
 * dropped in onPause.
 */
package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.appbar.AppBarLayout
import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.databinding.PackDetailsActivityBinding
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.core.view.puzzlebrowserlist.LoadingContainerPresenter
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.subauth.AppEntitlements
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

@AndroidEntryPoint(BaseAppCompatActivity::class)
class PackDetailsActivity : Hilt_PackDetailsActivity(), ET2View {

    @Inject lateinit var pageMetaHolder: PageMetaHolder
    @Inject lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate
    @Inject lateinit var appEntitlements: AppEntitlements
    @Inject lateinit var loadingContainerPresenter: LoadingContainerPresenter
    @Inject lateinit var appThemeManager: AppThemeManager
    /**
     * This is assigned from the extra in onCreate before any method that reads it; reading it
     * earlier throws.
     */
    lateinit var packSource: String
    private val disposables = CompositeDisposable()
    /**
     * The no-argument Handler uses the looper of the thread that creates it, here the main thread,
     * so posted refreshes run there.
     */
    private val handler = Handler()
    lateinit var binding: PackDetailsActivityBinding
    /**
     * This is the title shown once the toolbar is collapsed; a null or empty value keeps the blank
     * placeholder.
     */
    var packTitle: String? = null

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val toolbarLayout = binding.collapsingToolbar
        val appBarLayout = binding.appBar
        val purchaseContainer = binding.browserPanel.purchaseContainer
        val completedCount = binding.browserPanel.completedCount

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // The range is read on the first callback and reused, so later changes to the total
            // scroll range are not picked up.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }

                // Each of the two checks adds purchaseContainer's top margin to the threshold when
                // its view is not visible, and adds 0 otherwise.
                val spacing = if (purchaseContainer.visibility != View.VISIBLE) {
                    ((purchaseContainer.layoutParams) as LinearLayout.LayoutParams).topMargin
                } else 0

                val spacing2 = if (completedCount.visibility != View.VISIBLE) {
                    ((purchaseContainer.layoutParams) as LinearLayout.LayoutParams).topMargin
                } else 0

                // verticalOffset runs from 0 when expanded down to minus the scroll range. With a
                // range of 300 and an offset of -290 the sum is 10; with both views hidden and an
                // 8px margin the threshold is 16, so the collapsed branch runs.
                if (scrollRange + verticalOffset <= spacing + spacing2) {
                    // The title is replaced only while it still holds the single-space
                    // placeholder, so repeated callbacks while collapsed do not reassign it.
                    if (" " == toolbarLayout.title && !packTitle.isNullOrEmpty()) {
                        toolbarLayout.title = packTitle
                    }
                } else {
                    // The single space is the marker that the collapsed branch checks before
                    // setting the real title.
                    toolbarLayout.title = " "
                }
            }
        })
    }

    /**
     * The error path logs and then does the same as the success path, so the list still loads and
     * the spinner hides if the entitlement stream fails.
     */
    private fun listenForEntitlementChange() {
        val disposable = appEntitlements.entitlementsFlow.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.packList.subscribePacks(this, packSource)
                loadingContainerPresenter.hide()
            }, { throwable ->
                NYTLogger.d(throwable)
                binding.packList.subscribePacks(this, packSource)
                loadingContainerPresenter.hide()
            })

        disposable?.let { disposables.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PackDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without an id nothing can load, so the screen reports the problem and closes; the return
        // stops later setup from reading the unassigned packSource.
        if (!intent.hasExtra("EXTRA_PUZZLE_PACK_ID")) {
            NYTLogger.e("Puzzle Pack ID not provided.")
            Toast.makeText(this, "Puzzle Pack ID not provided.", Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            packSource = intent.getStringExtra("EXTRA_PUZZLE_PACK_ID")!!
        }

        configureToolbar()

        listenForEntitlementChange()

        // This subscribes right away as well, without waiting for the first entitlement emission.
        binding.packList.subscribePacks(this, packSource)

        binding.packList.getPackName(packSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Analytics attach only once the name resolves, because the page name embeds it: a
                // pack named X becomes packs-X.
                pageLifecycleDelegate.attach(this, "packs-$it")
                binding.packList.setPageMeta(getPageMeta())
            }, {
                binding.packList.logError(it)
            })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Each call builds new page metadata and also stores it in the shared holder.
     */
    override fun getPageMeta(): ET2PageMeta = ET2PageMeta.fromActivity(this).also {
        pageMetaHolder.pageMeta = it
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return false
    }

    override fun onPause() {
        // This drops a pending delayed refresh. Because needsRefresh stays true until the refresh
        // runs, onResume posts it again.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (needsRefresh) {
            handler.postDelayed({ refreshPackDetails() }, 600L)
        }

        if (loadingContainerPresenter.isShowing) {
            loadingContainerPresenter.show()
        }
    }

    /**
     * The flag is cleared before resubscribing, so a later resume does not refresh again unless
     * the flag is set anew.
     */
    private fun refreshPackDetails() {
        needsRefresh = false
        binding.packList.subscribePacks(this, packSource)
    }

    companion object {
        /**
         * This lives in the companion, so one value is shared by every instance of this activity.
         */
        var needsRefresh = false

        /** Opens the pack with the given product id, which onCreate reads back from the extra. */
        fun createIntent(context: Context, packId: String?): Intent =
            Intent(context, PackDetailsActivity::class.java).putExtra("EXTRA_PUZZLE_PACK_ID", packId)
    }
}
