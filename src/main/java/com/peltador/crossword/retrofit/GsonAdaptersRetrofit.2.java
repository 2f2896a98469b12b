package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds one hand-written TypeAdapter per model type, each reading into the type's Immutable
 * builder and writing field by field.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class EntitlementsResultsTypeAdapter extends TypeAdapter<EntitlementsResults> {
    public final Cookie cookieTypeSample = null;
    public final Entitlements entitlementsTypeSample = null;
    private final TypeAdapter<Cookie> cookieTypeAdapter;
    private final TypeAdapter<Entitlements> entitlementsTypeAdapter;

    /**
     * The nested adapters are looked up once per factory-created instance and reused for every
     * read and write.
     */
    EntitlementsResultsTypeAdapter(Gson gson) {
      this.cookieTypeAdapter = gson.getAdapter(TypeToken.get(Cookie.class));
      this.entitlementsTypeAdapter = gson.getAdapter(TypeToken.get(Entitlements.class));
    }

    /**
     * Matching both the declared type and its Immutable form lets Gson pick this adapter whichever
     * of the two is requested.
     */
    static boolean adapts(TypeToken<?> type) {
      return EntitlementsResults.class == type.getRawType()
          || ImmutableEntitlementsResults.class == type.getRawType();
    }

    /**
     * A null value is written as JSON null, the counterpart of the null check in read.
     */
    @Override public void write(JsonWriter out, EntitlementsResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlementsResults(out, value);
      }
    }

    /**
     * A top-level JSON null is consumed and mapped to a null result rather than an empty object.
     */
    @Override public EntitlementsResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsResults(in);
    }

    private void writeEntitlementsResults(JsonWriter out, final EntitlementsResults instance) throws IOException {
      out.beginObject();
      Optional<Cookie> cookie = instance.cookie();
      if (cookie.isPresent()) {
        out.name("cookie");
        Cookie cookieValue = cookie.get();
        cookieTypeAdapter.write(out, cookieValue);
      } else if (out.getSerializeNulls()) {
        out.name("cookie");
        out.nullValue();
      }
      // subscription_type has no presence check and is always written.
      out.name("subscription_type");
      out.value(instance.subscriptionType());
      Optional<String> username = instance.username();
      if (username.isPresent()) {
        out.name("username");
        String usernameValue = username.get();
        out.value(usernameValue);
      } else if (out.getSerializeNulls()) {
        out.name("username");
        out.nullValue();
      }
      Optional<Integer> userId = instance.userId();
      if (userId.isPresent()) {
        out.name("userId");
        int userIdValue = userId.get();
        out.value(userIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("userId");
        out.nullValue();
      }
      Optional<String> email = instance.email();
      if (email.isPresent()) {
        out.name("email");
        String emailValue = email.get();
        out.value(emailValue);
      } else if (out.getSerializeNulls()) {
        out.name("email");
        out.nullValue();
      }
      Optional<Entitlements> entitlements = instance.entitlements();
      if (entitlements.isPresent()) {
        out.name("entitlements");
        Entitlements entitlementsValue = entitlements.get();
        entitlementsTypeAdapter.write(out, entitlementsValue);
      } else if (out.getSerializeNulls()) {
        out.name("entitlements");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * The object is filled field by field in whatever order the names arrive, then built once at
     * the end.
     */
    private EntitlementsResults readEntitlementsResults(JsonReader in) throws IOException {
      ImmutableEntitlementsResults.Builder builder = ImmutableEntitlementsResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Names are dispatched on their first character before the exact string compare; an empty
      // name makes charAt(0) throw instead of being skipped.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cookie".equals(attributeName)) {
          readInCookie(in, builder);
          return;
        }
        break;
      case 's':
        if ("subscription_type".equals(attributeName)) {
          readInSubscriptionType(in, builder);
          return;
        }
        break;
      case 'u':
        if ("username".equals(attributeName)) {
          readInUsername(in, builder);
          return;
        }
        if ("userId".equals(attributeName)) {
          readInUserId(in, builder);
          return;
        }
        break;
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(in, builder);
          return;
        }
        if ("entitlements".equals(attributeName)) {
          readInEntitlements(in, builder);
          return;
        }
        break;
      default:
      }
      // Every name not matched above lands here; skipping its whole value keeps the reader
      // positioned on the next name, so unknown or future fields are ignored.
      in.skipValue();
    }

    /**
     * A JSON null leaves the Optional absent, matching how write omits or nulls an absent cookie;
     * the other Optional readers follow the same rule.
     */
    private void readInCookie(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Cookie value = cookieTypeAdapter.read(in);
        builder.cookie(value);
      }
    }

    /**
     * This field is read with no null check, so a JSON null here makes nextString throw rather
     * than leave the field unset.
     */
    private void readInSubscriptionType(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      builder.subscriptionType(in.nextString());
    }

    private void readInUsername(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.username(in.nextString());
      }
    }

    /**
     * nextInt throws NumberFormatException for a value that is not a whole number within int
     * range, such as 1.5 or 3000000000.
     */
    private void readInUserId(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.userId(in.nextInt());
      }
    }

    private void readInEmail(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.email(in.nextString());
      }
    }

    private void readInEntitlements(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Entitlements value = entitlementsTypeAdapter.read(in);
        builder.entitlements(value);
      }
    }
  }

  /**
   * This adapter has no nested types, so the Gson instance is unused.
   */
  private static class EntitlementsTypeAdapter extends TypeAdapter<Entitlements> {
    EntitlementsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Entitlements.class == type.getRawType()
          || ImmutableEntitlements.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, Entitlements value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlements(out, value);
      }
    }

    @Override public Entitlements read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlements(in);
    }

    private void writeEntitlements(JsonWriter out, final Entitlements instance) throws IOException {
      out.beginObject();
      Optional<String> xwdEntitlement = instance.xwdEntitlement();
      if (xwdEntitlement.isPresent()) {
        out.name("XWD");
        String xwdEntitlementValue = xwdEntitlement.get();
        out.value(xwdEntitlementValue);
      } else if (out.getSerializeNulls()) {
        out.name("XWD");
        out.nullValue();
      }
      out.endObject();
    }

    private Entitlements readEntitlements(JsonReader in) throws IOException {
      ImmutableEntitlements.Builder builder = ImmutableEntitlements.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableEntitlements.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The same first-character dispatch as the other adapters, but each branch skips its own
      // value, so only "XWD" is ever read.
      switch (attributeName.charAt(0)) {
      case 'X':
        if ("XWD".equals(attributeName)) {
          readInXwdEntitlement(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    private void readInXwdEntitlement(JsonReader in, ImmutableEntitlements.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.xwdEntitlement(in.nextString());
      }
    }
  }

  private static class PackVerifyRequestTypeAdapter extends TypeAdapter<PackVerifyRequest> {
    PackVerifyRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PackVerifyRequest.class == type.getRawType()
          || ImmutablePackVerifyRequest.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, PackVerifyRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyRequest(out, value);
      }
    }

    @Override public PackVerifyRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPackVerifyRequest(in);
    }

    /**
     * All three fields are written unconditionally, in a fixed order; the reader does not depend
     * on that order.
     */
    private void writePackVerifyRequest(JsonWriter out, final PackVerifyRequest instance) throws IOException {
      out.beginObject();
      out.name("packageName");
      out.value(instance.packageName());
      out.name("productId");
      out.value(instance.productId());
      out.name("token");
      out.value(instance.token());
      out.endObject();
    }

    private PackVerifyRequest readPackVerifyRequest(JsonReader in) throws IOException {
      ImmutablePackVerifyRequest.Builder builder = ImmutablePackVerifyRequest.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("packageName".equals(attributeName)) {
          readInPackageName(in, builder);
          return;
        }
        if ("productId".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        break;
      case 't':
        if ("token".equals(attributeName)) {
          readInToken(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInPackageName(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.packageName(in.nextString());
    }

    private void readInProductId(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }

    private void readInToken(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.token(in.nextString());
    }
  }

  private static class RelatedClueDataTypeAdapter extends TypeAdapter<RelatedClueData> {
    RelatedClueDataTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return RelatedClueData.class == type.getRawType()
          || ImmutableRelatedClueData.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, RelatedClueData value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeRelatedClueData(out, value);
      }
    }

    @Override public RelatedClueData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readRelatedClueData(in);
    }

    private void writeRelatedClueData(JsonWriter out, final RelatedClueData instance) throws IOException {
      out.beginObject();
      // Both lists are always written as arrays, even when empty, which readInDown and
      // readInAcross accept back.
      List<Integer> down = instance.getDown();
      out.name("down");
      out.beginArray();
      for (int e : down) {
        out.value(e);
      }
      out.endArray();
      List<Integer> across = instance.getAcross();
      out.name("across");
      out.beginArray();
      for (int e : across) {
        out.value(e);
      }
      out.endArray();
      out.endObject();
    }

    private RelatedClueData readRelatedClueData(JsonReader in) throws IOException {
      ImmutableRelatedClueData.Builder builder = ImmutableRelatedClueData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("down".equals(attributeName)) {
          readInDown(in, builder);
          return;
        }
        break;
      case 'a':
        if ("across".equals(attributeName)) {
          readInAcross(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInDown(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      // special case: down can be single element and still be accepted
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDown(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDown(in.nextInt());
      }
    }

    private void readInAcross(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      // special case: across can be single element and still be accepted
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAcross(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAcross(in.nextInt());
      }
    }
  }

  private static class CommitTypeAdapter extends TypeAdapter<Commit> {
    CommitTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Commit.class == type.getRawType()
          || ImmutableCommit.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, Commit value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCommit(out, value);
      }
    }

    @Override public Commit read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCommit(in);
    }

    /**
     * Fields go out in the order id, timerDiff, resetTimer, timestamp; readCommit accepts them in
     * any order.
     */
    private void writeCommit(JsonWriter out, final Commit instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      Optional<Integer> timerDiff = instance.getTimerDiff();
      if (timerDiff.isPresent()) {
        out.name("timerDiff");
        int timerDiffValue = timerDiff.get();
        out.value(timerDiffValue);
      } else if (out.getSerializeNulls()) {
        out.name("timerDiff");
        out.nullValue();
      }
      Optional<Boolean> resetTimer = instance.getResetTimer();
      if (resetTimer.isPresent()) {
        out.name("resetTimer");
        boolean resetTimerValue = resetTimer.get();
        out.value(resetTimerValue);
      } else if (out.getSerializeNulls()) {
        out.name("resetTimer");
        out.nullValue();
      }
      out.name("timestamp");
      out.value(instance.getTimestamp());
      out.endObject();
    }

    private Commit readCommit(JsonReader in) throws IOException {
      ImmutableCommit.Builder builder = ImmutableCommit.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 't':
        if ("timerDiff".equals(attributeName)) {
          readInTimerDiff(in, builder);
          return;
        }
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'r':
        if ("resetTimer".equals(attributeName)) {
          readInResetTimer(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    /**
     * Like subscription_type, id and timestamp are read with no null handling, unlike the Optional
     * fields.
     */
    private void readInId(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInTimerDiff(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timerDiff(in.nextInt());
      }
    }

    private void readInResetTimer(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.resetTimer(in.nextBoolean());
      }
    }

    /**
     * nextLong also accepts a quoted number such as "1700", since JsonReader coerces numeric
     * strings.
     */
    private void readInTimestamp(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }
  }
}
