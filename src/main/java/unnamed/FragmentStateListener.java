/*
 * One Consumer class serves several event sources, chosen by kind. Kinds 0 to 3 cast target to a
 * FragmentManager and call one of its methods with false, only when N() returns true. Any other
 * kind sends the value into a ProducerScope. Each instance handles one event type, so obj and
 * target must match kind or the casts throw.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.window.layout.WindowLayoutInfo;

import java.util.Objects;

import kotlinx.coroutines.channels.ProducerScope;

public final class FragmentStateListener implements Consumer {

    public final int kind;
    public final Object target;

    public FragmentStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (((FragmentManager) this.target).N()) {
                    ((FragmentManager) this.target).j(false);
                    return;
                }
                return;
            case 1:
                // Acts only when the integer payload equals 80; any other value is ignored.
                if (((FragmentManager) this.target).N() && ((Integer) obj).intValue() == 80) {
                    ((FragmentManager) this.target).n(false);
                    return;
                }
                return;
            case 2:
                if (((FragmentManager) this.target).N()) {
                    // A null payload throws NullPointerException here, before the manager is
                    // called.
                    Objects.requireNonNull((MultiWindowModeChangedInfo) obj);
                    ((FragmentManager) this.target).o(false);
                    return;
                }
                return;
            case 3:
                if (((FragmentManager) this.target).N()) {
                    // Same null check for picture-in-picture payloads.
                    Objects.requireNonNull((PictureInPictureModeChangedInfo) obj);
                    ((FragmentManager) this.target).t(false);
                    return;
                }
                return;
            // Covers every kind outside 0 to 3, negatives included, treating target as a
            // ProducerScope.
            default:
                ((ProducerScope) this.target).c((WindowLayoutInfo) obj);
                return;
        }
    }
}
