/*
 * A Gson TypeAdapterFactory that streams CookieValue and Capabilities to and from JSON by hand and
 * builds results through the ImmutableCookieValue and ImmutableCapabilities builders. The
 * CookieValue adapter reads "capabilities" through the adapter that the same Gson returns for
 * Capabilities, which can be the second adapter here. The Capabilities adapter hands each map
 * value to Gson's FreeTrialEntitlement adapter. Unknown properties are skipped on read.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.io.IOException;
import java.util.Map;

public final class GsonAdaptersLire implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Checks CookieValue first, then Capabilities. Returning null for any other type lets Gson
    // move on to its next factory.
    return (TypeAdapter<T>) (CookieValueTypeAdapter.adapts(type)
        ? new CookieValueTypeAdapter(gson)
        : CapabilitiesTypeAdapter.adapts(type)
        ? new CapabilitiesTypeAdapter(gson)
        : null);
  }

  @Override public String toString() {
    return "GsonAdaptersLire(CookieValue, Capabilities)";
  }

  private static class CookieValueTypeAdapter extends TypeAdapter<CookieValue> {

    @SuppressWarnings("unused")
    private final Capabilities capabilitiesTypeSample = null;

    private final TypeAdapter<Capabilities> capabilitiesTypeAdapter;

    CookieValueTypeAdapter(Gson gson) {
      // Looked up once, from the Gson that calls create, so it uses whatever adapter that Gson
      // resolves for Capabilities.
      this.capabilitiesTypeAdapter = gson.getAdapter(TypeToken.get(Capabilities.class));
    }

    /**
     * Matches only these two exact raw classes, so any other CookieValue implementation is left to
     * Gson's other adapters.
     */
    static boolean adapts(TypeToken<?> type) {
      if ((CookieValue.class != type.getRawType()
        && ImmutableCookieValue.class != type.getRawType())) return false;
      return true;
    }

    @Override public void write(JsonWriter out, CookieValue value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeCookieValue(out, value);
    }

    @Override
    public CookieValue read(JsonReader in) throws IOException {
      CookieValue value;
      // Consumes the null token so the reader is positioned after it, and yields a null
      // CookieValue.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        
        value = readCookieValue(in);
      }
      return value;
    }

    private void writeCookieValue(JsonWriter out, CookieValue instance)
            throws IOException {
      out.beginObject();
      
      Capabilities capabilitiesValue = instance.getCapabilities();
      // A null capabilities value is omitted, unless the writer serializes nulls, in which case
      // "capabilities": null is written.
      if (capabilitiesValue != null) {
        out.name("capabilities");
        capabilitiesTypeAdapter.write(out, capabilitiesValue);
      } else  if (out.getSerializeNulls()) {
        out.name("capabilities");
        out.nullValue();
      }
      out.endObject();
    }

    private CookieValue readCookieValue(JsonReader in) throws IOException {
      ImmutableCookieValue.Builder builder = ImmutableCookieValue.builder();
      in.beginObject();
      // Each step consumes one name and its value. eachAttribute must consume the value on every
      // path, or the next nextName fails.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCookieValue.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character filters names before the full comparison. A 'c' name
      // other than "capabilities" falls through to skipValue, and an empty name makes charAt(0)
      // throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("capabilities".equals(attributeName)) {
          readInCapabilities(in, builder);
          return;
        }
      default:
      }
      // Skips the whole value of an unrecognised property, nested objects included, so extra
      // fields are tolerated.
      in.skipValue();
    }

    private void readInCapabilities(JsonReader in, ImmutableCookieValue.Builder builder) throws IOException {
      // A JSON null leaves the builder unset, so the built ImmutableCookieValue has null
      // capabilities.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
      Capabilities value = capabilitiesTypeAdapter.read(in);
      builder.capabilities(value);
      }
    }
  }

  private static class CapabilitiesTypeAdapter extends TypeAdapter<Capabilities> {

    @SuppressWarnings("unused")
    private final FreeTrialEntitlement freeTrialEntitlementsSecondaryTypeSample = null;

    private final TypeAdapter<FreeTrialEntitlement> freeTrialEntitlementsSecondaryTypeAdapter;

    CapabilitiesTypeAdapter(Gson gson) {
      // Map values use whatever adapter this Gson resolves for FreeTrialEntitlement.
      this.freeTrialEntitlementsSecondaryTypeAdapter = gson.getAdapter(TypeToken.get(FreeTrialEntitlement.class));
    }

    /**
     * Matches only Capabilities and ImmutableCapabilities by exact raw class.
     */
    static boolean adapts(TypeToken<?> type) {
      if ((Capabilities.class != type.getRawType()
        && ImmutableCapabilities.class != type.getRawType())) return false;
      return true;
    }

    @Override public void write(JsonWriter out, Capabilities value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeCapabilities(out, value);
    }

    @Override
    public Capabilities read(JsonReader in) throws IOException {
      Capabilities value;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        
        value = readCapabilities(in);
      }
      return value;
    }

    private void writeCapabilities(JsonWriter out, Capabilities instance)
            throws IOException {
      out.beginObject();
      
      Map<String, FreeTrialEntitlement> freeTrialEntitlementsMapping = instance.getFreeTrialEntitlements();
      // The map is always written as an object, even when empty; an instance with no entries
      // writes {"freeTrialEntitlements":{}}.
      out.name("freeTrialEntitlements");
      out.beginObject();
      for (Map.Entry<String, FreeTrialEntitlement> e: freeTrialEntitlementsMapping.entrySet()) {
        String key = e.getKey();
        out.name(key);
        FreeTrialEntitlement value = e.getValue();
        freeTrialEntitlementsSecondaryTypeAdapter.write(out, value);
      }
      out.endObject();
      out.endObject();
    }

    private Capabilities readCapabilities(JsonReader in) throws IOException {
      ImmutableCapabilities.Builder builder = ImmutableCapabilities.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCapabilities.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Same first-character filter as the CookieValue adapter: an 'f' name other than
      // "freeTrialEntitlements", or any other name, is skipped below.
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("freeTrialEntitlements".equals(attributeName)) {
          readInFreeTrialEntitlements(in, builder);
          return;
        }
      default:
      }
      in.skipValue();
    }

    private void readInFreeTrialEntitlements(JsonReader in, ImmutableCapabilities.Builder builder) throws IOException {
      // A JSON null leaves the builder's map empty, so {"freeTrialEntitlements":null} reads back
      // as an empty map, not null, and is later written as {}.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
          in.beginObject();
          while (in.hasNext()) {
            String key = in.nextName();
            FreeTrialEntitlement value = freeTrialEntitlementsSecondaryTypeAdapter.read(in);
            // Entries keep document order. A repeated key makes build throw
            // IllegalArgumentException, and a null value from the entitlement adapter is rejected
            // by the ImmutableMap builder.
            builder.putFreeTrialEntitlements(key, value);
          }
          in.endObject();
      }
    }
  }
}
