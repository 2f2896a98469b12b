/*
 * Immutable response for a trial store call, read from JSON with the entitlement under the name
 * XWD. Building an instance runs check, which needs a non-empty entitlement, a status of exactly
 * OK, and an entitlement that parses to a positive epoch-millisecond time. Parsing goes through
 * one static formatter that is shared by all instances and guarded by a lock.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
public abstract class TrialStoreResponse {
	/**
	 * Shared by every instance and every thread; SimpleDateFormat is not thread-safe, so each
	 * parse holds syncLock.
	 */
	public static final SimpleDateFormat ENT_DATE_FMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
			Locale.getDefault());
	public static final TimeZone NY_TZ = TimeZone.getTimeZone("America/New_York");

  // guards the shared ENT_DATE_FMT across all instances
  private static final Object syncLock = new Object();

	/** Checks the entitlement, the status and that the entitlement date parses */
	@Value.Check
	protected void check() {
		Preconditions.checkState(!Strings.isNullOrEmpty(xwdEntitlement()), "Missing entitlement");
		Preconditions.checkState("OK".equals(status()), "Invalid status of entitlements " + status());
		// An unparseable entitlement makes trialTimestamp return 0, so it fails here.
		Preconditions.checkState(trialTimestamp() > 0, "Invalid timestamp formbat");
	}

  public abstract String status();

	/** Dates are always Eastern time. */
	public long trialTimestamp() {
		Calendar trialDate =  GregorianCalendar.getInstance(NY_TZ);
    long timestamp = 0;
    try {
      // Only the parse touches shared state, so only it holds the lock; the Calendar belongs to
      // this call.
      synchronized (syncLock) {
        trialDate.setTime(ENT_DATE_FMT.parse(xwdEntitlement()));
      }
      timestamp = trialDate.getTimeInMillis();
    } catch (ParseException e) {
      // ignore, stays 0
    }
		return timestamp;
	}

	/**
	 * Gson reads and writes this attribute under the name XWD.
	 */
	@Gson.Named("XWD")
	public abstract String xwdEntitlement();
}
