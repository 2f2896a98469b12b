/*
 * Reacts to Firebase background-state changes. A false flag calls c() on the
 * DefaultHeartBeatController returned by app.h.get(), and a true flag makes no controller call.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public HeartBeatBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean bl) {
        if (!bl) {
            ((DefaultHeartBeatController)this.app.h.get()).c();
            return;
        }
        Object appLock = FirebaseApp.j;
    }
}
