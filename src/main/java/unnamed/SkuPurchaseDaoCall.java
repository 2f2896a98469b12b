/*
 * Adapts an insert of one captured purchase into a callback that takes an SQLite connection and
 * returns the DAO result. Id 0 runs the DAO's insertPurchaseIgnoringDuplicate lambda, and any
 * other id runs its insertPurchaseReplacing lambda. The purchase and DAO are fixed at
 * construction, so each instance performs exactly one kind of insert for one purchase.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.android.subauth.core.database.purchase.SkuPurchase;
import com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao_Impl;

import kotlin.jvm.functions.Function1;

public final class SkuPurchaseDaoCall implements Function1 {
    public final int id;
    public final SkuPurchaseDao_Impl dao;
    public final SkuPurchase purchase;

    public SkuPurchaseDaoCall(SkuPurchaseDao_Impl dao, SkuPurchase purchase, int id) {
        this.id = id;
        this.dao = dao;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        SkuPurchase purchase = this.purchase;
        SkuPurchaseDao_Impl dao = this.dao;
        // The argument must be an SQLiteConnection, or the cast throws before any insert is
        // attempted.
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (id) {
            case 0:
                return SkuPurchaseDao_Impl.insertPurchaseIgnoringDuplicate$lambda$3(dao, purchase, connection);
            default:
                return SkuPurchaseDao_Impl.insertPurchaseReplacing$lambda$2(dao, purchase, connection);
        }
    }
}
