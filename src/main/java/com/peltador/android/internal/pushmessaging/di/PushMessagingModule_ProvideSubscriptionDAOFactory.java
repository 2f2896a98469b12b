/*
 * Returns a new DAO wrapper around the database kept in the static PushMessagingDatabase.instance.
 * The database is created on the first call, with a check before and inside a lock on the
 * companion object, and later calls reuse the stored instance.
 */
package com.peltador.android.internal.pushmessaging.di;

import android.app.Application;

import androidx.room.Room;

import com.peltador.android.internal.pushmessaging.database.PushMessagingDao;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDaoWrapper;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase;

import dagger.internal.Provider;

public abstract class PushMessagingModule_ProvideSubscriptionDAOFactory implements Provider {
   public static PushMessagingDaoWrapper provideSubscriptionDao(PushMessagingModule module, Application application) {
      application.getClass();
      PushMessagingDatabase.Companion lock = PushMessagingDatabase.Companion;
      PushMessagingDatabase database = PushMessagingDatabase.instance;
      // Shared database instance, built once under the companion's lock
      if (database == null) {
         synchronized (lock) {
            // The field is read again inside the lock, so a thread that waited while another
            // thread built the database reuses that instance instead of building a second one.
            database = PushMessagingDatabase.instance;
            if (database == null) {
               // The Room database is built from the given application under the file name
               // push-sub.db and stored in the static field before the DAO is taken.
               database = PushMessagingDatabase.instance = (PushMessagingDatabase)Room.a(application, PushMessagingDatabase.class, "push-sub.db").b();
            }
         }
      }

      PushMessagingDao dao = database.dao();
      return new PushMessagingDaoWrapper(dao);
   }
}
