/*
 * Shared time zone constants: New York time and Los Angeles time.
 */
package com.peltador.crossword.rest;

import java.time.ZoneId;

public final class RestConstants {
    public static final ZoneId NY_TZ = ZoneId.of("America/New_York");
    public static final ZoneId EOD_TZ = ZoneId.of("America/Los_Angeles");
}
