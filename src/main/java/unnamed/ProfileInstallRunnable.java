/*
 * Runs profile installation for a Context in two stages. Mode 0 only schedules a mode 1 copy of
 * itself on a new single-thread executor and returns at once. Mode 1, or any non-zero mode, calls
 * ProfileInstaller.b with the context, an InlineExecutor, ProfileInstaller.a and false.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public ProfileInstallRunnable(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                // Hand the profile write over to a single background thread.
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0 with a 0 ms keep-alive lets the lone thread end once the queue is
                // empty; the executor is not kept, so it is never shut down or reused.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new ProfileInstallRunnable(context, 1));
                return;
            default:
                // After mode 0 this runs on the executor's thread rather than the caller's.
                ProfileInstaller.b(context, new InlineExecutor(1), ProfileInstaller.a, false);
                return;
        }
    }
}
