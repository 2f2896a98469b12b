/*
 * Backs three five-argument calls picked by the selector. Selectors 0 and 1 run identical steps.
 * They fold change bits for a text context menu session, its data provider and a Function0 into
 * the incoming flag word. They then either call the dropdown provider or call V. Any other
 * selector starts an Android PROCESS_TEXT activity for the selected span of a character sequence,
 * aimed at the activity named in a ResolveInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuFunction implements Function5 {
    public final int selector;

    public TextContextMenuFunction(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        switch (this.selector) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession)object;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider)object2;
                Function0 function0 = (Function0)object3;
                Composer composer = (Composer)object4;
                int n = (Integer)object5;
                // Compose change flags for the three parameters
                int $changed$iv = n;
                // Bits 1 and 2 (mask 6) hold the session's state. When neither bit is set, the
                // state is computed by g if bit 3 is clear or by i if it is set, giving 4 when
                // that call returns true and 2 otherwise. The provider repeats this in bits 4 to 6
                // using 0x20 or 0x10, and the function fills bits 7 and 8 using 0x100 or 0x80.
                if ((n & 6) == 0) {
                    $changed$iv = n | (((n & 8) == 0 ? ((GapComposer)composer).g(session) : ((GapComposer)composer).i(session)) ? 4 : 2);
                }
                if ((n & 0x30) == 0) {
                    $changed$iv |= ((n & 0x40) == 0 ? ((GapComposer)composer).g(provider) : ((GapComposer)composer).i(provider)) ? 0x20 : 0x10;
                }
                if ((n & 0x180) == 0) {
                    $changed$iv |= ((GapComposer)composer).i(function0) ? 0x100 : 0x80;
                }
                // Mask 0x493 keeps bits 0, 1, 4, 7 and 10, so the flag is false only when bits 1,
                // 4, 7 and 10 are set and bit 0 is clear. For example, n = 0x400 with all three
                // calls returning false gives 0x492, which makes the flag false.
                boolean bl = ($changed$iv & 0x493) != 1170;
                GapComposer gapComposer = (GapComposer)composer;
                if (gapComposer.S($changed$iv & 1, bl)) {
                    // Masking with 0x3FE passes on bits 1 to 9 only, dropping bit 0 and everything
                    // from bit 10 up, so 0x492 becomes 0x92.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function0, gapComposer, $changed$iv & 0x3FE);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextContextMenuSession session = (TextContextMenuSession)object;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider)object2;
                Function0 function0 = (Function0)object3;
                Composer composer = (Composer)object4;
                int n = (Integer)object5;
                // Compose change flags for the three parameters
                int $changed$iv = n;
                if ((n & 6) == 0) {
                    $changed$iv = n | (((n & 8) == 0 ? ((GapComposer)composer).g(session) : ((GapComposer)composer).i(session)) ? 4 : 2);
                }
                if ((n & 0x30) == 0) {
                    $changed$iv |= ((n & 0x40) == 0 ? ((GapComposer)composer).g(provider) : ((GapComposer)composer).i(provider)) ? 0x20 : 0x10;
                }
                if ((n & 0x180) == 0) {
                    $changed$iv |= ((GapComposer)composer).i(function0) ? 0x100 : 0x80;
                }
                boolean bl = ($changed$iv & 0x493) != 1170;
                GapComposer gapComposer = (GapComposer)composer;
                if (gapComposer.S($changed$iv & 1, bl)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function0, gapComposer, $changed$iv & 0x3FE);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
        Context context = (Context)object;
        ResolveInfo resolveInfo = (ResolveInfo)object2;
        boolean readOnly = ((Boolean)object3).booleanValue();
        CharSequence charSequence = (CharSequence)object4;
        long range = ((TextRange)object5).a;
        // The text is the span from f(range) to e(range). subSequence throws
        // IndexOutOfBoundsException if these are reversed or fall outside the sequence.
        int n = TextRange.f(range);
        int n11 = TextRange.e(range);
        String text = charSequence.subSequence(n, n11).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
        Intent intent2 = intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // setClassName sends the intent to the activity from the ResolveInfo instead of letting
        // the system choose one. The read-only flag and the selected text travel as the standard
        // PROCESS_TEXT extras.
        Intent intent3 = intent2.setClassName(activityInfo.packageName, activityInfo.name);
        intent3.putExtra("android.intent.extra.PROCESS_TEXT", text);
        context.startActivity(intent3);
        return Unit.INSTANCE;
    }
}
