/*
 * Drives a friends-management screen: it loads a connection list from a store, keeps it in one
 * mutable list of plaques, and turns user actions (approve, reject, remove, block, unblock,
 * rename) into network calls. The results of those calls update the list and tell an attached view
 * which rows changed. Each network chain gets a cookie from the entitlements stream on the I/O
 * scheduler, calls the leaderboard API, and handles the result on the main thread, so the list is
 * changed only there. attachView must be called before anything is shown, since it stores the view
 * and starts the first load. Subclasses decide through mapConnections how a response becomes
 * plaques.
 */
package com.peltador.games.features.leaderboard.presenter

import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.logging.NYTLogger
import com.peltador.games.base.NetworkStatusProvider
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionUpdate
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.features.leaderboard.DisplayNameHelper
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.games.features.leaderboard.models.ConnectionPlaque
import com.peltador.games.features.leaderboard.models.ConnectionPlaqueList
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.leaderboard.ManageFriendsInteraction
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements ConfirmablePresenter, so an adapter reads rows through getCount, getItemType and the
 * bind methods. All of these index into the same list that the network callbacks edit.
 */
abstract class BaseManageFriendsPresenter(
    private val leaderboardsStore: Store<ConnectionsResponse, BarCode>,
    private val appEntitlements: AppEntitlements,
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val leaderboardPreferences: LeaderboardPreferences,
    private val displayNameHelper: DisplayNameHelper,
    private val mainThread: Scheduler,
    private val ioThreadScheduler: Scheduler,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val networkStatusProvider: NetworkStatusProvider
) : ConfirmablePresenter {

    /**
     * Null until attachView. Every view call goes through getView() with a safe call, so updates
     * that arrive with no view attached are dropped.
     */
    private var attachedView: View? = null
    /**
     * Holds every subscription started here, both store fetches and network actions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Backing list for the adapter. Rows are found by userId, and the positions sent to the view
     * are indexes into this list.
     */
    private val connectionPlaques = ConnectionPlaqueList()

    /**
     * Called on the main thread with each store result from loadConnections; the returned plaques
     * replace the whole list, in the returned order.
     */
    abstract fun mapConnections(connectionsResponse: ConnectionsResponse): List<ConnectionPlaque>

    /**
     * Callbacks the presenter uses to drive the screen. Each show*Prompt method receives the
     * userID and username that the matching prompt method was given.
     */
    interface View {

        fun onViewAttached()

        fun refreshDisplay()

        fun notifyItemChanged(index: Int)

        fun notifyItemRemoved(index: Int)

        fun hideProgress()

        fun showContent()

        fun showLoadError()

        fun showOfflineError()

        fun showBlockPrompt(userID: Int, username: String)

        fun showRejectPrompt(userID: Int, username: String)

        fun showRemovePrompt(userID: Int, username: String)
    }

    fun getView(): View? = attachedView

    /**
     * Unlike the other actions, this does not refetch the store. On success the row is removed
     * with blocked set, which also adds the user to the blocked-list entrance row.
     */
    open fun blockUser(userID: Int) {

        val connectionUpdate = ConnectionUpdate(userID)
        disposables.add(
            appEntitlements.cookieStream().subscribeOn(ioThreadScheduler)
                .flatMap { cookie -> leaderboardNetworkAPI.blockConnection(cookie, connectionUpdate) }
                .observeOn(mainThread)
                .subscribe(
                    { removeConnectionPlaque(userID, true) },
                    { throwable ->
                        NYTLogger.logError(throwable, "Failed to block the request")
                    }
                )
        )
    }

    /**
     * Each emission first starts a background store fetch, then removes the row without adding it
     * to the blocked list. Errors are only logged, and the list is left as it was.
     */
    open fun unblockUser(userID: Int) {
        val connectionUpdate = ConnectionUpdate(userID)
        disposables.add(
            appEntitlements.cookieStream().subscribeOn(ioThreadScheduler)
                .flatMap { cookie -> leaderboardNetworkAPI.unblockConnection(cookie, connectionUpdate) }
                .observeOn(mainThread)
                .doOnNext { fetchConnections() }
                .subscribe(
                    { removeConnectionPlaque(userID, false) },
                    { throwable ->
                        NYTLogger.logError(throwable, "Failed to unblock the request")
                    }
                )
        )
    }

    /**
     * The fetch is subscribed to and kept in disposables; the list on screen is not rebuilt from
     * its result.
     */
    private fun fetchConnections() {
        disposables.add(leaderboardsStore.fetch(BarCode.empty())
            .subscribeOn(ioThreadScheduler)
            .subscribe(
                { },
                { NYTLogger.logError(it, "error refreshing connections") }
            )
        )
    }

    /**
     * Returns a row to its waiting state after a failed approval: not highlighted and actionable
     * again.
     */
    open fun setPendingRequest(userID: Int) {
        val i = connectionPlaques.indexOfFirst { connectionPlaque ->
            connectionPlaque.userId == userID
        }

        connectionPlaques[i].highlighted = false
        connectionPlaques[i].actionable = true
        getView()?.notifyItemChanged(i)
    }

    /**
     * Final state after approval: the row stays in the list but is muted and no longer actionable.
     */
    open fun setApprovedRequest(userID: Int) {
        val i = connectionPlaques.indexOfFirst { connectionPlaque ->
            connectionPlaque.userId == userID
        }

        connectionPlaques[i].highlighted = false
        connectionPlaques[i].actionable = false
        connectionPlaques[i].muted = true
        getView()?.notifyItemChanged(i)
    }

    /**
     * Used while an approval is in flight: the row is highlighted and not actionable.
     */
    open fun setLoadingRequest(userID: Int) {
        val i = connectionPlaques.indexOfFirst { connectionPlaque ->
            connectionPlaque.userId == userID
        }

        connectionPlaques[i].highlighted = true
        connectionPlaques[i].actionable = false
        getView()?.notifyItemChanged(i)
    }

    /**
     * When offline, no fetch is made and only the offline error is shown. When online, the result
     * replaces the list, and an error shows the load error.
     */
    private fun loadConnections() {
        if (networkStatusProvider.isOnline) {
            disposables.add(leaderboardsStore.fetch(BarCode.empty())
                .subscribeOn(ioThreadScheduler)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // clear then addAll keeps the same list instance that the adapter reads.
                        // For example, a response mapped to 5 plaques leaves exactly those 5 rows,
                        // whatever was there before.
                        val connectionPlaqueList = mapConnections(it)
                        connectionPlaques.clear()
                        connectionPlaques.addAll(connectionPlaqueList)
                        getView()?.hideProgress()
                        getView()?.showContent()
                    },
                    {
                        NYTLogger.logError(it, "error loading connections")
                        getView()?.showLoadError()
                    }
                )
            )
        } else {
            getView()?.showOfflineError()
        }
    }

    /**
     * The view is stored before onViewAttached and before the load, so load results and the
     * offline error reach this view.
     */
    fun attachView(attachingView: View) {
        this.attachedView = attachingView
        attachingView.onViewAttached()
        loadConnections()
    }

    /**
     * Same pattern as unblockUser but with the removeConnection endpoint: a refetch on each
     * emission, then the row is removed without going to the blocked list.
     */
    open fun removeConnection(userID: Int) {
        val connectionUpdate = ConnectionUpdate(userID)
        disposables.add(
            appEntitlements.cookieStream().subscribeOn(ioThreadScheduler)
                .flatMap { cookie -> leaderboardNetworkAPI.removeConnection(cookie, connectionUpdate) }
                .observeOn(mainThread)
                .doOnNext { fetchConnections() }
                .subscribe(
                    { removeConnectionPlaque(userID, false) },
                    { throwable ->
                        NYTLogger.logError(throwable, "Failed to reject the request")
                    }
                )
        )
    }

    /**
     * Declines a pending request through the rejectRequest endpoint. On success the row goes away
     * the same way as a removed connection.
     */
    open fun rejectRequest(userID: Int) {
        val connectionUpdate = ConnectionUpdate(userID)
        disposables.add(
            appEntitlements.cookieStream().subscribeOn(ioThreadScheduler)
                .flatMap { cookie -> leaderboardNetworkAPI.rejectRequest(cookie, connectionUpdate) }
                .observeOn(mainThread)
                .doOnNext { fetchConnections() }
                .subscribe(
                    { removeConnectionPlaque(userID, false) },
                    { throwable ->
                        NYTLogger.logError(throwable, "Failed to reject the request")
                    }
                )
        )
    }

    /**
     * Rows are matched by userId and i is taken before removal, so the view is told the row's old
     * position. If no row has this userID, nothing is changed. A blocked row is
     * handed on to the blocked-list entrance after it has been removed.
     */
    open fun removeConnectionPlaque(userID: Int, blocked: Boolean) {
        val i = connectionPlaques.indexOfFirst { connectionPlaque ->
            connectionPlaque.userId == userID
        }
        if (i == -1) return

        val connectionPlaque = connectionPlaques[i]
        if (connectionPlaques.remove(connectionPlaque)) {
            getView()?.notifyItemRemoved(i)
        } else {
            getView()?.notifyItemChanged(i)
        }

        if (blocked) {
            addToBlockedList(connectionPlaque)
        }
    }

    /**
     * Runs only when the list has more than one header row. For example, with two headers the last
     * plaque in the list becomes the link to the blocked list; with one header or none, nothing
     * changes.
     */
    private fun addToBlockedList(unselectedPlaque: ConnectionPlaque) {
        val blockedList = connectionPlaques.filter { it.isHeader }
        if (blockedList.size > 1) {
            // The last plaque links to the blocked list
            val blockedEntrance = connectionPlaques[connectionPlaques.size - 1]
            blockedEntrance.blockedListLink = true
            blockedEntrance.text = "View Blocked List"

            val blockedUsers = blockedEntrance.blockedUsers
            if (blockedUsers.isNullOrEmpty()) {
                // For the first blocked user, a new one-item list is created. Later users are
                // appended to a copy, so the entrance's list object is replaced rather than
                // mutated. The plaque must carry a user, or !! throws.
                blockedEntrance.blockedUsers = listOf(unselectedPlaque.user!!)
            } else {
                val blockedUsersList = blockedUsers.toMutableList()
                blockedUsersList.add(unselectedPlaque.user!!)
                blockedEntrance.blockedUsers = blockedUsersList
            }
            // The entrance is the last row, so its index is size - 1.
            getView()?.notifyItemChanged((connectionPlaques.size) - 1)
        }
    }

    /**
     * Only ManageFriendsInteraction events are forwarded to the sink. Any other event type throws
     * IllegalArgumentException instead of being ignored.
     */
    fun trackEvent(event: AnalyticsEvent) {
        if (event is ManageFriendsInteraction) {
            analyticsEventObserver.send(event)
        } else {
            throw IllegalArgumentException("Unhandled Analytics Event, event should be related to Friends Management in Leaderboards")
        }
    }

    override fun getCount(): Int = connectionPlaques.size

    /**
     * The prompt methods only forward to the view; they change no list state and start no network
     * call.
     */
    override fun promptReject(userID: Int, username: String) {
        getView()?.showRejectPrompt(userID, username)
    }

    override fun promptRemove(userID: Int, username: String) {
        getView()?.showRemovePrompt(userID, username)
    }

    override fun promptBlock(userID: Int, username: String) {
        getView()?.showBlockPrompt(userID, username)
    }

    /**
     * Asks the view to redraw without reloading any data.
     */
    override fun refresh() {
        getView()?.refreshDisplay()
    }

    /**
     * Marks the row as loading before the call, so the change shows at once. Success mutes the row
     * and failure puts it back to pending, both on the main thread.
     */
    override fun confirmRequest(userID: Int) {
        val connectionUpdate = ConnectionUpdate(userID)
        setLoadingRequest(userID)
        disposables.add(
            appEntitlements.cookieStream().subscribeOn(ioThreadScheduler)
                .flatMap { cookie -> leaderboardNetworkAPI.approveConnection(cookie, connectionUpdate) }
                .observeOn(mainThread)
                .doOnNext { fetchConnections() }
                .subscribe(
                    {
                        setApprovedRequest(userID)
                        fetchConnections()
                    },
                    {
                        setPendingRequest(userID)
                        NYTLogger.logError(it, "Failed to approve the request")
                    }
                )
        )
    }

    /**
     * Renaming moves the row from EDITING to EDIT_PENDING and shows the typed name while the
     * helper submits it. Success sets EDITABLE and shows the name stored in preferences; failure
     * goes back to EDITING with an error label. If no row is EDITING, editingItem is null and only
     * the submission runs.
     */
    override fun submitName(newName: String) {
        val editingItem =
            connectionPlaques.find { it.editableState == ConnectionPlaque.EditableState.EDITING }
        editingItem?.editableState = ConnectionPlaque.EditableState.EDIT_PENDING

        editingItem?.text = newName
        notifyEditableItemChanged()

        val nameSubmitter = displayNameHelper.submitDisplayName(newName)

        disposables.add(
            nameSubmitter.subscribeOn(ioThreadScheduler)
                .observeOn(mainThread)
                .subscribe({
                    editingItem?.editableState = ConnectionPlaque.EditableState.EDITABLE
                    // Reads back the stored display name rather than newName. It must be non-null
                    // here, or !! throws.
                    editingItem?.text = leaderboardPreferences.displayName!!
                    notifyEditableItemChanged()
                }, {
                    // The label is the exception's message when the error is a
                    // DisplayNameException that has a message. For any other error, it is the
                    // default display name.
                    editingItem?.label =
                        if (it is DisplayNameHelper.DisplayNameException) it.message
                            ?: DisplayNameHelper.defaultDisplayName() else DisplayNameHelper.defaultDisplayName()
                    editingItem?.editableState = ConnectionPlaque.EditableState.EDITING
                    notifyEditableItemChanged()
                })
        )
    }

    /**
     * Reports the first row whose state is anything other than NOT_EDITABLE. indexOf turns that
     * row into the position sent to the view.
     */
    private fun notifyEditableItemChanged() {
        val editableItem =
            connectionPlaques.find { it.editableState != ConnectionPlaque.EditableState.NOT_EDITABLE }
        getView()?.notifyItemChanged(connectionPlaques.indexOf(editableItem))
    }

    /**
     * Moves the first EDITABLE row to EDITING, then notifies the view through the same
     * editable-row lookup.
     */
    override fun startEditing() {
        val editableItem =
            connectionPlaques.find { it.editableState == ConnectionPlaque.EditableState.EDITABLE }
        editableItem?.editableState = ConnectionPlaque.EditableState.EDITING

        notifyEditableItemChanged()
    }

    /**
     * Discards the typed text by restoring the stored display name, returns the row to EDITABLE,
     * and clears any error label left by a failed submit.
     */
    override fun cancelEditing() {
        val editingItem =
            connectionPlaques.find { it.editableState == ConnectionPlaque.EditableState.EDITING }
        editingItem?.text = leaderboardPreferences.displayName!!
        editingItem?.editableState = ConnectionPlaque.EditableState.EDITABLE
        editingItem?.label = null
        notifyEditableItemChanged()
    }

    /**
     * EDITING and EDIT_PENDING each get their own item type. NOT_EDITABLE, EDITABLE and
     * UNBLOCKABLE all share the generic plaque type.
     */
    override fun getItemType(at: Int): ConfirmableItemType = when (connectionPlaques[at].editableState) {
        ConnectionPlaque.EditableState.NOT_EDITABLE -> ConfirmableItemType.GENERIC_PLAQUE
        ConnectionPlaque.EditableState.EDITABLE -> ConfirmableItemType.GENERIC_PLAQUE
        ConnectionPlaque.EditableState.EDITING -> ConfirmableItemType.EDITING
        ConnectionPlaque.EditableState.UNBLOCKABLE -> ConfirmableItemType.GENERIC_PLAQUE
        ConnectionPlaque.EditableState.EDIT_PENDING -> ConfirmableItemType.EDIT_PENDING
    }

    override fun bindConfirmableItem(position: Int, adapterView: ConfirmableAdapterView) {
        adapterView.bind(connectionPlaques[position])
    }

    /**
     * Editing rows also request focus when bound, unlike rows bound through bindConfirmableItem.
     */
    override fun bindEditingItem(position: Int, adapterView: EditingAdapterView) {
        adapterView.bind(connectionPlaques[position])
        adapterView.requestFocus()
    }
}
