/*
 * Wraps the Play Services credentials client in RxJava types: requestCredentials returns a
 * Single<Credential> and saveCredential returns a Completable. Each one makes its call on
 * subscribe and finishes through deliverCredentialResult or deliverSaveResult. When the Task fails
 * with a ResolvableApiException, the emitter is kept in pendingRequestCallback or saveCallback,
 * and a resolution screen is launched with one of two fixed request codes. The host must then pass
 * its activity results to handleActivityResult, which matches the code and completes the stored
 * emitter.
 */
package com.peltador.android.subauth.login.helper

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CredentialHelper
import unnamed.Logger

/**
 * Manages credential retrieval and saving using Google SmartLock.
 */
class GoogleCredentialManager(private val activity: Activity, private val resolveHints: Boolean) :
        CredentialHelper {

    /**
     * Emitter of a requestCredentials Single that is waiting on a resolution screen; it is set
     * just before the resolution starts and completed only by handleActivityResult with
     * credentialRequestCode.
     */
    private var pendingRequestCallback: SingleEmitter<Credential>? = null
    private var saveCallback: CompletableEmitter? = null
    val credentialsClient: CredentialsClient

    init {
        val credentialsOptions = CredentialsOptions.Builder()
                .d().c()
        credentialsClient = Credentials.getClient(activity.applicationContext, credentialsOptions)
    }

    fun requestCredentials(request: CredentialRequest): Single<Credential> {
        // Single.create defers the work: nothing is requested until subscription, and each
        // subscription issues a fresh request.
        return Single.create(SingleOnSubscribe { emitter ->
            Logger.info("requestCredentials")
            val task = credentialsClient.request(request)
            // A task that has already finished is delivered at once; otherwise
            // deliverCredentialResult runs as the task's continuation.
            if (task.isComplete) {
                deliverCredentialResult(emitter, task)
            } else {
                task.continueWith { deliverCredentialResult(emitter, it) }
            }
        })
    }

    /**
     * Uses the same deferred pattern as requestCredentials. Because debugLogging is false, the
     * first logged value is always masked as "***".
     */
    fun saveCredential(credential: Credential): Completable =
            Completable.create { cs ->
                Logger.info("saveCredential: ${if (debugLogging) credential.R0() else "***"} : ${credential.I0()}")


                val task = credentialsClient.save(credential)
                if (task.isComplete) {
                    deliverSaveResult(cs, task)
                } else {
                    task.continueWith { deliverSaveResult(cs, it) }
                }
            }

    /**
     * Every failure path ends the Single with NoSuchElementException, whatever the underlying
     * exception was; only the resolution branch leaves the emitter open.
     */
    private fun deliverCredentialResult(emitter: SingleEmitter<Credential>,
                                        task: Task<CredentialRequestResponse>) {
        // Credential was retrieved successfully, no need to resolve
        if (task.isSuccessful) {
            if (task.result?.credential != null) {
                val credential = task.result!!.credential!!
                Logger.info("readCredentials Success: " + credential.I0())
                emitter.onSuccess(credential)
                return
            } else {
                Logger.warn("Credential Request was successful but result was empty")
                emitter.onError(NoSuchElementException())
                return
            }
        }

        val e = task.exception
        if (e != null) {
            if (e is ResolvableApiException) {
                // SIGN_IN_REQUIRED is refused when resolveHints is false; any other resolvable
                // status, or any status when resolveHints is true, opens the resolution UI.
                if (e.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
                    Logger.warn("Credential Save Request resolve requires sign-in but not allowed (resolveHints = $resolveHints)")
                    emitter.onError(NoSuchElementException())
                } else {
                    Logger.debug(e, "Credential Request is resolving...")
                    // Stored before launching so handleActivityResult has an emitter to complete
                    // when the result comes back.
                    pendingRequestCallback = emitter
                    e.startResolutionForResult(activity, credentialRequestCode)
                }
            } else {
                Logger.error(e, "Credential Request was unsuccessful")
                emitter.onError(NoSuchElementException())
            }
        } else {
            Logger.warn("Credential Save Request was unsuccessful")
            emitter.onError(NoSuchElementException())
        }
    }

    /**
     * Must be forwarded from the host activity's onActivityResult. Code 11003 goes to the request
     * branch and 11004 to the save branch; any other code returns false so the caller can handle
     * it.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var result = true
        if (requestCode == credentialRequestCode) {
            // A credential is read only with RESULT_OK, a non-null intent and the
            // Credential.EXTRA_KEY extra; a cancel or a missing extra fails the pending Single.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(Credential.EXTRA_KEY)) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential == null) {
                    Logger.warn("Credential Request was not successful: empty credential")
                    pendingRequestCallback?.onError(NoSuchElementException())
                } else {
                    Logger.info("Credential Request was resolved & successful")
                    pendingRequestCallback?.onSuccess(credential)
                }
            } else {
                Logger.warn("Credential Request was not successful")
                pendingRequestCallback?.onError(NoSuchElementException())
            }
        } else if (requestCode == credentialSaveRequestCode) {
            // The save outcome depends only on resultCode; the returned intent is not read.
            if (resultCode == Activity.RESULT_OK) {
                Logger.info("Credential Save was resolved & successful")
                saveCallback?.onComplete()
            } else {
                Logger.warn("Credential Save was not successful")
                saveCallback?.onError(RuntimeException("Credential Not saved"))
            }
        } else {
            result = false
        }

        return result
    }

    /**
     * Unlike the request path, a non-resolvable exception is passed to the Completable unchanged,
     * and a failure without an exception becomes a RuntimeException.
     */
    private fun deliverSaveResult(ce: CompletableEmitter, task: Task<Void>) {
        if (task.isSuccessful) {
            Logger.info("Credential Save was successful")
            ce.onComplete()
        } else {
            val e = task.exception
            if (e == null) {
                Logger.info("Credential Save was successful")
                ce.onError(RuntimeException("Credential Not saved"))
                return
            }

            // Any resolvable save failure launches a resolution; resolveHints is not checked here.
            if (e is ResolvableApiException) {
                Logger.debug(e, "Credential Save is resolving...")
                saveCallback = ce
                e.startResolutionForResult(activity, credentialSaveRequestCode)
            } else {
                Logger.error(e, "Credential Save was unsuccessful")
                ce.onError(e)
            }
        }
    }

    companion object {
        private val debugLogging = false
        private const val baseRequestCode = 11003

        /**
         * The counter starts at 0 and the companion is initialized once, so credentialRequestCode
         * is 11003 and credentialSaveRequestCode is 11004 for every instance.
         */
        private val requestCodeCounter = AtomicInteger()
        private val credentialRequestCode = baseRequestCode + requestCodeCounter.getAndIncrement()
        private val credentialSaveRequestCode =
                baseRequestCode + requestCodeCounter.getAndIncrement()
    }
}
