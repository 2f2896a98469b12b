package com.peltador.android.comments.data.module

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The comments library's local stores: the database of draft comments and the preferences that
 * keep how the commenter signs. The comments requests go through the app's GraphQL client.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommentsModule {

    @Provides
    @Singleton
    fun provideDraftCommentDatabase(application: Application): DraftCommentDatabase =
        Room.databaseBuilder(
            application.applicationContext,
            DraftCommentDatabase::class.java,
            "draft-comment-database.db"
        ).build()

    /**
     * The store runs on the IO dispatcher under a supervisor job, so one failed write does not
     * cancel the scope for later ones; no older preferences are migrated.
     */
    @Provides
    @Singleton
    fun provideDataStore(application: Application): WriteNewCommentPreferencesDataStore =
        WriteNewCommentPreferencesDataStore(
            PreferenceDataStoreFactory.create(
                migrations = emptyList(),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { File(application.filesDir, "reporter_reply_signal.preferences_pb") }
            )
        )
}
