/*
 * Reads or deletes a single draft comment row keyed by article URL and parent comment id, on a
 * connection passed in at invoke time. Mode 0 selects and maps the row to a DraftCommentEntity;
 * any other mode deletes it. Both statements are closed in finally, and any failure is rethrown
 * unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.android.comments.data.db.DraftCommentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftCommentAction implements Function1 {
    public final String articleUrl;
    public final long parentCommentId;
    public final int switching_field;

    /**
     * The two key values are fixed per instance, so the same object can be invoked again on
     * another connection for the same draft.
     */
    public DraftCommentAction(long j, String str, int i) {
        this.switching_field = i;
        this.articleUrl = str;
        this.parentCommentId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String str = this.articleUrl;
            switch (this.switching_field) {
                case 0:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    SQLiteStatement statement = sQLiteConnection.prepare("SELECT * FROM draft_comment WHERE articleUrl = ? AND parentCommentId = ?");
                    try {
                        statement.bindText(1, str);
                        statement.bindLong(2, this.parentCommentId);
                        // Column indexes are resolved by name before stepping, so the mapping
                        // below does not depend on the table's column order.
                        int a = SQLiteStatementUtil.a(statement, "articleUrl");
                        int a2 = SQLiteStatementUtil.a(statement, "parentCommentId");
                        int a3 = SQLiteStatementUtil.a(statement, "content");
                        // Only the first matching row is mapped; if no row matches, the method
                        // returns null instead of throwing.
                        if (statement.step()) {
                            String url = statement.D0(a);
                            long j = statement.getLong(a2);
                            String content = statement.D0(a3);
                            return new DraftCommentEntity(url, j, content);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                default:
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    // Deleting a row that does not exist is not an error; the step simply changes
                    // nothing and Unit is still returned.
                    SQLiteStatement statement2 = sQLiteConnection2.prepare("DELETE FROM draft_comment WHERE articleUrl = ? AND parentCommentId = ?");
                    try {
                        statement2.bindText(1, str);
                        statement2.bindLong(2, this.parentCommentId);
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked exceptions both leave invoke with their original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
