package com.peltador.crossword.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Nested Gson type adapters that write and read the Retrofit response, request
 * and model types as JSON objects. Each adapter handles one type and its
 * immutable implementation.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  /**
   * Reads and writes Subscription as an object with one key, "iap_product_id". Both the interface
   * and its immutable implementation map here, so the adapter applies whichever of the two types
   * is requested.
   */
  private static class SubscriptionTypeAdapter extends TypeAdapter<Subscription> {

    SubscriptionTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Subscription.class == type.getRawType()
          || ImmutableSubscription.class == type.getRawType();
    }

    public void write(JsonWriter out, Subscription value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeSubscription(out, value);
      }
    }

    public Subscription read(JsonReader in) throws IOException {
      Subscription value = null;
      // A JSON null is consumed with nextNull so the reader stays positioned after it. A null
      // object therefore reads back as a null reference, not an empty instance.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readSubscription(in);
      return value;
    }

    private void writeSubscription(JsonWriter out, Subscription instance) throws IOException {
      out.beginObject();
      out.name("iap_product_id");
      out.value(instance.productId());
      out.endObject();
    }

    private Subscription readSubscription(JsonReader in) throws IOException {
      ImmutableSubscription.Builder builder = ImmutableSubscription.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      // build() runs after the whole object is consumed. If the payload lacks a key the builder
      // needs, the failure surfaces here rather than while reading.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableSubscription.Builder builder) throws IOException {
      String _name = in.nextName();

      // Dispatch on the first character before the full string compare. A key that shares the
      // first letter but differs elsewhere falls to skipValue. An empty key name would make
      // charAt(0) throw StringIndexOutOfBoundsException.
      switch (_name.charAt(0)) {
        case 'i':
          if ("iap_product_id".equals(_name)) {
            readInProductId(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInProductId(JsonReader in, ImmutableSubscription.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }
  }

  private static class GamesHubPuzzlesResponseTypeAdapter extends TypeAdapter<GamesHubPuzzlesResponse> {
    /**
     * This field is always null and is never read in this class. It only carries the declared type
     * of the results property.
     */
    public final GamesHubPuzzlesResults resultsTypeSample = null;

    private final TypeAdapter<GamesHubPuzzlesResults> resultsTypeAdapter;

    GamesHubPuzzlesResponseTypeAdapter(Gson gson) {
      // The nested adapter is resolved once per adapter instance through the same Gson. Custom
      // registrations for GamesHubPuzzlesResults therefore apply to the "results" value.
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GamesHubPuzzlesResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GamesHubPuzzlesResponse.class == type.getRawType()
          || ImmutableGamesHubPuzzlesResponse.class == type.getRawType();
    }

    public void write(JsonWriter out, GamesHubPuzzlesResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeGamesHubPuzzlesResponse(out, value);
      }
    }

    public GamesHubPuzzlesResponse read(JsonReader in) throws IOException {
      GamesHubPuzzlesResponse value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readGamesHubPuzzlesResponse(in);
      return value;
    }

    private void writeGamesHubPuzzlesResponse(JsonWriter out, GamesHubPuzzlesResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
      // The nested adapter decides how a null result is written.
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private GamesHubPuzzlesResponse readGamesHubPuzzlesResponse(JsonReader in) throws IOException {
      ImmutableGamesHubPuzzlesResponse.Builder builder = ImmutableGamesHubPuzzlesResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      String _name = in.nextName();

      // Only "status" and "results" are bound. Any other key, including unknown ones starting with
      // 's' or 'r', is skipped, so extra server fields are tolerated. If a key repeats, the later
      // value replaces the earlier one in the builder.
      switch (_name.charAt(0)) {
        case 's':
          if ("status".equals(_name)) {
            readInStatus(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'r':
          if ("results".equals(_name)) {
            readInResults(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      // nextString also accepts a JSON number and returns its text. A JSON null here makes
      // nextString throw IllegalStateException.
      builder.status(in.nextString());
    }

    private void readInResults(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      GamesHubPuzzlesResults resultsValue = resultsTypeAdapter.read(in);
      builder.results(resultsValue);
    }
  }

  /**
   * Serialises a TrialStoreRequest as {"validation": {...}}. The nested object is handled by
   * whatever Gson adapter is registered for TrialStoreRequestValidation.
   */
  private static class TrialStoreRequestTypeAdapter extends TypeAdapter<TrialStoreRequest> {
    public final TrialStoreRequestValidation validationTypeSample = null;

    private final TypeAdapter<TrialStoreRequestValidation> validationTypeAdapter;

    TrialStoreRequestTypeAdapter(Gson gson) {
      this.validationTypeAdapter = gson.getAdapter(TypeToken.get(TrialStoreRequestValidation.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreRequest.class == type.getRawType()
          || ImmutableTrialStoreRequest.class == type.getRawType();
    }

    public void write(JsonWriter out, TrialStoreRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeTrialStoreRequest(out, value);
      }
    }

    public TrialStoreRequest read(JsonReader in) throws IOException {
      TrialStoreRequest value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readTrialStoreRequest(in);
      return value;
    }

    private void writeTrialStoreRequest(JsonWriter out, TrialStoreRequest instance) throws IOException {
      out.beginObject();
      out.name("validation");
      validationTypeAdapter.write(out, instance.validation());
      out.endObject();
    }

    private TrialStoreRequest readTrialStoreRequest(JsonReader in) throws IOException {
      ImmutableTrialStoreRequest.Builder builder = ImmutableTrialStoreRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTrialStoreRequest.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 'v':
          if ("validation".equals(_name)) {
            readInValidation(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInValidation(JsonReader in, ImmutableTrialStoreRequest.Builder builder) throws IOException {
      TrialStoreRequestValidation validationValue = validationTypeAdapter.read(in);
      builder.validation(validationValue);
    }
  }

  /**
   * Serialises an UpdateTrialRequest with two string keys, "trial_key" and "expires". Neither key
   * has a nested adapter.
   */
  private static class UpdateTrialRequestTypeAdapter extends TypeAdapter<UpdateTrialRequest> {

    UpdateTrialRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return UpdateTrialRequest.class == type.getRawType()
          || ImmutableUpdateTrialRequest.class == type.getRawType();
    }

    public void write(JsonWriter out, UpdateTrialRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeUpdateTrialRequest(out, value);
      }
    }

    public UpdateTrialRequest read(JsonReader in) throws IOException {
      UpdateTrialRequest value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readUpdateTrialRequest(in);
      return value;
    }

    private void writeUpdateTrialRequest(JsonWriter out, UpdateTrialRequest instance) throws IOException {
      out.beginObject();
      out.name("trial_key");
      out.value(instance.trialKey());
      out.name("expires");
      // expires is written and read as a string, so no date or number conversion happens in this
      // adapter.
      out.value(instance.expires());
      out.endObject();
    }

    private UpdateTrialRequest readUpdateTrialRequest(JsonReader in) throws IOException {
      ImmutableUpdateTrialRequest.Builder builder = ImmutableUpdateTrialRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      String _name = in.nextName();

      // The two keys start with different letters, 't' and 'e', so one character picks the branch.
      // A new key whose first letter matches an existing case must be added inside that case, not
      // as a new case label.
      switch (_name.charAt(0)) {
        case 't':
          if ("trial_key".equals(_name)) {
            readInTrialKey(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'e':
          if ("expires".equals(_name)) {
            readInExpires(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInTrialKey(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      builder.trialKey(in.nextString());
    }

    private void readInExpires(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      builder.expires(in.nextString());
    }
  }

  /**
   * Note uses JSON key names that differ from its accessor names. "spoiler" maps to isSpoiler,
   * "platforms" to supportedPlatforms, and "txt" to text. Renaming a JSON key means changing both
   * the write method and eachAttribute.
   */
  private static class NoteTypeAdapter extends TypeAdapter<Note> {
    public final SupportedPlatforms supportedPlatformsTypeSample = null;

    private final TypeAdapter<SupportedPlatforms> supportedPlatformsTypeAdapter;

    NoteTypeAdapter(Gson gson) {
      this.supportedPlatformsTypeAdapter = gson.getAdapter(TypeToken.get(SupportedPlatforms.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Note.class == type.getRawType()
          || ImmutableNote.class == type.getRawType();
    }

    public void write(JsonWriter out, Note value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeNote(out, value);
      }
    }

    public Note read(JsonReader in) throws IOException {
      Note value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readNote(in);
      return value;
    }

    private void writeNote(JsonWriter out, Note instance) throws IOException {
      out.beginObject();
      out.name("spoiler");
      // Written as a JSON boolean. The read side uses nextBoolean, which rejects a quoted "true".
      out.value(instance.isSpoiler());
      out.name("platforms");
      supportedPlatformsTypeAdapter.write(out, instance.getSupportedPlatforms());
      out.name("txt");
      // If getText() returns null, JsonWriter emits a JSON null. Reading that null back through
      // nextString would throw.
      out.value(instance.getText());
      out.endObject();
    }

    private Note readNote(JsonReader in) throws IOException {
      ImmutableNote.Builder builder = ImmutableNote.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 's':
          if ("spoiler".equals(_name)) {
            readInIsSpoiler(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("platforms".equals(_name)) {
            readInSupportedPlatforms(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        // 't' is reached only by "txt". Any other key starting with 't' is discarded.
        case 't':
          if ("txt".equals(_name)) {
            readInText(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInIsSpoiler(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      builder.isSpoiler(in.nextBoolean());
    }

    private void readInSupportedPlatforms(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      SupportedPlatforms supportedPlatforms = supportedPlatformsTypeAdapter.read(in);
      builder.supportedPlatforms(supportedPlatforms);
    }

    private void readInText(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      builder.text(in.nextString());
    }
  }

  /**
   * Same layout as the games hub response: a string "status" and a nested "results" object. The
   * difference is that results are decoded with the ProductListResults adapter.
   */
  private static class ProductListResponseTypeAdapter extends TypeAdapter<ProductListResponse> {
    public final ProductListResults resultsTypeSample = null;

    private final TypeAdapter<ProductListResults> resultsTypeAdapter;

    ProductListResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(ProductListResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return ProductListResponse.class == type.getRawType()
          || ImmutableProductListResponse.class == type.getRawType();
    }

    public void write(JsonWriter out, ProductListResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeProductListResponse(out, value);
      }
    }

    public ProductListResponse read(JsonReader in) throws IOException {
      ProductListResponse value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readProductListResponse(in);
      return value;
    }

    private void writeProductListResponse(JsonWriter out, ProductListResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private ProductListResponse readProductListResponse(JsonReader in) throws IOException {
      ImmutableProductListResponse.Builder builder = ImmutableProductListResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      String _name = in.nextName();

      // Keys are matched case-sensitively, so "Status" falls through to skipValue and never sets
      // the builder.
      switch (_name.charAt(0)) {
        case 's':
          if ("status".equals(_name)) {
            readInStatus(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'r':
          if ("results".equals(_name)) {
            readInResults(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInStatus(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    private void readInResults(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      ProductListResults resultsValue = resultsTypeAdapter.read(in);
      builder.results(resultsValue);
    }
  }
}
