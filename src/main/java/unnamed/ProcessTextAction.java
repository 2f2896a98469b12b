/*
 * Context-menu action that sends the current selection to one specific PROCESS_TEXT activity. On
 * invoke it cuts the selected range out of the stored text and builds an explicit intent for the
 * resolved activity. It then starts that activity from the stored context and closes the menu
 * session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    public final long selection;

    public ProcessTextAction(Context context, ResolveInfo resolveInfo,
                             boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        TextContextMenuSession session = (TextContextMenuSession) obj;
        CharSequence text = this.text;
        long range = this.selection;
        int start = TextRange.f(range);
        int end = TextRange.e(range);
        // subSequence throws IndexOutOfBoundsException unless 0 ≤ start ≤ end ≤ text length, so
        // the packed range must fit the stored text.
        String selectedText = text.subSequence(start, end).toString();
        Intent intent = new Intent();
        // PROCESS_TEXT_READONLY tells the receiving activity whether it may hand back replacement
        // text.
        Intent processIntent = intent.setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.readOnly);
        ResolveInfo info = this.resolveInfo;
        // Naming the package and class makes the intent explicit, so only the resolved activity
        // can receive it.
        processIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        processIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);

        this.context.startActivity(processIntent);
        // The session is closed only after startActivity returns; if startActivity throws, for
        // example ActivityNotFoundException, the menu stays open.
        session.close();
        return Unit.INSTANCE;
    }
}
