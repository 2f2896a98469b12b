/*
 * Room database holding only DraftCommentEntity rows, at schema version 1, without an exported
 * schema.
 */
package com.peltador.android.comments.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DraftCommentEntity::class], version = 1, exportSchema = false)
abstract class DraftCommentDatabase : RoomDatabase() {
    abstract fun draftCommentDao(): DraftCommentDao
}
