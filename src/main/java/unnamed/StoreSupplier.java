/*
 * Zero-argument supplier over a DataStoreImpl: kind 0 returns store.a.a(), and any other kind
 * casts store.j.getValue() to a StorageConnection and returns its e().
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.StorageConnection;

import kotlin.jvm.functions.Function0;

public final class StoreSupplier implements Function0 {
    public final int kind;
    public final DataStoreImpl store;

    public StoreSupplier(DataStoreImpl store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                return this.store.a.a();
            }

            default: {
                return ((StorageConnection) this.store.j.getValue()).e();
            }
        }
    }
}
