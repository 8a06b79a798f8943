package app.analytics2;

import com.facebook.c0;
import com.facebook.s_2;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumberParser {

	/**
	 * Writes two lowercase hex digits per byte. Negative bytes print unsigned, e.g. {0x0a, -1}
	 * gives "0aff"; an empty array gives "".
	 */
	public static String toHexString(byte[] bytes) {
		StringBuffer buf = new StringBuffer();
		for (byte b : bytes) {
			buf.append(String.format("%02x", b));
		}
		return buf.toString();
	}
	/**
	 * This function parses a string as a localized number.
	 *
	 * @param value The string to parse.
	 * @return Zero if a valid number does not exist or the calculated value.
	 */
	public static double parseLocalizedDouble(String value) {
		try {
			// Only the first number-like run in the text is parsed. For example, "Price: 1,234.5"
			// with a US locale gives 1234.5.
			double result = 0;
			Pattern pattern = Pattern.compile(
					"[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?",
					Pattern.MULTILINE
			);
			Matcher matcher = pattern.matcher(value);
			if (matcher.find()) {
				String digitsString = matcher.group(0);
				Locale locale;
				// Any failure while reading the app locale falls back to the JVM default locale.
				try {
					HashSet<c0> loggingBehaviors = s_2.a;
					t6.c0.d();
					locale = s_2.i.getResources().getConfiguration().locale;
				} catch (Exception e) {
					locale = Locale.getDefault();
				}
				NumberFormat format = NumberFormat.getNumberInstance(locale);
				//Try to parse the number and if successful (ie. no exception) then return the result
				result = format.parse(digitsString).doubleValue();
			}
			// Returns 0 when no match is found. Only ParseException is caught, so a null value
			// throws NullPointerException.
			return result;
		} catch (ParseException e) {
			// There was an exception parsing the number, most likely not a valid number. Return 0.
			return 0;
		}
	}
}
