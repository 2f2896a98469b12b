/*
 * Declares the Room queries for the single subscription record and the tags table. The observe
 * methods return Flows that Room re-queries whenever their table changes, while the suspend
 * methods run once.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class PushMessagingDao {

    @Query("SELECT * FROM subscription")
    abstract fun observeSubscription(): Flow<Subscription?>

    /**
     * If the table holds several rows, only the first is returned; an empty table gives null.
     */
    @Query("SELECT * FROM subscription")
    abstract suspend fun getSubscription(): Subscription?

    @Query("SELECT * FROM tags")
    abstract fun observeTags(): Flow<List<Tag>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubscription(subscription: Subscription)

    /**
     * Tags whose key already exists are skipped rather than overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTags(tags: List<Tag>)

    @Query("DELETE FROM tags")
    abstract suspend fun deleteTag()

    @Query("SELECT COUNT(*) FROM tags")
    abstract suspend fun countTags(): Int

    /**
     * The delete and insert commit together, so observers never see an emptied tags table in
     * between.
     */
    @Transaction
    open suspend fun replaceAllTags(tags: List<Tag>) {
        deleteTag()
        insertTags(tags)
    }
}
