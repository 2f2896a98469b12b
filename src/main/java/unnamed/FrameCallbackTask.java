/*
 * Runs work when a Choreographer frame arrives. Kinds 0 and 1 run the stored Runnable. Kind 2, set
 * by the ProfileInstallerInitializer constructor, posts a DelayedInstallTask for the stored
 * Context to the main looper after a randomized delay. The frame time argument is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public FrameCallbackTask(int kind, Runnable runnable) {
        this.kind = kind;
        this.payload = runnable;
    }

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 2;
        this.payload = context;
    }

    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long l) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((Runnable) payload).run();
                return;
            case 1:
                ((Runnable) payload).run();
                return;
            default:
                {
                    Context context = (Context) payload;
                    // Messages from an async Handler are not held back by synchronization barriers
                    // on the main looper.
                    Handler h = Handler.createAsync(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 inclusive; for
                    // example, 250 gives a 5250 ms delay.
                    int randomDelay = new Random().nextInt(Math.max(1000, 1));
                    // runs between 5000 and 5999 ms later
                    h.postDelayed(new DelayedInstallTask(context, 0), randomDelay + 5000);
                    return;
                }
        }
    }
}
