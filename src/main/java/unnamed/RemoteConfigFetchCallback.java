/*
 * Routes the outcome of a Play services task back to the held RemoteConfigManager. On success the
 * Boolean result goes to RemoteConfigManager.b, and on failure the exception goes to
 * RemoteConfigManager.a.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exception) {
        RemoteConfigManager.a(this.manager, exception);
    }
}
