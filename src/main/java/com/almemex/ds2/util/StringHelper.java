package com.almemex.ds2.util;

import android.text.SpannableString;
import android.text.Spanned;

import com.edog.ELibrary;

/**
 * Static string helpers. The private constructor prevents instances.
 */
public class StringHelper {
    /**
     * This pattern is 1, then one or more digits from 3 to 8, then 9 digits. For example,
     * "13812345678" matches.
     */
    private static final String MOBILE_PATTERN = "^[1][3-8]+\\d{9}";  //此方法不严谨

    /**
     * Accepts 11 digits with the prefix 13x, 15x except 154, or 180 and 185 to 189. For example,
     * "15812345678" passes and "15412345678" fails.
     */
    private static final String MOBILE_STRICT_PATTERN = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";

    private static final String EMAIL_PATTERN = "\\w+([-+.]\\w+)*@\\w{2,}+([-.]\\w+)*\\.\\w{2,}+([-.]\\w+)*";

    /**
     * Groups of 3, 3 and 5 digits. Parentheses around the first group and '-' or space separators
     * are optional, for example "(010) 123-45678".
     */
    private static final String PHONE_3_3_5_PATTERN = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";

    /**
     * Same form with groups of 3, 4 and 4, for example "138-1234-5678".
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
        return false;
    }

    /**
     * 格式化手机号码
     */
    public static String maskPhone(final String phone) {
        return null;
    }

    /**
     * 验证手机格式是否正确
     */
    public static boolean isMobile(String input) {
        return false;
    }

    /**
     * 验证手机或电话格式是否正确
     */
    public static boolean isPhone(String input) {
        return false;
    }

    // 对字符串进行*号脱敏
    public static String desensitize(String input) {
        return null;
    }

    // 验证身份证号码是否合法
    public static boolean isIdCard(String idCard) {
        return false;
    }

    // 获取唯一id
    public static String generateId() {
        return null;
    }

    // MD5加密
    public static String md5(String input) {
        return null;
    }

    /**
     * 将字符串转为int型
     */
    public static int parseIntOrZero(String input) {
        return 0;
    }

    public static String formatFloat(float input) {
        return null;
    }

    public static String formatFloatWithPattern(float input, String pattern) {
        return null;
    }

    public static String formatInt(int input) {
        return null;
    }

    public static String formatLong(long input) {
        return null;
    }

    /**
     * 转义字符串
     */
    public static String escape(String msg) {
        return null;
    }

    /**
     * 截取字符串
     */
    public static String truncate(String msg, int length) {
        return null;
    }


        /**
         * -1 in start or end means "not set". highlight rejects any config still in that state.
         */
        public class SpanConfig {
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
        // An empty spans list returns the text without spans. The first invalid config throws and
        // aborts the whole call. An out-of-range start or end fails in SpannableString.setSpan.
        SpannableString string = new SpannableString(text);
        for (SpanConfig config : spans) {
            if (config.getSpan() == null) {
                throw new IllegalArgumentException("what 不能为null");
            }
            if (config.start == -1) {
                throw new IllegalArgumentException("start 未设置");
            }
            if (config.end == -1) {
                throw new IllegalArgumentException("end 未设置");
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted later at either edge is not covered by the
            // span.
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
        return false;
    }
    /**
     * 删除空格
     */
    public static String removeSpaces(String input) {
        return null;
    }

    /**
     * 是否为中文
     * @param input 字符串
     */
    public static boolean isChinese(String input) {
        return false;
    }

    /**
     * 在字符串input的前面补齐length位字符filling
     *
     * @param input 输入
     * @param filling 填充的字符串
     * @param length 补齐的长度
     */
    public static String pad(String input, String filling, int length) {
        return null;
    }


    public static class NumberFormats {
        /**
         * With DecimalFormat, 1234567 becomes "1,234,567".
         */
        public static final String NUMBER_FORMAT = "#,###";
        /**
         * Always two decimals with no forced integer digit. For example, 1234.5 becomes "1,234.50"
         * and 0.5 becomes ".50".
         */
        public static final String MONEY_FORMAT = "#,###.00";
    }
}
