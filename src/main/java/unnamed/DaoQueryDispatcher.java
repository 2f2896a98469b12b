/*
 * Holds one string and a variant code, and its single-argument invoke does one of several
 * unrelated jobs with that string, picked by the variant set at construction. Variant 0 reads one
 * purchase row by sku over an SQLite connection. Variants 1, 2, 21 and every unlisted value pass
 * the string and the connection to leaderboard DAO helpers. Variant 3 combines the string with a
 * text argument, 4 to 9 pass it to a listener method, and 10 to 20 write it onto a semantics
 * receiver. The argument must be the type the variant casts to, or the cast throws.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import coil3.compose.internal.UtilsKt;

import com.peltador.android.subauth.core.api.listeners.SubauthEventListener;
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.listeners.SubauthPurchaseFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthUIEventListener;
import com.peltador.android.subauth.core.database.purchase.SkuPurchase;
import com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao_Impl;
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaoQueryDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 21 have their own case, and any other value
     * falls through to the WordleLeaderboardDao_Impl.k call.
     */
    public final int variant;
    /**
     * The one payload that every branch uses: the sku to match, a DAO helper argument, the text
     * prefix, a listener argument or a semantics value, depending on variant.
     */
    public final String value;

    public DaoQueryDispatcher(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                String sku = this.value;
                try {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SkuPurchaseDao_Impl.Companion companion = SkuPurchaseDao_Impl.Companion;
                    // getClass() is called only for its side effect, so a null connection throws
                    // NullPointerException before any SQL is prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.X0("SELECT * from skuPurchase WHERE sku = ?");
                    try {
                        // SQLite numbers its parameters from 1, and this query has exactly one ?,
                        // so the sku goes in at index 1.
                        statement.G(1, sku);
                        // Each column name is resolved to an int once, before any row is read, and
                        // every read below uses those ints, so the names must match the table's
                        // columns.
                        int skuColumn = SQLiteStatementUtil.a(statement, "sku");
                        int receiptColumn = SQLiteStatementUtil.a(statement, "receipt");
                        int packageNameColumn = SQLiteStatementUtil.a(statement, "packageName");
                        int campaignCodeColumn = SQLiteStatementUtil.a(statement, "campaignCode");
                        int orderIdColumn = SQLiteStatementUtil.a(statement, "orderId");
                        int purchaseTimeColumn = SQLiteStatementUtil.a(statement, "purchaseTime");
                        int isAutoRenewingColumn = SQLiteStatementUtil.a(statement, "isAutoRenewing");
                        int originalJsonColumn = SQLiteStatementUtil.a(statement, "originalJson");
                        // Stays null when the query yields no row, which is how a missing sku
                        // reaches the caller.
                        SkuPurchase skuPurchase = null;
                        // T0 is called only once, so at most the first row becomes a SkuPurchase,
                        // even if several rows share the sku.
                        if (statement.T0()) {
                            String skuValue = statement.D0(skuColumn);
                            // Each nullable column is checked with isNull first, so a SQL NULL
                            // becomes a Java null rather than a read value.
                            String receipt = statement.isNull(receiptColumn) ? null : statement.D0(receiptColumn);
                            String packageName = statement.isNull(packageNameColumn) ? null : statement.D0(packageNameColumn);
                            String campaignCode = statement.isNull(campaignCodeColumn) ? null : statement.D0(campaignCodeColumn);
                            String orderId = statement.isNull(orderIdColumn) ? null : statement.D0(orderIdColumn);
                            Long purchaseTime = statement.isNull(purchaseTimeColumn) ? null : Long.valueOf(statement.getLong(purchaseTimeColumn));
                            // The stored long is narrowed to int, then any non-zero value maps to
                            // TRUE and 0 maps to FALSE. For example, 1 gives TRUE, 0 gives FALSE
                            // and NULL stays null.
                            Integer autoRenewingValue = statement.isNull(isAutoRenewingColumn) ? null : Integer.valueOf((int) statement.getLong(isAutoRenewingColumn));
                            Boolean isAutoRenewing = autoRenewingValue != null ? Boolean.valueOf(autoRenewingValue.intValue() != 0) : null;
                            String originalJson = statement.isNull(originalJsonColumn) ? null : statement.D0(originalJsonColumn);
                            // The argument order must follow the SkuPurchase constructor if
                            // columns are added or reordered.
                            SkuPurchase purchase = new SkuPurchase(skuValue, receipt, packageName, campaignCode, orderId, purchaseTime, isAutoRenewing, originalJson);
                            skuPurchase = purchase;
                        }
                        return skuPurchase;
                    } finally {
                        // Running close in finally releases the statement on a normal return and
                        // also when a read throws.
                        statement.close();
                    }
                } catch (Throwable th) {
                    // Any throwable, checked or not, leaves invoke unchanged through rethrow. The
                    // RuntimeException return type only satisfies the compiler, since rethrow
                    // always throws.
                    throw rethrow(th);
                }
            }
            case 1:
                return SpellingBeeLeaderboardDao_Impl.e(this.value, (SQLiteConnection) arg);
            case 2:
                return SpellingBeeLeaderboardDao_Impl.d(this.value, (SQLiteConnection) arg);
            case 3: {
                String text = (String) arg;
                text.getClass();
                String current = this.value;
                // When StringsKt.w is true for the argument, the longer string wins and a tie goes
                // to the argument. Otherwise value is put in front of it. For example, value "ab"
                // with argument "cd" and w false returns "abcd"; with w true and a one-character
                // argument, "ab" comes back.
                boolean blank = StringsKt.w(text);
                String result = text;
                if (blank) {
                    if (text.length() < current.length()) {
                        result = current;
                    }
                } else {
                    result = current.concat(text);
                }
                return result;
            }
            case 4: {
                // Cases 4 to 9 differ only in the listener method called. Each passes value
                // unchanged and returns Unit.
                SubauthUIEventListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.T(this.value);
                return Unit.a;
            }
            case 5: {
                SubauthUIEventListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.y(this.value);
                return Unit.a;
            }
            case 6: {
                SubauthEventListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.w(this.value);
                return Unit.a;
            }
            case 7: {
                SubauthPurchaseFailureListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.x(this.value);
                return Unit.a;
            }
            case 8: {
                SubauthUIEventListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.K(this.value);
                return Unit.a;
            }
            case 9: {
                SubauthFailureListener listener = (SubauthListener) arg;
                listener.getClass();
                listener.C(this.value);
                return Unit.a;
            }
            case 10: {
                // Cases 10, 11, 15, 17 and 20 make just the one h call, while 16, 18 and 19 follow
                // it with a second call.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                return Unit.a;
            }
            case 11: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                return Unit.a;
            }
            case 12: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                // SemanticsProperties_androidKt.a runs on the receiver before value is stored
                // under key A.
                SemanticsProperties_androidKt.a(receiver);
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey key = SemanticsProperties.A;
                KProperty property = SemanticsPropertiesKt.a[15];
                receiver.d(key, this.value);
                return Unit.a;
            }
            case 13: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                KProperty[] properties = SemanticsPropertiesKt.a;
                // Cases 13 and 14 store value under key M. They skip the getClass() check, so a
                // null receiver fails at the d call instead.
                receiver.d(SemanticsProperties.M, this.value);
                return Unit.a;
            }
            case 14: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                KProperty[] properties = SemanticsPropertiesKt.a;
                receiver.d(SemanticsProperties.M, this.value);
                return Unit.a;
            }
            case 15: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                return Unit.a;
            }
            case 16: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                ContentType.a.getClass();
                // Case 16 passes ContentType.Companion.b here and case 18 passes
                // ContentType.Companion.c; otherwise the two cases are identical.
                SemanticsPropertiesKt.i(receiver, ContentType.Companion.b);
                return Unit.a;
            }
            case 17: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                return Unit.a;
            }
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                ContentType.a.getClass();
                SemanticsPropertiesKt.i(receiver, ContentType.Companion.c);
                return Unit.a;
            }
            case 19: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                CoroutineDispatcher dispatcher = UtilsKt.a;
                SemanticsPropertiesKt.h(receiver, this.value);
                SemanticsPropertiesKt.l(receiver, 5);
                return Unit.a;
            }
            case 20: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, this.value);
                return Unit.a;
            }
            case 21:
                // Case 21 and every unlisted variant return the WordleLeaderboardDao_Impl result
                // unchanged.
                return WordleLeaderboardDao_Impl.l(this.value, (SQLiteConnection) arg);
            default:
                return WordleLeaderboardDao_Impl.k(this.value, (SQLiteConnection) arg);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
