/*
 * Signals the end of a feature flag fetch by pushing TRUE to the provider's fetchCompleted stream
 * once the Task completes. The task's result and success are not read, so a task that completes
 * with an error still emits TRUE. Both variants do the same.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.peltador.games.core.featureflagging.FirebaseFeatureFlagProvider;

public final class FeatureFlagCompleteListener implements OnCompleteListener<Boolean> {
    // Selects which of the listener bodies below runs.
    public final int variant;
    public final FirebaseFeatureFlagProvider provider;

    public FeatureFlagCompleteListener(FirebaseFeatureFlagProvider firebaseFeatureFlagProvider, int variant) {
        this.variant = variant;
        this.provider = firebaseFeatureFlagProvider;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (this.variant) {
            case 0:
                this.provider.getFetchCompleted().onNext(Boolean.TRUE);
                return;
            default:
                this.provider.getFetchCompleted().onNext(Boolean.TRUE);
                return;
        }
    }
}
