/*
 * Writes a String or a Boolean into a Firebase ValueEncoderContext, with the type chosen by kind:
 * 0 means String, and any other value means Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
   public final int kind;

   public PrimitiveValueEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      int kind = this.kind;
      switch (kind) {
         case 0:
            // Casting fails with ClassCastException if value or target is not of the type this
            // kind expects.
            String text = (String)value;
            ValueEncoderContext stringContext = (ValueEncoderContext)target;
            FallbackObjectEncoder stringFallback = JsonDataEncoderBuilder.e;
            stringContext.add(text);
            break;
         default:
            Boolean flag = (Boolean)value;
            ValueEncoderContext booleanContext = (ValueEncoderContext)target;
            FallbackObjectEncoder booleanFallback = JsonDataEncoderBuilder.e;
            booleanContext.add(flag);
      }
   }
}
