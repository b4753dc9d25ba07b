/*
 * Static string checks, masks, hashes and number formats, plus a helper that applies span
 * configurations to text. The validators return false for null input rather than throwing; the
 * transforming methods mostly return null, 0 or the input unchanged when it does not fit their
 * rule.
 */
package com.almemex.ds2.util;

import android.text.SpannableString;
import android.text.Spanned;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.UUID;

import com.edog.ELibrary;

public class StringHelper {
    /**
     * matches tests the whole string: a 1, one or more digits from 3 to 8, then nine digits, so
     * 13812345678 passes.
     */
    private static final String MOBILE_PATTERN = "^[1][3-8]+\\d{9}";  //此方法不严谨

    /**
     * Eleven digits starting 13 with any digit, 15 with any digit but 4, or 18 with 0 or 5 to 9;
     * inside [^4,\D] the comma is a literal, so that class means a digit other than 4.
     */
    private static final String MOBILE_STRICT_PATTERN = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";

    private static final String EMAIL_PATTERN = "\\w+([-+.]\\w+)*@\\w{2,}+([-.]\\w+)*\\.\\w{2,}+([-.]\\w+)*";

    /**
     * Optional brackets around three digits, then an optional dash or space before each group:
     * (010) 123 45678 and 010-123-45678 both match.
     */
    private static final String PHONE_3_3_5_PATTERN = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";

    /**
     * Same shape with groups of 3, 4 and 4 digits, for example 010-1234-5678.
     */
    private static final String PHONE_3_4_4_PATTERN = "^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$";

    static {
        ELibrary.getLibrary().i1("MTYwNA==");
    }

    private StringHelper() {
    }

    /**
     * 验证邮箱格式是否正确
     */
    public static boolean isEmail(String email) {
        return email != null && email.matches(EMAIL_PATTERN);
    }

