/*
 * Lists pack puzzles and serves as the view for BrowserPresenter. Inflation attaches the presenter
 * and sets the layout, divider and adapter. Detaching clears the view and disposes the presenter's
 * disposables. subscribePacks fetches packs on an io thread, maps them to meta DTOs on the main
 * thread, keeps results matching the pack name that hasPacks accepts, and hands them to the
 * presenter. searchPacks builds the same chain for a query but leaves subscribing to the caller.
 * setTitle writes into the hosting PackDetailsActivity.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.core.view.DividerItemDecoration
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint(RecyclerView::class)
class PackListRecyclerView(context: Context, attrs: AttributeSet?) : Hilt_PackListRecyclerView(
    context, attrs, -1
), PackListMVPView {
    @Inject
    lateinit var browserPresenter: BrowserPresenter
    val browserItemAdapter: BrowserItemAdapter

    init {
        browserItemAdapter = BrowserItemAdapter()
        browserItemAdapter.items = emptyList()
        ET2PageMeta.empty()
    }

    fun searchPacks(queryString: String): Observable<Any> {
        // The cast requires subauthClient to be a SubauthRxJavaClientImpl; any other client throws
        // ClassCastException. Mapping and filtering run after observeOn, on the main thread.
        return (browserPresenter.subauthClient as SubauthRxJavaClientImpl).fetchPacks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> browserPresenter.transformSubAuthPackResponseToMetaDtoList(response) }
            .filter { dto -> BrowserPresenter.propFilterMetaPackList(dto, queryString) }
            .filter { dto -> browserPresenter.hasPacks(dto) }
            .map<Any> { dto -> dto }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        browserPresenter.view = null
        // Ends the fetches started by subscribePacks, so results do not arrive for a detached
        // view.
        browserPresenter.disposables.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        browserPresenter.view = this
        setHasFixedSize(true)
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = ContextCompat.getDrawable(
            context,
            R.drawable.black_line_divider
        )
        if (dividerItemDecoration != null) {
            addItemDecoration(
                DividerItemDecoration(
                    dividerItemDecoration
                )
            )
        }
        this.adapter = browserItemAdapter
    }

    /**
     * Requires the view's context to be a PackDetailsActivity; any other context makes the cast or
     * the !! throw.
     */
    override fun setTitle(title: String) {
        (context as PackDetailsActivity?)!!.packTitle = title
    }

    fun subscribePacks(activity: Activity?, packName: String) {
        // The pending fetch holds the activity only weakly, so it does not keep a finished
        // activity alive.
        val activityWeakRef = WeakReference(activity)
        // Fetch errors go to onPacksError instead of reaching RxJava's global error handler.
        // Adding to disposables lets onDetachedFromWindow end the fetch.
        browserPresenter.disposables.add(
            (browserPresenter.subauthClient as SubauthRxJavaClientImpl).fetchPacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> browserPresenter.transformSubAuthPackResponseToMetaDtoList(response) }
                .filter { metaPackDtos -> BrowserPresenter.propFilterMetaPackList(metaPackDtos, packName) }
                .filter { metaPackDtos -> browserPresenter.hasPacks(metaPackDtos) }
                .subscribe(
                    { metaPackDtos -> browserPresenter.showPacks(metaPackDtos, activityWeakRef) },
                    { e -> browserPresenter.onPacksError(e) }
                )
        )
    }

    /**
     * The name of the pack with the given product id, from the packs offered and bought; nothing
     * when no pack has that id.
     */
    fun getPackName(packId: String): Observable<String> =
        browserPresenter.subauthClient.observeAllPacks()
            .flatMapIterable { packs -> browserPresenter.transformSubAuthPackResponseToMetaDtoList(packs) }
            .filter { packMeta -> packMeta.productId == packId }
            // A pack with no name ends the stream with an error.
            .flatMap { packMeta -> Observable.just(packMeta.name!!) }

    /**
     * Logs at error level and ignores null.
     */
    fun showError(throwable: Throwable?) {
        throwable?.let { NYTLogger.e(it) }
    }

    /**
     * Logs at debug level and ignores null.
     */
    fun logError(e: Throwable?) {
        if (e != null) {
            NYTLogger.d(e)
        }
    }

    /**
     * Stored on the presenter for later use; this view keeps no copy.
     */
    fun setPageMeta(pageMeta: ET2PageMeta) {
        browserPresenter.pageMeta = pageMeta
    }
}
