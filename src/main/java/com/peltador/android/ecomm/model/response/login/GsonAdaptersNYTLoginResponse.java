/*
 * Lets Gson read and write NYTLoginResponse by walking the JSON by hand. The factory offers its
 * adapter only for NYTLoginResponse and ImmutableNYTLoginResponse. That adapter writes status and
 * result, and reads them back into an ImmutableNYTLoginResponse builder. The nested result object
 * goes through whatever adapter Gson supplies for Result. A status key is required when reading.
 */
package com.peltador.android.ecomm.model.response.login;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
public final class GsonAdaptersNYTLoginResponse implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the type, so Gson tries its other
    // adapters.
    return NYTLoginResponseTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new NYTLoginResponseTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersNYTLoginResponse(NYTLoginResponse)";
  }

  private static class NYTLoginResponseTypeAdapter extends TypeAdapter<NYTLoginResponse> {
    private final TypeAdapter<Result> resultTypeAdapter;
    private final Result resultTypeSample = null;

    NYTLoginResponseTypeAdapter(Gson gson) {
      // Looked up once per adapter, so every result read or write reuses it.
      this.resultTypeAdapter = gson.getAdapter(TypeToken.get(Result.class));
    }

    static boolean adapts(TypeToken<?> type) {
      // Compares raw types, so requests for both the abstract type and the concrete class get this
      // adapter.
      return NYTLoginResponse.class == type.getRawType()
        || ImmutableNYTLoginResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, NYTLoginResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeNYTLoginResponse(out, value);
      }
    }

    @Override
    public NYTLoginResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      return readNYTLoginResponse(in);
    }

    private void writeNYTLoginResponse(JsonWriter out, NYTLoginResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());

      Optional<Result> resultOptional = instance.result();
      if (resultOptional.isPresent()) {
        out.name("result");
        Result resultValue = resultOptional.get();
        resultTypeAdapter.write(out, resultValue);
      } else if (out.getSerializeNulls()) {
        out.name("result");
        out.nullValue();
      }

      out.endObject();
    }

    private NYTLoginResponse readNYTLoginResponse(JsonReader in) throws IOException {
      ImmutableNYTLoginResponse.Builder builder = ImmutableNYTLoginResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Throws IllegalStateException if no status key was read.
      return builder.build();
    }

    private void eachAttribute(
        JsonReader in,
        ImmutableNYTLoginResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character skips the full string compare for names that cannot
      // match. Any name other than result or status falls through to skipValue and is ignored.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("result".equals(attributeName)) {
          readInResult(in, builder);
          return;
        }
        break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableNYTLoginResponse.Builder builder)
        throws IOException {
      // A status that cannot be read as an int makes nextInt throw, aborting the whole read.
      builder.status(in.nextInt());
    }

    private void readInResult(JsonReader in, ImmutableNYTLoginResponse.Builder builder)
        throws IOException {
      // An explicit JSON null leaves result absent, the same as a missing key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Result value = resultTypeAdapter.read(in);
        builder.result(value);
      }
    }
  }
}
