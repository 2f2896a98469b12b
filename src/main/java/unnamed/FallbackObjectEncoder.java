/*
 * Encoder that never encodes: any call throws EncodingException naming the first argument's
 * canonical class, and a null first argument ends in NullPointerException instead.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class FallbackObjectEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object obj2) {
        FallbackObjectEncoder fallbackObjectEncoder = JsonDataEncoderBuilder.e;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
