/*
 * Zero-argument action that passes its stored PackPreview to onPreview; the variant only decides
 * the return value.
 */
package unnamed;

import com.peltador.games.features.packs.model.PackPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PackPreviewCallbackAction implements Function0 {
    public final int variant;
    public final Function1 onPreview;
    public final PackPreview preview;

    public PackPreviewCallbackAction(Function1 onPreview, PackPreview preview, int variant) {
        this.variant = variant;
        this.onPreview = onPreview;
        this.preview = preview;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both cases invoke onPreview the same way; variant 0 returns Unit.INSTANCE and every
        // other variant returns Boolean.TRUE.
        switch (this.variant) {
            case 0:
                this.onPreview.invoke(this.preview);
                return Unit.INSTANCE;
            default:
                this.onPreview.invoke(this.preview);
                return Boolean.TRUE;
        }
    }
}
