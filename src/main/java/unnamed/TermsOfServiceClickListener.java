/*
 * Click handler that opens the terms-of-service URL, taken from a string resource, using the
 * clicked view's context; it keeps no state between clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.peltador.crossword.R;
import com.peltador.games.core.activity.AboutActivity;
import com.peltador.games.core.util.LaunchUtil;

public final class TermsOfServiceClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AboutActivity.initMarker;
        Context context = view.getContext();
        LaunchUtil.openUrl(context, R.string.tos_url);
    }
}
