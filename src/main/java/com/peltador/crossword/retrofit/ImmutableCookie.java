package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable Cookie; both name and value are required and non-null.
 */
public final class ImmutableCookie implements Cookie {
  private final String name;
  private final String value;

  private ImmutableCookie(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String value() {
    return value;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCookie
        && equalTo((ImmutableCookie) another);
  }

  private boolean equalTo(ImmutableCookie another) {
    // Safe to dereference without null checks because the builder only accepts non-null name and
    // value.
    return name.equals(another.name)
        && value.equals(another.value);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + name.hashCode();
    h = h * 17 + value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Cookie")
        .omitNullValues()
        .add("name", name)
        .add("value", value)
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableCookie}.
   * @return A new ImmutableCookie builder
   */
  public static ImmutableCookie.Builder builder() {
    return new ImmutableCookie.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCookie ImmutableCookie}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    /**
     * Bits 0x1 and 0x2 track name and value; build throws while either is still set.
     */
    private long initBits = 0x3L;

    private String name;
    private String value;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link Cookie#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      // A null name fails here with a NullPointerException naming the attribute, not later in
      // build.
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Cookie#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(String value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCookie ImmutableCookie}.
     * @return An immutable instance of Cookie
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCookie build() {
      // Reports which of name and value are missing rather than building a half-filled cookie.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCookie(name, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build Cookie, some of required attributes are not set " + attributes;
    }
  }
}
