/*
 * An empty implementation of WindowRecomposerFactory that declares no members of its own.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class RecomposerFactoryStub implements WindowRecomposerFactory {
}
