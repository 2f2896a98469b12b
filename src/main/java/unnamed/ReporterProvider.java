package unnamed;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Lazily yields an app-scoped object: kind 0 gives the preferences file in filesDir, any other
 * kind a NotificationManagerCompat.
 */
public final class ReporterProvider implements Function0 {

    public final int kind;
    public final Application context;

    public ReporterProvider(Application app, int kind) {
        this.kind = kind;
        this.context = app;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Application app = this.context;
        switch (currentKind) {
            case 0:
                File file = new File(app.getFilesDir(), "reporter_reply_signal.preferences_pb");
                return file;
            default:
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(app);
                return notificationManagerCompat;
        }
    }
}
