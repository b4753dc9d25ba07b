/*
 * Formats and parses timestamps in one fixed pattern in GMT through the shared INSTANCE, and gives
 * the current time from a TimeSource that setClock can replace. formatNow and currentTimeMillis
 * both read that clock, while format and parse use the single SimpleDateFormat built in the
 * private constructor.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter
{
  public static final DateFormatter INSTANCE = new DateFormatter();

  private TimeSource clock = new DefaultClock();
  private SimpleDateFormat formatter = null;

  private SimpleDateFormat createFormatter()
  {
    // Locale.US keeps digits and month data fixed whatever the device locale, and with the GMT
    // zone the Z part always prints +0000.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    return formatter;
  }

  private DateFormatter()
  {
    try
    {
      this.formatter = createFormatter();
    }
    catch (Exception e)
    {
    }
  }

  public String formatNow()
  {
    return format(this.clock.getDate());
  }

  public String format(Date date)
  {
    String result = "";
    // With no formatter, the result is an empty string rather than an exception.
    if (this.formatter != null) {
      result = this.formatter.format(date);
    }
    else {
      createFormatter();
    }
    return result;
  }

  public long parse(String text)
    throws ParseException
  {
    // Accepts the pattern format produces and returns epoch milliseconds; text in any other form
    // throws ParseException.
    return this.formatter.parse(text).getTime();
  }

  public void setClock(TimeSource source)
  {
    // Passing null restores the system clock rather than leaving no clock set.
    if (source == null)
      this.clock = new DefaultClock();
    else
      this.clock = source;
  }

  public long currentTimeMillis()
  {
    return this.clock.getTimeMillis();
  }

  private class DefaultClock
    implements TimeSource
  {
    static
    {
      ELibrary.getLibrary().i1("MTkzNA==");
    }

    private DefaultClock()
    {
    }

    @Override
    public Date getDate()
    {
      // Both getters read System.currentTimeMillis, so the date and the millisecond value come
      // from the same source.
      return new Date(getTimeMillis());
    }

    @Override
    public long getTimeMillis()
    {
      return System.currentTimeMillis();
    }
  }
}
