/*
 * Pins down what the StringHelper, StringCodec, DateUtil and ClickThrottle static helpers return
 * for sample inputs, one test per area. Most checks pair an accepted input with a near miss, so a
 * change to a pattern or format shows up. The date test builds its times from the default Calendar
 * and compares relative results with values computed the same way, so it holds in any time zone.
 * The throttle test depends on real elapsed time.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The text, number and date rules the screens rest on, and the click throttle.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void checksAcceptWellFormedInputOnly() {
        assertTrue(StringHelper.isEmail("li.ming@example.com"));
        assertFalse(StringHelper.isEmail("li.ming@"));
        // null gives false rather than an exception.
        assertFalse(StringHelper.isEmail(null));
        assertTrue(StringHelper.isEmpty(""));
        assertFalse(StringHelper.isEmpty("0"));
        // isMobile wants eleven digits, so the same number one digit short fails; isPhone also
        // rejects a ten-digit number.
        assertTrue(StringHelper.isMobile("17712345678"));
        assertFalse(StringHelper.isMobile("1771234567"));
        assertTrue(StringHelper.isPhone("15812345678"));
        assertFalse(StringHelper.isPhone("1541234567"));
        // isPhone also accepts landline and grouped forms with brackets, spaces and dashes.
        assertTrue(StringHelper.isPhone("(010) 123-45678"));
        assertTrue(StringHelper.isPhone("138-1234-5678"));
        // The 18-character ID passes only with its own final character, here X; changing it to 1
        // fails, and the 15-digit form is also accepted.
        assertTrue(StringHelper.isIdCard("11010519491231002X"));
        assertFalse(StringHelper.isIdCard("110105194912310021"));
        assertTrue(StringHelper.isIdCard("110105491231002"));
        assertTrue(StringHelper.isNumeric("2024"));
        // A decimal point makes the text non-numeric.
        assertFalse(StringHelper.isNumeric("20.4"));
        assertTrue(StringHelper.isChinese("视频"));
        // One non-Chinese character fails the whole string.
        assertFalse(StringHelper.isChinese("视频a"));
    }

    @Test
    public void textIsMaskedFormattedAndShortened() {
        // maskPhone hides the middle four digits of an 11-digit number and returns short input
        // unchanged; desensitize hides five, keeping three digits at each end.
        assertEquals("138****5678", StringHelper.maskPhone("13812345678"));
        assertEquals("123", StringHelper.maskPhone("123"));
        assertEquals("138*****678", StringHelper.desensitize("13812345678"));
        // Digits are grouped by thousands; formatFloat keeps two decimals and writes no leading
        // zero, so 0.5 becomes .50.
        assertEquals("1,234,567", StringHelper.formatInt(1234567));
        assertEquals("12,345,678,901", StringHelper.formatLong(12345678901L));
        assertEquals("1,234.50", StringHelper.formatFloat(1234.5f));
        assertEquals(".50", StringHelper.formatFloat(0.5f));
        // escape leaves 9999 as it is but writes 123456 in units of 万 with one decimal: 12.3.
        assertEquals("9999", StringHelper.escape("9999"));
        assertEquals("12.3万", StringHelper.escape("123456"));
        // truncate keeps the first n characters and adds an ellipsis only when something was cut.
        assertEquals("abc...", StringHelper.truncate("abcdef", 3));
        assertEquals("ab", StringHelper.truncate("ab", 3));
        // pad puts the fill string in front until the length is reached: "7" to width 3 gives
        // "007".
        assertEquals("007", StringHelper.pad("7", "0", 3));
        assertEquals("1381234", StringHelper.removeSpaces("138 1234"));
        // parseIntOrZero trims spaces and gives 0 for anything that is not a whole number.
        assertEquals(42, StringHelper.parseIntOrZero(" 42 "));
        assertEquals(0, StringHelper.parseIntOrZero("4x"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringHelper.md5("123456"));
        assertEquals("视频", StringCodec.fromBytesString("e8a786e9a291"));
        assertEquals(6, StringCodec.toBytes("视频").length);
        // A caller builds the span's range and gets it set on the text.
        StringHelper.SpanConfig config = new StringHelper.SpanConfig();
        // The span is a plain marker object; after highlight, the returned text reports the end it
        // was given, 3.
        Object span = new Object();
        config.setSpan(span);
        config.setStart(1);
        config.setEnd(3);
        assertEquals(3, StringHelper.highlight("好看视频", config).getSpanEnd(span));
    }

    @Test
    public void datesAreFormattedParsedAndMadeReadable() {
        // The time comes from the default Calendar, so the formatted strings match whatever zone
        // the test runs in.
        Calendar calendar = Calendar.getInstance();
        calendar.set(2016, Calendar.MARCH, 9, 8, 5, 7);
        long time = calendar.getTimeInMillis();
        assertEquals("2016-03-09 08:05:07", DateUtil.formatDateTime(time));
        assertEquals("2016-03-09", DateUtil.formatDate(time));
        assertEquals("2016年03月", DateUtil.formatMonth(time));
        // Calendar.set leaves the milliseconds as they were and the text has none, so the
        // comparison is in whole seconds.
        assertEquals(time / 1000, DateUtil.parseDate("2016-03-09 08:05:07", DateUtil.DATE_TIME_FORMAT).getTime() / 1000);
        // Text that does not fit the pattern gives null instead of throwing.
        assertNull(DateUtil.parseDate("9 March", DateUtil.DATE_FORMAT));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(DateUtil.formatDate(yesterday.getTime(), DateUtil.DATE_FORMAT), DateUtil.getYesterday());
        assertFalse(DateUtil.isSameDay(yesterday, Calendar.getInstance()));
        assertEquals(DateUtil.formatDate(System.currentTimeMillis()), DateUtil.getToday());
        long now = System.currentTimeMillis();
        // toReadableTime gives 刚刚 for now and N分钟前 for a few minutes back (5 min 1 s reads as 5).
        // A time long past gives only its date, and text that cannot be parsed comes back
        // unchanged.
        assertEquals("刚刚", DateUtil.toReadableTime(DateUtil.formatDateTime(now)));
        assertEquals("5分钟前", DateUtil.toReadableTime(DateUtil.formatDateTime(now - 5 * 60000 - 1000)));
        assertEquals("2016-03-09", DateUtil.toReadableTime("2016-03-09 08:05:07"));
        assertEquals("不是时间", DateUtil.toReadableTime("不是时间"));
    }

    @Test
    public void repeatedClicksWithinTheIntervalAreRejected() throws Exception {
        // The first click on id 7 passes and the second within 200 ms is a repeat. Id 8 is tracked
        // on its own, and after 250 ms it passes again.
        assertFalse(ClickThrottle.isRepeatClick(7, 200));
        assertTrue(ClickThrottle.isRepeatClick(7, 200));
        assertFalse(ClickThrottle.isRepeatClick(8, 200));
        Thread.sleep(250);
        assertFalse(ClickThrottle.isRepeatClick(8, 200));
    }
}
