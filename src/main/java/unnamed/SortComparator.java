/*
 * Orders pairs of values with a rule picked by kind: files and custom attributes use static
 * Crashlytics helpers, colon-prefixed strings use their leading number, and integer ranges use the
 * difference of two fields.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                File left_file = (File) left;
                File right_file = (File) right;
                return CrashlyticsReportPersistence.c(left_file, right_file);
            case 1:
                String s3 = (String) left;
                String s4 = (String) right;
                // Only the text before the first ':' counts, and a string with no ':' is parsed
                // whole; "10:x" against "9:y" gives 10 - 9 = 1, so "9:y" sorts first, while a
                // non-numeric prefix throws NumberFormatException.
                int v1 = Integer.parseInt(s3.split(":")[0]);
                int v2 = Integer.parseInt(s4.split(":")[0]);
                return v1 - v2;
            case 2:
                IntProgression a = (IntRange) left;
                IntProgression b = (IntRange) right;
                // For example, a range with a = 2 and c = 5 weighs 3, so it sorts before one with
                // a = 0 and c = 4, which weighs 4.
                return (a.c - a.a) - (b.c - b.a);
            default:
                final CrashlyticsReport.CustomAttribute left_key = (CrashlyticsReport.CustomAttribute) left;
                final CrashlyticsReport.CustomAttribute right_key = (CrashlyticsReport.CustomAttribute) right;
                return SessionReportingCoordinator.a(left_key, right_key);
        }
    }

}
