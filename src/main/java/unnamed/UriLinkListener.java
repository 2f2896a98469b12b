/*
 * Opens the URL of a clicked link annotation through the captured UriHandler.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.peltador.android.comments.ui.view.HtmlTextKt;

public final class UriLinkListener implements LinkInteractionListener {
    public final UriHandler $uriHandler;

    public UriLinkListener(final UriHandler $uriHandler) {
        this.$uriHandler = $uriHandler;
    }

    @Override
    public final void onClick(final LinkAnnotation linkAnnotation) {
        final int n = HtmlTextKt.startIndex;
        // A null annotation throws here. The casts that follow require a LinkAnnotation.Url and an
        // AndroidUriHandler; other types throw ClassCastException.
        linkAnnotation.getClass();
        ((AndroidUriHandler)this.$uriHandler).openUri(((LinkAnnotation.Url)linkAnnotation).a);
    }
}
