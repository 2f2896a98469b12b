/*
 * Wraps a callback in a one-argument function over strings. Kind 0 sends a
 * SponsoredCollectionShown event built from the string and the stored int. Kind 1 forwards the
 * string itself, but only when its length is at most the stored int.
 */
package unnamed;

import com.peltador.games.features.home.models.GamesHomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SponsoredCollectionEmitter implements Function1 {
    public final int kind;
    public final int value;
    public final Function1 callback;

    /**
     * Argument order chooses the kind: (callback, value) makes 0 and (value, callback) makes 1.
     */
    public SponsoredCollectionEmitter(final Function1 callback, final int value) {
        this.kind = 0;
        this.callback = callback;
        this.value = value;
    }

    public SponsoredCollectionEmitter(final int value, final Function1 callback) {
        this.kind = 1;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final Function1 callback = this.callback;
        final int value = this.value;
        final String text = (String)o;
        switch (this.kind) {
            default: {
                // A null string throws NullPointerException here, before any length check.
                text.getClass();
                // Worked example: with value 20, a 20-character string is forwarded and a
                // 21-character one is dropped with no callback.
                if (text.length() <= value) {
                    callback.invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                text.getClass();
                callback.invoke(new GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionShown(text, value));
                return Unit.INSTANCE;
            }
        }
    }
}
