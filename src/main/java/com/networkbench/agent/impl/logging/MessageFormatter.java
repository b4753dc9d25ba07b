package com.networkbench.agent.impl.logging;

import com.edog.ELibrary;

import java.util.Map;

/**
 * Formats messages according to very simple substitution rules. Substitutions
 * can be made 1, 2 or more arguments.
 *
 * <p/>
 * For example,
 *
 * <pre>
 * final MessageFormatter.format(&quot;Hi {}.&quot;, &quot;there&quot;)
 * </pre>
 * <p/>
 * will return the string "Hi there.".
 * <p/>
 * The {} pair is called the <em>formatting anchor</em>. It serves to designate
 * the location where arguments need to be substituted within the message
 * pattern.
 * <p/>
 * In case your message contains the '{' or the '}' character, you do not have
 * to do anything special unless the '}' character immediately follows '{'. For
 * example,
 *
 * <pre>
 * final MessageFormatter.format(&quot;Set {1,2,3} is not equal to {}.&quot;, &quot;1,2&quot;);
 * </pre>
 * <p/>
 * will return the string "Set {1,2,3} is not equal to 1,2.".
 * <p/>
 * If for whatever reason you need to place the string "{}" in the message
 * without its <em>formatting anchor</em> meaning, then you need to escape the
 * '{' character with '\', that is the backslash character. Only the '{'
 * character should be escaped. There is no need to escape the '}' character.
 * For example,
 *
 * <pre>
 * final MessageFormatter.format(&quot;Set \\{} is not equal to {}.&quot;, &quot;1,2&quot;);
 * </pre>
 *
 * will return the string "Set {} is not equal to 1,2.".
 * <p/>
 * The escaping behavior just described can be overridden by escaping the escape
 * character '\'. Calling
 *
 * <pre>
 * final MessageFormatter.format(&quot;File name is C:\\\\{}.&quot;, &quot;file.zip&quot;);
 * </pre>
 * <p/>
 * will return the string "File name is C:\file.zip.".
 */
final public class MessageFormatter {

	final static char OPEN_BRACE = '{';
	final static char CLOSE_BRACE = '}';
	final static String PLACEHOLDER = "{}";
	private final static char ESCAPE_CHAR = '\\';

	static {
		ELibrary.getLibrary().i1("MTg2Mg==");
	}

	/**
	 * Formats a message, replacing the first formatting anchor with the given
	 * argument.
	 *
	 * @param format a message pattern whose formatting anchors are of the form {}.
	 * @param arg    the argument which will serve as replacement for the first
	 *               formatting anchor found in the message.
	 * @return a new immutable log message with arguments properly replaced.
	 */
	final public static LogMessage format(final String format, final Object arg) {
		return arrayFormat(format, new Object[]{arg});
	}

	/**
	 * The same principle as {@link #format(String, Object)} except that two
	 * arguments can be specified.
	 *
	 * @param format message pattern
	 * @param arg1   first argument
	 * @param arg2   second argument
	 * @return a new immutable log message created with arguments properly substituted.
	 */
	final public static LogMessage format(final String format, final Object arg1, final Object arg2) {
		return arrayFormat(format, new Object[]{arg1, arg2});
	}

	/**
	 * Looks for a throwable among the arguments, starting from the last one.
	 *
	 * @param argArray arguments will be substituted for the anchors found in the pattern
	 * @return the last throwable found in the arguments, or null if there is none
	 */
	static final Throwable getThrowable(final Object[] argArray) {
		// Scans from the end, so the last Throwable wins. The throwable is also substituted into
		// an anchor if its index reaches one.
		for (int i = argArray.length - 1; i >= 0; --i)
			if (argArray[i] instanceof Throwable)
				return (Throwable) argArray[i];

		return null;
	}

