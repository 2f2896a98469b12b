/*
 * Runs each time it is invoked with a Preference, acting on the
 * SubauthShowGamesUserStatePreference it was built with. While holding that preference's lock, it
 * calls E once for each element counted in m0. If an adapter is set, it then re-posts that
 * adapter's sync runnable. Last, it hands GlobalScope and a new applyItems coroutine object for
 * the same preference to BuildersKt.c.
 */
package com.peltador.games.integrations.subauth.devsettings;

import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class ApplyItemsListener implements Function1 {
    public final SubauthShowGamesUserStatePreference preference;

    public ApplyItemsListener(SubauthShowGamesUserStatePreference preference) {
        this.preference = preference;
    }

    /**
     * The argument must be a Preference: the cast throws ClassCastException otherwise, and
     * getClass throws NullPointerException on null. The value is not used after that.
     */
    @Override
    public final Object invoke(Object obj) {
        SubauthShowGamesUserStatePreference preference = this.preference;
        ((Preference) obj).getClass();
        // Drop every child preference, let the adapter resync, then load the items again.
        synchronized (preference) {
            ArrayList preferences = preference.m0;
            // The size is read once before the loop, so the number of passes is fixed at entry,
            // and each pass takes whatever element sits at index 0 at that moment.
            for (int i = preferences.size() - 1; i >= 0; i--) {
                preference.E((Preference) preferences.get(0));
            }
        }
        PreferenceGroupAdapter adapter = preference.d0;
        // d0 may be null, in which case the resync is skipped and control still reaches the call
        // below.
        if (adapter != null) {
            Handler handler = adapter.mHandler;
            Runnable syncRunnable = adapter.mSyncRunnable;
            // Removing pending posts of the runnable before posting it keeps a single queued sync
            // from this call instead of stacking duplicates.
            handler.removeCallbacks(syncRunnable);
            handler.post(syncRunnable);
        }
        BuildersKt.c(GlobalScope.INSTANCE, null, null,
                new SubauthShowGamesUserStatePreference$applyItems$1(preference, null), 3);
        // Returning Unit.INSTANCE meets the Function1 contract for a callback that has no result.
        return Unit.INSTANCE;
    }
}
