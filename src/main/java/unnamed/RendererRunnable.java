/*
 * Runnable that calls one of two static Renderer helpers on the stored renderer: a when classId is
 * 0 and b for any other value. It runs on whichever thread executes it.
 */
package unnamed;

import app.rive.runtime.kotlin.renderers.Renderer;

public final class RendererRunnable implements Runnable {
    public final int classId;
    public final Renderer renderer;

    public RendererRunnable(Renderer renderer, int classId) {
        this.classId = classId;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                Renderer.a(this.renderer);
                return;
            default:
                Renderer.b(this.renderer);
                return;
        }
    }
}
