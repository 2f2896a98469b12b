/*
 * Fallback encoder that rejects every value by throwing an EncodingException that names the
 * value's canonical class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingObjectEncoder implements ObjectEncoder {

   @Override
   public final void encode(Object obj, Object objectEncoderContext) {
      // A null obj fails here with a NullPointerException before the message is built; a class
      // with no canonical name puts null in the message.
      Class cls = obj.getClass();
      throw new EncodingException("Couldn't find encoder for type " + cls.getCanonicalName());
   }
}
