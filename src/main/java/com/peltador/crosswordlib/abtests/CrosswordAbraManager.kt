/*
 * Wraps an A/B testing manager so that it initializes on creation and again whenever the login
 * state changes. Each refresh pushes true into a subject, and callers observe that through
 * refreshes; the subject never emits false. The forced refresh runs only once, on the given
 * dispatcher, while later refreshes only re-initialize the manager.
 */
package com.peltador.crosswordlib.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable

open class CrosswordAbraManager(
    private val abraManager: AbraManager,
    subauthClient: SubauthRxJavaClient,
    dispatcher: CoroutineDispatcher
) {

    companion object {
        enum class AbraEnv(private val title: String, private val integration: String) {
            PROD("Production", "android-crossword-prd"),
            STG("Staging", "android-crossword-stg");

            fun getIntegration(): String {
                return integration
            }
        }
    }

    private val refreshSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * A BehaviorSubject replays its latest value, so late subscribers get true at once.
     */
    val refreshes: Observable<Boolean> = refreshSubject


    private val scope = CoroutineScope(dispatcher)

    fun refresh() {
        abraManager.initializeManager()
        refreshSubject.onNext(true)
    }

    private val subscription : Disposable

    init {
        abraManager.initializeManager()
        // This runs on the dispatcher without being awaited, so the emission below can happen
        // before it finishes.
        scope.launch {
            abraManager.forceRefresh()
        }
        refreshSubject.onNext(true)
        // Each login-state change re-initializes the manager and emits again; an error is logged
        // and ends this subscription.
        subscription = subauthClient.observeLoginStateChanges().asObservable().subscribe(
            { refresh() },
            { NYTLogger.error(it, "Error loading ABRA config on entitlement change") }
        )
    }

}
