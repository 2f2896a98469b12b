/*
 * Holds one entitlements result as an immutable value: a required subscription type plus five
 * optional parts (cookie, username, user id, email, entitlements), each wrapped in a Guava
 * Optional. Instances come only from the nested Builder, because the constructor is private.
 * Callers set fields on the builder in any order and then call build, which refuses to proceed
 * until subscriptionType has been set. equals, hashCode and toString are all derived from the same
 * six fields, so two results with equal contents behave as the same value.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableEntitlementsResults implements EntitlementsResults {
  /**
   * Each optional field is absent rather than null when unset, so the comparisons and hashing
   * below call methods on it without null checks.
   */
  private final Optional<Cookie> cookie;
  private final String subscriptionType;
  private final Optional<String> username;
  private final Optional<Integer> userId;
  private final Optional<String> email;
  private final Optional<Entitlements> entitlements;

  private ImmutableEntitlementsResults(
      Optional<Cookie> cookie,
      String subscriptionType,
      Optional<String> username,
      Optional<Integer> userId,
      Optional<String> email,
      Optional<Entitlements> entitlements) {
    this.cookie = cookie;
    this.subscriptionType = subscriptionType;
    this.username = username;
    this.userId = userId;
    this.email = email;
    this.entitlements = entitlements;
  }

  @Override
  public Optional<Cookie> cookie() {
    return cookie;
  }

  @Override
  public String subscriptionType() {
    return subscriptionType;
  }

  @Override
  public Optional<String> username() {
    return username;
  }

  @Override
  public Optional<Integer> userId() {
    return userId;
  }

  @Override
  public Optional<String> email() {
    return email;
  }

  @Override
  public Optional<Entitlements> entitlements() {
    return entitlements;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // instanceof is false for null and for other EntitlementsResults implementations, so only
    // instances of this class can compare equal.
    return another instanceof ImmutableEntitlementsResults
        && equalTo((ImmutableEntitlementsResults) another);
  }

  private boolean equalTo(ImmutableEntitlementsResults another) {
    return cookie.equals(another.cookie)
        && subscriptionType.equals(another.subscriptionType)
        && username.equals(another.username)
        && userId.equals(another.userId)
        && email.equals(another.email)
        && entitlements.equals(another.entitlements);
  }

  @Override
  public int hashCode() {
    // Folds each field in order as h = h*17 + field hash, starting from 31, and int overflow wraps
    // silently. With two fields a and b the result would be (31*17 + a)*17 + b, so the order of
    // the steps is part of the hash.
    int h = 31;
    h = h * 17 + cookie.hashCode();
    h = h * 17 + subscriptionType.hashCode();
    h = h * 17 + username.hashCode();
    h = h * 17 + userId.hashCode();
    h = h * 17 + email.hashCode();
    h = h * 17 + entitlements.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // orNull turns an absent Optional into null, which omitNullValues then drops, so absent parts
    // are left out of the text.
    return MoreObjects.toStringHelper("EntitlementsResults")
        .omitNullValues()
        .add("cookie", cookie.orNull())
        .add("subscriptionType", subscriptionType)
        .add("username", username.orNull())
        .add("userId", userId.orNull())
        .add("email", email.orNull())
        .add("entitlements", entitlements.orNull())
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String subscriptionType;
    /**
     * Bit 0 stays set while subscriptionType is missing. The setter clears it, and build refuses
     * to run while any bit remains.
     */
    private long initBits = 0x1L;

    private Optional<Cookie> cookie = Optional.absent();
    private Optional<String> username = Optional.absent();
    private Optional<Integer> userId = Optional.absent();
    private Optional<String> email = Optional.absent();
    private Optional<Entitlements> entitlements = Optional.absent();

    private Builder() {
    }

    public final Builder cookie(Cookie cookie) {
      // Guava Optional.of throws a NullPointerException on null, so an optional part can be left
      // unset but not set to null.
      this.cookie = Optional.of(cookie);
      return this;
    }

    public final Builder subscriptionType(String subscriptionType) {
      this.subscriptionType = Preconditions.checkNotNull(subscriptionType, "subscriptionType");
      initBits &= ~0x1L;
      return this;
    }

    public final Builder username(String username) {
      this.username = Optional.of(username);
      return this;
    }

    public final Builder userId(int userId) {
      this.userId = Optional.of(userId);
      return this;
    }

    public final Builder email(String email) {
      this.email = Optional.of(email);
      return this;
    }

    public final Builder entitlements(Entitlements entitlements) {
      this.entitlements = Optional.of(entitlements);
      return this;
    }

    public ImmutableEntitlementsResults build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEntitlementsResults(
          cookie,
          subscriptionType,
          username,
          userId,
          email,
          entitlements);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("subscriptionType");
      return "Cannot build EntitlementsResults, some of required attributes are not set " + attributes;
    }
  }
}