	/**
	 * Same principle as {@link #format(String, Object)} and
	 * {@link #format(String, Object, Object)} except that any number of
	 * arguments can be provided in an object array which will be used for
	 * parameter substitution.
	 *
	 * @param format   message pattern
	 * @param argArray an array of objects, the first of which will be substituted
	 *                 in place of the first formatting anchor found in the pattern,
	 *                 the second for the second occurrence and so on.
	 * @return a new immutable log message with arguments properly substituted.
	 */
	final public static LogMessage arrayFormat(final String format, final Object[] argArray) {

		// The throwable is picked before the null check, so a null pattern still carries it.
		final Throwable throwableCandidate = MessageFormatter.getThrowable(argArray);
		if (format == null) {
			return new LogMessage(null, throwableCandidate);
		}

		int i = 0;
		// The 50 extra characters are a starting allowance for substituted text; the buffer grows
		// beyond it when needed.
		final StringBuffer sbuf = new StringBuffer(format.length() + 50);
		int argIndex = 0;
		String delimStr = PLACEHOLDER;

		while (true) {
			// Only the exact "{}" pair is searched for, so a lone '{' or '}' is copied as plain
			// text.
			final int openBracePos = format.indexOf(delimStr, i);
			if (openBracePos == -1) {
				sbuf.append(format.substring(i));
				return new LogMessage(sbuf.toString(), throwableCandidate);
			}
			// One backslash before an anchor makes it literal, and two backslashes give one
			// literal backslash followed by a live anchor. For example, with argument x, the
			// characters a\{}b give "a{}b", and C:\\{} gives "C:\x".
			if (isEscapedAt(format, openBracePos)) {
				// This checks whether the character two places before the anchor is also a
				// backslash.
				if (isEscapedAt(format, openBracePos - 1)) {
					// escaped escape character: keep one backslash and substitute
					sbuf.append(format.substring(i, openBracePos - 1));
				} else {
					// escaped anchor: keep the braces literally
					sbuf.append(format.substring(i, openBracePos - 1));
					// Only '{' is written here. The search resumes at the '}', which the next
					// round copies as plain text.
					sbuf.append(OPEN_BRACE);
					i = openBracePos + 1;
					continue;
				}
			} else {
				sbuf.append(format.substring(i, openBracePos));
			}

			// With more anchors than arguments, the rest of the pattern is copied untouched. For
			// example, "{} and {}" with the single argument x gives "x and {}".
			if (argIndex > argArray.length - 1) {
				sbuf.append(format.substring(openBracePos));
				return new LogMessage(sbuf.toString(), throwableCandidate);
			}

			// A null argument prints as "null", and arrays are printed element by element.
			appendObject(sbuf, argArray[argIndex], null);
			i = openBracePos + delimStr.length();
			argIndex++;
		}
	}

	/**
	 * An anchor at index 0 can never be escaped, because there is no character before it.
	 */
	final static boolean isEscapedAt(final String message, int index) {
		final boolean isEscaped;

		if (index > 0 && message.charAt(index - 1) == ESCAPE_CHAR)
			isEscaped = true;
		else
			isEscaped = false;

		return isEscaped;
	}

	/**
	 * True only when the pair "{}" starts at index; false when index is the last character.
	 */
	final static boolean isDelimiterAt(final String message, int index) {
		boolean isDelimiter = false;

		if (message.length() > index + 1
				&& message.charAt(index) == OPEN_BRACE && message.charAt(index + 1) == CLOSE_BRACE)
			isDelimiter = true;

		return isDelimiter;
	}

	/**
	 * Only the top level of an array is expanded. Nested arrays go through appendObject(sbuf, o)
	 * and print in their default toString form.
	 */
	private static void appendObject(StringBuffer sbuf, Object o, Map<Object[], ?> seenMap) {
		if (o == null) {
			sbuf.append("null");
			return;
		}

		Class<?> c = o.getClass();

		if (!c.isArray())
			appendObject(sbuf, o);
		else if (o instanceof boolean[])
			appendBooleanArray(sbuf, (boolean[]) o);
		else if (o instanceof byte[])
			appendByteArray(sbuf, (byte[]) o);
		else if (o instanceof char[])
			appendCharArray(sbuf, (char[]) o);
		else if (o instanceof short[])
			appendShortArray(sbuf, (short[]) o);
		else if (o instanceof int[])
			appendIntArray(sbuf, (int[]) o);
		else if (o instanceof long[])
			appendLongArray(sbuf, (long[]) o);
		else if (o instanceof float[])
			appendFloatArray(sbuf, (float[]) o);
		else if (o instanceof double[])
			appendDoubleArray(sbuf, (double[]) o);
		else
			appendArray(sbuf, (Object[]) o, seenMap);
	}

	/**
	 * Only Error is caught, for example StackOverflowError from a self-referencing toString. That
	 * case falls back to the class name, '@' and the hex hashCode. Exceptions thrown by toString
	 * still propagate.
	 */
	private static void appendObject(StringBuffer sbuf, Object o) {
		try {
			sbuf.append(o);
		} catch (Error e) {
			sbuf.append(o.getClass().getName()).append("@").append(Integer.toHexString(o.hashCode()));
		}
	}

	/**
	 * Elements are joined by commas without spaces: {"a", null} gives "[a,null]", and an empty
	 * array gives "[]".
	 */
	private static void appendArray(StringBuffer sbuf, Object[] arr, Map<Object[], ?> seenMap) {
		int len = arr.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			appendObject(sbuf, arr[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	/**
	 * The primitive array helpers share this layout, for example int[]{1,2,3} gives "[1,2,3]" and
	 * char[]{'a','b'} gives "[a,b]".
	 */
	private static void appendBooleanArray(StringBuffer sbuf, boolean[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendByteArray(StringBuffer sbuf, byte[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendCharArray(StringBuffer sbuf, char[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendShortArray(StringBuffer sbuf, short[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendIntArray(StringBuffer sbuf, int[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendLongArray(StringBuffer sbuf, long[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendFloatArray(StringBuffer sbuf, float[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}

	private static void appendDoubleArray(StringBuffer sbuf, double[] array) {
		int len = array.length;

		sbuf.append('[');
		for (int i = 0; i < len; i++) {
			sbuf.append(array[i]);
			if (i != len - 1)
				sbuf.append(',');
		}
		sbuf.append(']');
	}
}
