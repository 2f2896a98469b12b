/*
 * Returns, on each get() call, a new DataCollectionConfigStorage whose field a is set to a data
 * collection default flag for the wrapped FirebaseApp. The flag is resolved in a fixed order. A
 * boolean stored in a per-app shared preferences file wins, then an application meta-data entry
 * with the same key, and if neither is present the value stays true. Nothing is cached, so every
 * call reads the preferences and the package info again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseDataCollectionProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public FirebaseDataCollectionProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object lock = FirebaseApp.j;
        FirebaseApp firebaseApp = this.firebaseApp;
        String persistenceKey = firebaseApp.d();
        Publisher publisher = (Publisher) firebaseApp.d.a(Publisher.class);
        DataCollectionConfigStorage dataCollectionConfigStorage = new DataCollectionConfigStorage();
        Context context = ContextCompat.b(this.context);
        // The file name is the fixed prefix plus the string taken from the app, so apps that
        // return different strings keep separate flags.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
        boolean enabled = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            // The default of true here only matters if the key disappears between the contains
            // check and this read.
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // No stored preference: fall back to the manifest meta-data flag
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // If the package can't be found, the empty catch below swallows the exception
                    // and enabled keeps its initial true.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // Both a missing bundle and a missing key leave enabled at true, the same
                        // as when no stored preference exists.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        dataCollectionConfigStorage.a = enabled;
        return dataCollectionConfigStorage;
    }
}
