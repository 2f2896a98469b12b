/*
 * Handles a click by refreshing the activity's game controller and handing the controller's result
 * to the subject. The variant passed in never changes what happens.
 */
package unnamed;

import android.view.View;

import com.peltador.games.core.activity.CrosswordManagerActivity;
import com.peltador.games.core.activity.GameActivity;

import io.reactivex.subjects.PublishSubject;

public final class CrosswordManagerClickListener implements View.OnClickListener {
    // Both variants run the same click handling.
    public final int variant;
    public final GameActivity activity;
    /**
     * Receives the controller result on every click; the listener holds no other state besides the
     * activity and variant.
     */
    public final PublishSubject subject;

    public CrosswordManagerClickListener(GameActivity gameActivity, PublishSubject publishSubject, int i) {
        this.variant = i;
        this.activity = gameActivity;
        this.subject = publishSubject;
    }

    @Override
    public final void onClick(View view) {
        Object gameResult;
        switch (this.variant) {
            case 0:
                CrosswordManagerActivity managerActivity = this.activity;
                int i = GameActivity.instanceCount;
                // update runs before result is read, so the result is taken only after this
                // refresh.
                managerActivity.getGameController().update();
                PublishSubject gameResultPublishSubject = this.subject;
                gameResult = managerActivity.getGameController().result;
                gameResultPublishSubject.d(gameResult);
                break;

            // Any variant other than 0 runs the same steps.
            default:
                CrosswordManagerActivity managerActivity2 = this.activity;
                int i2 = GameActivity.instanceCount;
                managerActivity2.getGameController().update();
                PublishSubject publishSubject2 = this.subject;
                gameResult = managerActivity2.getGameController().result;
                publishSubject2.d(gameResult);
        }
    }
}
