/*
 * Routes each RxJava value to one callback held in this$0, with $id fixing the type that callback
 * is expected to have. The same class also serves as a Firebase ComponentFactory: there this$0 is
 * a Qualified executor key, and create builds a DefaultHeartBeatController. applyToRequest instead
 * treats this$0 as a three-argument function on an OkHttp request builder. Because this$0 is typed
 * Object, a mismatch between the stored object and the id or method used shows up only as a
 * ClassCastException at call time.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function3;

import okhttp3.Request;

public final class SwitchingConsumer implements Consumer, ComponentFactory {
   /**
    * Read only by accept; create and applyToRequest do not look at it.
    */
   public final int $id;
   public final Object this$0;

   /**
    * Nothing here checks that the stored object matches the id; the caller must pair them.
    */
   public SwitchingConsumer(int id, Object this$0) {
      this.$id = id;
      this.this$0 = this$0;
   }

   /**
    * Passes the builder, organization and workspace to this$0 as a Function3, in that order, and
    * discards the result, so any effect on the request must come through the builder itself.
    */
   public void applyToRequest(Request.Builder request, String organization, String workspace) {
      ((Function3)this.this$0).invoke(request, organization, workspace);
   }

   @Override
   public void accept(Object value) {
      // Ids 0 to 3, 5 and 7 expect a CrosswordManagerCallback, ids 4 and 6 a
      // SemanticsConfigurator, id 12 an EventForwarder, and ids 14 and 16 to 18 a
      // DateTimeDispatchFunction. Ids 10, 11, 13, 15 and 19 to 28 expect an Et2EventDispatcher, as
      // does every other id through the default branch.
      switch (this.$id) {
         case 0:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 1:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 2:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 3:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 4:
            ((SemanticsConfigurator)this.this$0).invoke(value);
            return;
         case 5:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 6:
            ((SemanticsConfigurator)this.this$0).invoke(value);
            return;
         case 7:
            ((CrosswordManagerCallback)this.this$0).invoke(value);
            return;
         case 10: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 11: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 12: {
            EventForwarder forwarder = (EventForwarder)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            forwarder.invoke(value);
            return;
         }
         case 13: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 14: {
            DateTimeDispatchFunction function = (DateTimeDispatchFunction)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            function.invoke(value);
            // If invoke returns, throw null raises NullPointerException, so accept for ids 14, 16,
            // 17 and 18 never completes normally.
            throw null;
         }
         case 15: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 16: {
            DateTimeDispatchFunction function = (DateTimeDispatchFunction)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            function.invoke(value);
            throw null;
         }
         case 17: {
            DateTimeDispatchFunction function = (DateTimeDispatchFunction)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            function.invoke(value);
            throw null;
         }
         case 18: {
            DateTimeDispatchFunction function = (DateTimeDispatchFunction)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            function.invoke(value);
            throw null;
         }
         case 19: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 20: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 21: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 22: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 23: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 24: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 25: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 26: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 27: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         case 28: {
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
         default: {
            // Reached by any id without a case, such as 8, 9, a negative id or anything above 28.
            Et2EventDispatcher dispatcher = (Et2EventDispatcher)this.this$0;
            SimpleDateFormat dateFormat = ET2Processor.dateFormat;
            dispatcher.invoke(value);
            return;
         }
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      // this$0 must be a Qualified naming the Executor the controller receives; any other stored
      // type fails here with ClassCastException.
      Qualified executor = (Qualified)this.this$0;
      // Context and FirebaseApp are fetched by class through a, and the app's d() result is passed
      // next. The HeartBeatConsumer key wrapped by Qualified.a, UserAgentPublisher and the
      // executor key then go through c, f and e respectively.
      return new DefaultHeartBeatController(
         (Context)container.a(Context.class),
         ((FirebaseApp)container.a(FirebaseApp.class)).d(),
         container.c(Qualified.a(HeartBeatConsumer.class)),
         container.f(UserAgentPublisher.class),
         (Executor)container.e(executor)
      );
   }
}
