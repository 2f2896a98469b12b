/*
 * Decides whether freshly fetched remote config gets activated once the task it continues from
 * completes. It yields a task holding false when fetchedTask.q() is false or its result is null.
 * It also yields false when activatedTask.q() holds, its result is non-null, and that result's c
 * equals the fetched one's. Otherwise it passes the fetched container to the config's e member and
 * chains an ActivationContinuation on c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class RemoteConfigContinuation implements Continuation {
    public final FirebaseRemoteConfig remoteConfig;
    public final Task fetchedTask;
    public final Task activatedTask;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig, Task task, Task task2) {
        this.remoteConfig = firebaseRemoteConfig;
        this.fetchedTask = task;
        this.activatedTask = task2;
    }

    @Override
    public final Object then(Task task) {
        Task<ConfigContainer> task2 = this.fetchedTask;
        if (task2.q()) {
            if (task2.getResult() != null) {
                ConfigContainer defaultFetch = task2.getResult();
                Task<ConfigContainer> task3 = this.activatedTask;
                if (task3.q()) {
                    ConfigContainer activatedFetchData = task3.getResult();
                    if (activatedFetchData != null) {

                        // Only here can activation be skipped while a fetch result exists; if
                        // activatedTask failed or holds null, the code falls through and
                        // activates.
                        boolean defaultFetchIsEqual = defaultFetch.c.equals(activatedFetchData.c);
                        if (defaultFetchIsEqual) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                }
                FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
                return firebaseRemoteConfig.e.c(defaultFetch).h(firebaseRemoteConfig.c, new ActivationContinuation(firebaseRemoteConfig));
            }
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
