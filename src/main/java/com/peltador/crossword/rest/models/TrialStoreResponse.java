/*
 * Immutable trial entitlement reply that validates itself: check() runs when an instance is built
 * and rejects a missing XWD entitlement, a status other than OK, or an entitlement that
 * trialTimestamp cannot turn into a positive epoch time.
 */
package com.peltador.crossword.rest.models;

import com.peltador.crossword.rest.RestConstants;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Container for trial information.
 */
@Value.Immutable
public abstract class TrialStoreResponse {

  /**
   * Entitlement text is read as a zoneless local date-time in year-month-day hour:minute:second
   * form.
   */
  public static final DateTimeFormatter ENT_DATE_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

  private final Object syncLock = new Object();

  @Value.Check
  protected void check() {
    Preconditions.checkState(!Strings.isNullOrEmpty(xwdEntitlement()), "Missing entitlement");
    Preconditions.checkState("OK".equals(status()), "Invalid status of entitlements " + status());
    Preconditions.checkState(trialTimestamp() > 0L, "Invalid timestamp format");
  }

  /**
   * Parses the entitlement as a time in RestConstants.NY_TZ and returns epoch milliseconds; a
   * string not matching ENT_DATE_FMT yields 0L, which check() treats as invalid.
   */
  public long trialTimestamp() {
    try {
      ZonedDateTime time;
      synchronized (syncLock) {
        time = LocalDateTime.parse(xwdEntitlement(), ENT_DATE_FMT)
                .atZone(RestConstants.NY_TZ);
      }
      return time.toInstant().toEpochMilli();
    } catch (DateTimeParseException e) {
      return 0L;
    }
  }

  public abstract String status();

  /**
   * Gets the subscription string.
   */
  @Gson.Named("XWD")
  public abstract String xwdEntitlement();
}
