/*
 * Supplies Firebase registration tokens through a flow fed from two sources. getLatestToken asks
 * FirebaseMessaging for the current token, and FCMService pushes refreshed ones through
 * emitFirebaseToken. The flow replays the last token to each new collector.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class FCMTokenProviderImpl(val firebaseMessaging: FirebaseMessaging): FCMTokenProvider {
    var tokenTask: Task<String>? = null

    /**
     * Created on first access by either source or by observeToken.
     */
    val tokenFlow by lazy {
        MutableSharedFlow<String>(replay = 1)
    }

    // Publishes the Firebase token once the token task has completed successfully
    fun listenForFirebaseToken() {
        // A failed or cancelled task emits nothing, and the latest task is kept in tokenTask.
        tokenTask = firebaseMessaging.token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                // The listener cannot suspend, so emit runs in a coroutine on the file's
                // main-thread scope.
                mainScope.launch {
                    tokenFlow.emit(token)
                }
            }
        }
    }

    /**
     * environment is not used, and each call starts a new token request.
     */
    override fun getLatestToken(environment: String?) = listenForFirebaseToken()

    override fun observeToken(): Flow<String> = tokenFlow
}

internal suspend fun FCMTokenProviderImpl.emitFirebaseToken(token: String) {
    tokenFlow.emit(token)
}

/**
 * Shared by all instances in this file, and its coroutines run on the Android main thread.
 */
private val mainScope = CoroutineScope(Dispatchers.Main)
