/*
 * Supplies one of two Android objects from the stored Application: kind 0 gives a File named
 * reporter_reply_signal.preferences_pb in the app's files directory, and any other kind gives a
 * NotificationManagerCompat. Each call makes a new File object, and constructing it does not
 * create the file on disk.
 */
package unnamed;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ReporterProvider implements Function0 {

    public final int kind;
    public final Application context;

    public ReporterProvider(Application app, int kind) {
        this.kind = kind;
        this.context = app;
    }

    @Override
    public final Object invoke() {
        Application app = this.context;
        switch (this.kind) {
            case 0:
                return new File(app.getFilesDir(), "reporter_reply_signal.preferences_pb");
            default:
                return NotificationManagerCompat.from(app);
        }
    }
}
