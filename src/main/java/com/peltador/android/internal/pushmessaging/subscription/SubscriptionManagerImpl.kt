package com.peltador.android.internal.pushmessaging.subscription

import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao
import com.peltador.android.internal.pushmessaging.model.NYTUser
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.android.internal.pushmessaging.tagmanager.TagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Keeps the device's subscription (token, user, tags) in the database and sends it to the push
 * server through a SubscriptionWorker whenever it changes. Every change runs under one lock.
 */
internal class SubscriptionManagerImpl(
    private val settings: PushMessaging.Settings,
    private val userProvider: NYTPushMessagingUserProvider,
    private val tokenProvider: FCMTokenProvider,
    private val api: PushSubscriptionAPI,
    private val dao: PushMessagingDao,
    val tagManager: TagManager,
    private val agentId: String,
    private val workManagerProxy: WorkManagerProxy,
    private val timeZone: String,
    private val namedTimeZone: String,
    scope: CoroutineScope,
) {
    private val mutex = Mutex()

    /** The latest user; the server gets its cookie and advertising id, which are not stored. */
    private var user = NYTUser()

    init {
        scope.launch { TagMetadataUpdatesCollector(this@SubscriptionManagerImpl).run() }
        combine(tokenProvider.observeToken(), userProvider.onNYTUser()) { token, user -> token to user }
            .map { (token, user) -> onTokenOrUser(token, user) }
            .launchIn(scope)
    }

    fun observeTags(): Flow<Set<Tag>> = dao.observeTags().map { it.toSet() }

    suspend fun addTags(tagIds: Set<String>) = toggleTags(tagIds, on = true)

    suspend fun removeTags(tagIds: Set<String>) = toggleTags(tagIds, on = false)

    /** A required tag stays on. */
    private suspend fun toggleTags(tagIds: Set<String>, on: Boolean) = mutex.withLock {
        val tags = dao.observeTags().first().map {
            if (it.tagId in tagIds && !it.isRequired) it.copy(isToggledOn = on) else it
        }
        dao.replaceAllTags(tags)
        updateSubscription { it.copy(tags = tags.onIds()) }
    }

    /**
     * New tag metadata replaces the stored tags; a tag already stored keeps the user's choice, a
     * required one is always on.
     */
    suspend fun onTagMetadata(metadata: Set<Tag>) = mutex.withLock {
        val stored = dao.observeTags().first().associateBy { it.tagId }
        val tags = metadata.map { tag ->
            val isToggledOn = tag.isRequired || (stored[tag.tagId]?.isToggledOn ?: tag.isToggledOn)
            tag.copy(isToggledOn = isToggledOn)
        }
        dao.replaceAllTags(tags)
        updateSubscription { it.copy(tags = tags.onIds()) }
    }

    private suspend fun onTokenOrUser(token: String, user: NYTUser) = mutex.withLock {
        this.user = user
        // The cookie is not stored, so a change of it alone is sent as well.
        updateSubscription(force = true) {
            it.copy(token = token, regiId = user.regiId, appVersion = settings.appVersion, environment = settings.environment.name)
        }
    }

    /** Stores the changed subscription as not yet sent and schedules the sending. */
    private suspend fun updateSubscription(force: Boolean = false, change: (Subscription) -> Subscription) {
        val current = dao.getSubscription()
            ?: Subscription("", emptySet(), 0, settings.appVersion, false, settings.environment.name)
        val updated = change(current).copy(isReady = false)
        if (!force && updated == current.copy(isReady = false) && current.isReady) return
        dao.updateSubscription(updated)
        // Without a token the server cannot address the device; the token's arrival sends it.
        if (updated.token.isNotEmpty()) workManagerProxy.enqueueSubscriptionSync()
    }

    /** Sends the stored subscription; false when it must be tried again. */
    suspend fun sync(): Boolean = mutex.withLock {
        val subscription = dao.getSubscription() ?: return true
        if (subscription.isReady || subscription.token.isEmpty()) return true
        val body = mapOf(
            "token" to subscription.token,
            "appId" to settings.appId,
            "appVersion" to subscription.appVersion,
            "agentId" to agentId,
            "platform" to "android",
            "tags" to subscription.tags.toList(),
            "regiId" to subscription.regiId,
            "cookie" to user.cookie,
            "advertisingId" to user.advertisingId,
            "timeZone" to timeZone,
            "namedTimeZone" to namedTimeZone,
        )
        val sent = try {
            api.updateSubscription(body).isSuccessful
        } catch (e: Exception) {
            Timber.tag("PushMessaging").e(e)
            false
        }
        if (sent) dao.updateSubscription(subscription.copy(isReady = true))
        sent
    }

    private fun List<Tag>.onIds(): Set<String> = filter { it.isToggledOn }.map { it.tagId }.toSet()
}
