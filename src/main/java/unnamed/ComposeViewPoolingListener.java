/*
 * Ties a Compose view to its pooling container: when the container calls onRelease, the held
 * AbstractComposeView's composition is disposed.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
    public final AbstractComposeView composeView;

    public ComposeViewPoolingListener(AbstractComposeView abstractComposeView) {
        this.composeView = abstractComposeView;
    }

    @Override
    public void onRelease() {
        this.composeView.disposeComposition();
    }
}
