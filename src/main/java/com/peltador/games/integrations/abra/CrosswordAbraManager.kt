/*
 * Wraps AbraManager so that its setup starts when the singleton is built and repeats whenever the
 * subscription client reports purchases. Construction initializes the manager, launches a forced
 * refresh on the given dispatcher without waiting for it, and then signals true on
 * stateObservable. reloadConfig reinitializes the manager and signals again.
 */
package com.peltador.games.integrations.abra

import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import javax.inject.Inject

import com.peltador.android.abra.AbraManager
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
open class CrosswordAbraManager @Inject constructor(
    private val abraManager: AbraManager,
    subauthClient: SubauthRxJavaClient,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) {
    /**
     * BehaviorSubject replays the latest value, so late subscribers receive true immediately.
     */
    private val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val stateObservable: Observable<Boolean> = stateSubject
    private val scope = CoroutineScope(dispatcher)

    init {
        abraManager.initializeManager()
        scope.launch {
            abraManager.forceRefresh()
        }
        // This is emitted right after the refresh is launched, so true does not mean the refresh
        // has finished.
        stateSubject.onNext(true)
    }

    /**
     * Declared after init, so this subscription starts only once initial setup has run. An error
     * is logged and ends the subscription.
     */
    private val entitlementDisposable: Disposable = subauthClient.observePurchases().subscribe(
        { reloadConfig() },
        { e ->
            NYTLogger.error(e, "Error loading ABRA config on entitlement change")
        }
    )

    fun reloadConfig() {
        abraManager.initializeManager()

        stateSubject.onNext(true)
    }

    companion object {

        enum class AbraEnv(private val title: String, val integration: String) {
            PROD("Production", "android-crossword-prd"),
            STG("Staging", "android-crossword-stg"),
        }
    }
}
