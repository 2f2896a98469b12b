/*
 * Builds the DraftCommentDatabase with Room under the application context, stored in a file named
 * draft-comment-database.db.
 */
package com.peltador.android.comments.data.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.peltador.android.comments.data.db.DraftCommentDatabase;

import dagger.internal.Provider;

public abstract class CommentsModule_ProvideDraftCommentDatabaseFactory implements Provider {
    public static DraftCommentDatabase provideDraftCommentDatabase(Application application) {
        Context applicationContext = application.getApplicationContext();
        // A null application context fails here with NullPointerException, before Room is asked
        // for a builder.
        applicationContext.getClass();
        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, DraftCommentDatabase.class, "draft-comment-database.db");
        builder.p = false;
        builder.q = true;
        return (DraftCommentDatabase) builder.build();
    }
}
