/*
 * Extends PushMessagingDao so callers keep the same type while the one-shot suspend calls stop
 * throwing. Each catch logs under the "PushMessaging" tag and returns a fallback of 0, null or
 * Unit. The two observe flows pass through unguarded, so their errors still reach collectors.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.annotation.Keep
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

// Delegates to the real DAO, logging database errors instead of propagating them.
@Keep
internal class PushMessagingDaoWrapper(private val delegate: PushMessagingDao): PushMessagingDao() {
    /**
     * A failed count returns 0, which callers cannot tell apart from an empty tags table.
     */
    override suspend fun countTags(): Int = try {
        delegate.countTags()
    } catch (e: Exception) {
        // Timber.tag only applies to the next log call, so it must come directly before Timber.e.
        Timber.tag("PushMessaging")
        Timber.e(e)
        0
    }

    override suspend fun deleteTag() = try {
        delegate.deleteTag()
    } catch (e: Exception) {
        Timber.tag("PushMessaging")
        Timber.e(e)
    }

    /**
     * On failure this returns null, the same value as when no subscription row exists.
     */
    override suspend fun getSubscription(): Subscription? = try {
        delegate.getSubscription()
    } catch (e: Exception) {
        Timber.tag("PushMessaging")
        Timber.e(e)
        null
    }


    /**
     * Room re-emits after any write to tags, even one that leaves the same rows, such as
     * replaceAllTags with an identical list; consecutive equal lists are dropped here.
     */
    override fun observeTags(): Flow<List<Tag>> = delegate.observeTags()
        .distinctUntilChanged()


    override fun observeSubscription(): Flow<Subscription?> = delegate.observeSubscription()

    override suspend fun insertTags(tag: List<Tag>) = try {
        delegate.insertTags(tag)
    } catch (e: Exception) {
        Timber.tag("PushMessaging")
        Timber.e(e)
    }

    /**
     * This calls the delegate's transactional version, so a failed insert rolls back the delete
     * and the old tags remain.
     */
    override suspend fun replaceAllTags(tags: List<Tag>) = try {
        delegate.replaceAllTags(tags)
    } catch (e: Exception) {
        Timber.tag("PushMessaging")
        Timber.e(e)
    }

    override suspend fun updateSubscription(subscription: Subscription) = try {
        delegate.updateSubscription(subscription)
    } catch (e: Exception) {
        Timber.tag("PushMessaging")
        Timber.e(e)
    }
}
