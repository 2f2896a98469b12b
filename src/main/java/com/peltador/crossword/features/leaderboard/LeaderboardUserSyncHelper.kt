/*
 * Tracks whether the leaderboard profile sync has finished for the current login, exposing a
 * stream that only ever emits true. Construction replays a cached upgraded flag, starts a sync,
 * and subscribes to login changes. Each login change wipes the cached name and flag, then syncs
 * again. A sync stores the profile name and sets the flag when the user is subscribed and the
 * profile request succeeds.
 */
package com.peltador.crossword.features.leaderboard

import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ProfileResponse
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable

open class LeaderboardUserSyncHelper(
    private val subauthClient: SubauthRxJavaClient,
    private val entitlements: AppEntitlements,
    private val networkApi: LeaderboardNetworkAPI,
    private val gson: Gson,
    private val preferences: LeaderboardPreferences,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    /**
     * Pushed only true, whether the user is unsubscribed, the fetch succeeds or the request fails,
     * so callers learn when a sync ended, not its outcome.
     */
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val subscription: Disposable
    private var scope: CoroutineScope? = null

    init {
        // Signals before the first network sync, so a user upgraded in an earlier session is not
        // kept waiting.
        if (preferences.isUpgraded) {
            subject.onNext(true)
        }
        // Every login state change clears the cached profile and syncs again
        subscription = subauthClient
            .observeLoginState()
            .asObservable()
            .subscribe({
                ensureScope().launch {
                    if (!subauthClient.isSubscribed()) {
                        subject.onNext(true)
                    }
                }
                // Cleared before resync runs, so a failed or unsubscribed sync leaves no name from
                // the previous account.
                preferences.displayName = null
                preferences.isUpgraded = false
                resync()
            }, NYTLogger::e)
        resync()
    }

    /**
     * Lazily builds one Main-dispatcher scope that every launch in this class reuses.
     */
    private fun ensureScope(): CoroutineScope {
        if (scope == null) {
            scope = CoroutineScope(
                Job() + Dispatchers.Main
            )
        }
        return scope!!
    }

    fun resync() {
        ensureScope().launch {
            if (!subauthClient.isSubscribed()) {
                subject.onNext(true)
            } else {
                entitlements.cookieStream()
                    .subscribeOn(ioScheduler)
                    .flatMap { nyts ->
                        networkApi.getProfile(nyts)
                    }
                    .observeOn(mainScheduler)
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            // Decodes the body with Gson, then stores the name and flag before
                            // signalling, so observers read updated preferences.
                            val profileResponse = gson.fromJson(response.body(), ProfileResponse::class.java)
                            preferences.displayName = profileResponse.name
                            preferences.isUpgraded = true
                            subject.onNext(true)
                        } else {
                            subject.onNext(true)
                        }
                    }, NYTLogger::e)
            }
        }
    }

    /**
     * Callers subscribing while others are attached share one upstream subscription and see only
     * later signals.
     */
    open fun observeSync(): Observable<Boolean> = subject.share()
}
