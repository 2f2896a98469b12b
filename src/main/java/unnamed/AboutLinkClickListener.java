/*
 * Click handler for the about screen that starts one of two activities. It builds the intent from
 * the clicked view's context, but starts it through the stored AboutActivity, so the activity must
 * still be alive when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltador.games.core.activity.AboutActivity;
import com.peltador.games.core.activity.LicenseActivity;
import com.peltador.games.core.activity.TeamRosterActivity;

public final class AboutLinkClickListener implements View.OnClickListener {
    // 0 opens the team roster, any other value the licenses screen
    public final int index;
    public final AboutActivity activity;

    public AboutLinkClickListener(AboutActivity aboutActivity, int i) {
        this.index = i;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AboutActivity aboutActivity = this.activity;
                // The static marker is read here and in the default branch, but nothing in either
                // branch depends on its value.
                int i = AboutActivity.initMarker;
                Context context = view.getContext();
                Intent intent = new Intent(context, TeamRosterActivity.class);
                aboutActivity.startActivity(intent);
                return;
            default:
                AboutActivity aboutActivity2 = this.activity;
                int i2 = AboutActivity.initMarker;
                Context context2 = view.getContext();
                Intent intent2 = new Intent(context2, LicenseActivity.class);
                aboutActivity2.startActivity(intent2);
                return;
        }
    }
}