    /**
     * null or ""
     */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }

    /**
     * 格式化手机号码
     */
    public static String maskPhone(final String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and last four characters: 13812345678 becomes 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 验证手机格式是否正确
     */
    public static boolean isMobile(String input) {
        return input != null && input.matches(MOBILE_PATTERN);
    }

    /**
     * 验证手机或电话格式是否正确
     */
    public static boolean isPhone(String input) {
        return input != null && (input.matches(MOBILE_STRICT_PATTERN)
                || input.matches(PHONE_3_3_5_PATTERN) || input.matches(PHONE_3_4_4_PATTERN));
    }

    // 对字符串进行*号脱敏
    public static String desensitize(String input) {
        if (input == null) {
            return null;
        }
        // A third of the length, rounded down, stays visible at each end: abcdefgh keeps 2 and
        // becomes ab****gh, while strings shorter than 3 become all stars.
        int keep = input.length() / 3;
        StringBuilder result = new StringBuilder(input.substring(0, keep));
        for (int i = keep; i < input.length() - keep; i++) {
            result.append('*');
        }
        return result.append(input.substring(input.length() - keep)).toString();
    }

    // 验证身份证号码是否合法
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Fifteen-digit numbers are accepted on their shape alone, with no checksum.
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weighted sum of the first 17 digits; its remainder mod 11 indexes the table of check
            // characters, so a remainder of 2 demands X, in either case, as the 18th character.
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    // 获取唯一id
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    // MD5加密
    public static String md5(String input) {
        try {
            // 32 lowercase hex characters; any failure, including a null input, returns null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将字符串转为int型
     */
    public static int parseIntOrZero(String input) {
        try {
            // Trims first, so " 42 " gives 42; null, non-numeric or out-of-int-range input gives
            // 0.
            return Integer.parseInt(input.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatFloat(float input) {
        // With #,###.00, 1234.5 gives 1,234.50 and 0.5 gives .50, since # allows an empty integer
        // part.
        return formatFloatWithPattern(input, NumberFormats.MONEY_FORMAT);
    }

    public static String formatFloatWithPattern(float input, String pattern) {
        return new DecimalFormat(pattern).format(input);
    }

    public static String formatInt(int input) {
        // Groups thousands without decimals, for example 1234567 gives 1,234,567.
        return new DecimalFormat(NumberFormats.NUMBER_FORMAT).format(input);
    }

    public static String formatLong(long input) {
        return new DecimalFormat(NumberFormats.NUMBER_FORMAT).format(input);
    }

    /**
     * 转义字符串
     */
    public static String escape(String msg) {
        // Counts of ten thousand and more are shown in 万, for example "123456" as "12.3万".
        if (msg == null || !isNumeric(msg) || msg.length() < 5) {
            // Only all-digit strings of five or more characters are converted: 12345 gives 1.2万
            // and 10000 gives 1万.
            return msg;
        }
        return new DecimalFormat("#.#").format(Long.parseLong(msg) / 10000.0) + "万";
    }

    /**
     * 截取字符串
     */
    public static String truncate(String msg, int length) {
        if (msg == null || msg.length() <= length) {
            return msg;
        }
        // The result can be up to three characters longer than length: abcdef with 3 gives abc...
        return msg.substring(0, length) + "...";
    }


        /**
         * Holds one span object and its range; -1 in start or end marks a value not yet set, which
         * highlight rejects.
         */
        public static class SpanConfig {
            int start = -1;
            int end = -1;
            Object span = null;

            static {
                ELibrary.getLibrary().i1("MTYwMw==");
            }

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public int getEnd() {
                return end;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public Object getSpan() {
                return span;
            }

            public void setSpan(Object span) {
                this.span = span;
            }

        };

    /**
     * <p>根据范围设置高亮的格式</p>
     *
     * @param text 待格式化的文字
     * @param spans 格式配置, span、start和end都必须设置
     *
     * @return 格式化后的文字内容
     */
    public static SpannableString highlight(String text, SpanConfig... spans) {
        SpannableString string = new SpannableString(text);
        for (SpanConfig config : spans) {
            // Checks run per config in order; a bad config throws after earlier configs were
            // already applied to a string that is then not returned.
            if (config.getSpan() == null) {
                throw new IllegalArgumentException("what 不能为null");
            }
            if (config.start == -1) {
                throw new IllegalArgumentException("start 未设置");
            }
            if (config.end == -1) {
                throw new IllegalArgumentException("end 未设置");
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either end of the range is not
            // covered by the span.
            string.setSpan(config.getSpan(), config.start, config.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    /**
     * 是否为数字
     *
     * @param input 输入
     *
     * @return 是否为数字
     */
    public static boolean isNumeric(String input) {
        // Empty strings fail because \d+ needs at least one digit; with no flags, \d accepts only
        // ASCII 0 to 9.
        return input != null && input.matches("\\d+");
    }
    /**
     * 删除空格
     */
    public static String removeSpaces(String input) {
        // \s also covers tabs and line breaks, not only spaces.
        return input == null ? null : input.replaceAll("\\s", "");
    }

    /**
     * 是否为中文
     * @param input 字符串
     */
    public static boolean isChinese(String input) {
        // Every character must lie in the range 4E00 to 9FA5, so punctuation or an empty string
        // gives false.
        return input != null && input.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * 在字符串input的前面补齐length位字符filling
     *
     * @param input 输入
     * @param filling 填充的字符串
     * @param length 补齐的长度
     */
    public static String pad(String input, String filling, int length) {
        StringBuilder result = new StringBuilder(input);
        while (result.length() < length) {
            // The whole filling is inserted each time, so a longer filling can overshoot: pad("7",
            // "ab", 4) gives abab7.
            result.insert(0, filling);
        }
        return result.toString();
    }


    public static class NumberFormats {
        /**
         * DecimalFormat patterns used by formatInt, formatLong and formatFloat.
         */
        public static final String NUMBER_FORMAT = "#,###";
        public static final String MONEY_FORMAT = "#,###.00";
    }
}
