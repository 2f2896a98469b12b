/*
 * Adapts an Android Choreographer to the Executor interface, so each submitted task is posted as a
 * frame callback on that choreographer instead of running inline on the calling thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      Choreographer choreographer = this.choreographer;
      // Each call builds a fresh adapter around the runnable with the constant 1 and posts it, so
      // no callback object is reused between tasks.
      FrameCallbackAdapter callback = new FrameCallbackAdapter(1, runnable);
      choreographer.postFrameCallback(callback);
   }
}
