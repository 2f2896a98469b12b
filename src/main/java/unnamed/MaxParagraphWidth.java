/*
 * Computes, on demand, the largest value of one float measure across the paragraphs in a
 * MultiParagraphIntrinsics, returning 0 when there are none. kind 0 reads a.c() of each
 * ParagraphIntrinsicInfo, and any other kind reads a.i.a(). Both branches run the same scan. It
 * seeds the best candidate with the first entry and replaces it only on a strictly larger value,
 * then reads the measure again from the winner.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxParagraphWidth implements Function0 {
    public final int kind;
    public final MultiParagraphIntrinsics intrinsics;

    public MaxParagraphWidth(MultiParagraphIntrinsics multiParagraphIntrinsics, int kind) {
        this.kind = kind;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object next = null;
        Object next2 = null;
        switch (this.kind) {
            case 0: {
                // intrinsics.e is walked as a list of ParagraphIntrinsicInfo. An empty list leaves
                // next null, which leads to the 0 result.
                ArrayList arrayList = this.intrinsics.e;
                if (!arrayList.isEmpty()) {
                    next = arrayList.get(0);
                    float f = ((ParagraphIntrinsicInfo) next).a.c();
                    int lastIndex = arrayList.size() - 1;
                    int i = 1;
                    // The loop covers index 1 through lastIndex inclusive. With a single entry it
                    // is skipped and that entry wins.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(i);
                            float f2 = ((ParagraphIntrinsicInfo) candidate).a.c();
                            // Float.compare is used instead of <. NaN therefore ranks above every
                            // number and is kept once reached, and ties keep the earlier entry.
                            // For example, values 3, 5, 5 select the second entry.
                            if (Float.compare(f, f2) < 0) {
                                next = candidate;
                                f = f2;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) next;
                // The winner is null only if the list was empty, because a non-empty list always
                // seeds next with its first entry.
                if (paragraphIntrinsicInfo == null) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(paragraphIntrinsicInfo.a.c());
            }
            default: {
                ArrayList arrayList2 = this.intrinsics.e;
                if (!arrayList2.isEmpty()) {
                    next2 = arrayList2.get(0);
                    float f3 = ((ParagraphIntrinsicInfo) next2).a.i.a();
                    int lastIndex2 = arrayList2.size() - 1;
                    int i2 = 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object candidate2 = arrayList2.get(i2);
                            float f4 = ((ParagraphIntrinsicInfo) candidate2).a.i.a();
                            if (Float.compare(f3, f4) < 0) {
                                next2 = candidate2;
                                f3 = f4;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) next2;
                // As in kind 0, this null case arises only from an empty list.
                if (paragraphIntrinsicInfo2 == null) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(paragraphIntrinsicInfo2.a.i.a());
            }
        }
    }
}
