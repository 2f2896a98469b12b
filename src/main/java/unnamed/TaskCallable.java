/*
 * Each call runs one blocking job, chosen by mode, on a target object with one argument, which
 * fits callers that execute the work off the calling thread. The write path and the Lottie path
 * may throw; IOException is declared on call. None of the modes keeps state between calls, so the
 * same instance can be submitted again.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.core.internal.ContextProvider;
import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.core.internal.NoOpContextProvider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

// Selects by mode: write a config to storage, read the Datadog context, query games, or load a Lottie composition.
public final class TaskCallable implements Callable {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public TaskCallable(Object obj, int i, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        DatadogContext datadogContext = null;
        LottieResult result;
        switch (this.switching_field) {
            case 0:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                ConfigContainer configContainer = (ConfigContainer) this.argument;
                ConfigStorageClient configStorageClient = configCacheClient.b;
                // Locking the storage client serializes writers, so two concurrent writes cannot
                // interleave in the same file.
                synchronized (configStorageClient) {
                    FileOutputStream openFileOutput = configStorageClient.a.openFileOutput(configStorageClient.b, 0);
                    try {
                        // The container's a field is written as UTF-8 text of its toString form;
                        // closing in finally releases the stream even when writing throws.
                        openFileOutput.write(configContainer.a.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            case 1:
                DatadogCore datadogCore = (DatadogCore) this.target;
                Set set = (Set) this.argument;
                ContextProvider contextProvider = datadogCore.h;
                // When the provider is the no-op kind, the preset null is returned instead of a
                // context, so callers must handle null.
                return !(contextProvider instanceof NoOpContextProvider) ? contextProvider.a(set) : datadogContext;
            case 2:
                return GameDatabaseDao.fetchGamesByPackId((GameDatabaseDao) this.target, (String) this.argument);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                String str = (String) this.argument;
                if (lottieAnimationView.I) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = LottieCompositionFactory.a;
                    result = LottieCompositionFactory.b(context, str, "asset_" + str);
                } else {
                    result = LottieCompositionFactory.b(lottieAnimationView.getContext(), str, null);
                }
                return result;
        }
    }
}
