/*
 * Converts epoch timestamps into display strings, relative day labels, greetings and scheduling
 * values, using the device's default time zone and locale. Every formatter that takes a long first
 * passes it through normalizeTimestamp, so callers may hand in seconds or milliseconds; startOfDay
 * and isUpcoming use milliseconds as given. The relative formatters combine isSameDayWithOffset,
 * isThisYear and the day-month formatters, and read their labels through MediaUtils.getAppString.
 * Each call builds its own SimpleDateFormat, so no formatter instance is shared between threads.
 */
package datetime;

import text.Strings;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

import app.util2.MediaUtils;
import numfmt.NumberAbbreviator;

public abstract class DateUtils {
	/**
	 * Scales a short epoch value up to milliseconds by comparing its decimal digit count with the
	 * digit count of the current clock in milliseconds.
	 */
	public static long normalizeTimestamp(long timestamp) {
		String sysTimeStamp = String.valueOf(System.currentTimeMillis());
		String timeStamp = String.valueOf(timestamp);

		// Calculate multiplier (10^digitDifference)
		int multiplier = (int) Math.pow(10, sysTimeStamp.length() - timeStamp.length());
		// A value with as many digits as the clock gets multiplier 1 and is returned unchanged. A
		// 10-digit seconds value against a 13-digit clock gets 10^3 = 1000 and becomes
		// milliseconds.
		return timestamp * multiplier;
	}

	/**
	 * The year is read from the normalized value in the default zone, and so is the current year.
	 */
	public static boolean isThisYear(long timestamp) {
		timestamp = normalizeTimestamp(timestamp);
		Date date = new Date(timestamp);

		Calendar currentCal = Calendar.getInstance();
		Calendar targetCal = Calendar.getInstance();
		targetCal.setTime(date);

		// Check if the current year matches the target year
		return currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR);
	}

	public static String formatDayMonth(long timestamp) {
		// Abbreviated weekday, two-digit day and full month name, with no year. The relative
		// formatters use this only when isThisYear holds.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMMM", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());

		timestamp = normalizeTimestamp(timestamp);
		return sdf.format(new Date(timestamp));
	}

	public static String formatDayMonthYear(long timestamp) {
		// Same as formatDayMonth with the year added, for timestamps outside the current year.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMMM yyyy", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());

		timestamp = normalizeTimestamp(timestamp);
		return sdf.format(new Date(timestamp));
	}

	public static String formatDateTime(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm EEE, dd MMMM, yyyy", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());

		timestamp = normalizeTimestamp(timestamp);
		return sdf.format(new Date(timestamp));
	}


	public static String formatTime(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());
		timestamp = normalizeTimestamp(timestamp);

		return sdf.format(new Date(timestamp));	}

	/**
	 * Turns a hyphen-separated year-month-day string into dd MMM, yyyy. Input that does not split
	 * into exactly three parts, or any exception, makes it return the input unchanged.
	 */
	public static String formatDateString(String inputDate) {
		try {
			String[] parts = inputDate.split("-");
			if (parts.length == 3) {
				DateTime cd = new DateTime();
				int year = NumberAbbreviator.parseIntOrDefault(parts[0]);
				// Calendar months are zero-based, so a month part of 3 becomes index 2.
				int month = NumberAbbreviator.parseIntOrDefault(parts[1])-1;
				int day = NumberAbbreviator.parseIntOrDefault(parts[2]);

				Calendar calendar = Calendar.getInstance();
				// Only year, month and day are set, so the current hour and minute stay in the
				// calendar but do not appear in the output pattern.
				calendar.set(year, month, day);
				Date date = calendar.getTime();

				SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
				outputFormat.setTimeZone(TimeZone.getDefault());

				return outputFormat.format(calendar.getTimeInMillis());
			}
		} catch (Exception e) {
			// A null input fails inside split and ends up here, so null is returned.
			e.printStackTrace();
		}
		return inputDate;
	}

	/**
	 * Returns the Today, Yesterday or Tomorrow label followed by the date in brackets, or only the
	 * date for any other day.
	 */
	public static String formatRelativeDate(long timestamp) {
		Date date = new Date(normalizeTimestamp(timestamp));

		String relativeDate = "";
		Calendar currentCal = Calendar.getInstance();
		Calendar targetCal = Calendar.getInstance();
		targetCal.setTime(date);

		boolean isToday = currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) &&
				currentCal.get(Calendar.MONTH) == targetCal.get(Calendar.MONTH) &&
				currentCal.get(Calendar.DAY_OF_MONTH) == targetCal.get(Calendar.DAY_OF_MONTH);

		// Yesterday and tomorrow are found by shifting a copy of the current calendar, so month
		// and year ends roll over.
		boolean isYesterday = isSameDayWithOffset(currentCal, targetCal, -1);

		boolean isTomorrow = isSameDayWithOffset(currentCal, targetCal, 1);

		if (isToday) {
			relativeDate = MediaUtils.getAppString(R.string.today);
		} else if (isYesterday) {
			relativeDate = MediaUtils.getAppString(R.string.yesterday);
		} else if (isTomorrow) {
			relativeDate = MediaUtils.getAppString(R.string.tomorrow);
		}

		// Brackets appear only with a label, so other days get no leading space or parentheses.
		boolean needBracket = isToday || isYesterday || isTomorrow;
		String result = Strings.newBuilder(relativeDate)
				.append(needBracket ? " (" : "")
				.append(isThisYear(timestamp) ? formatDayMonth(timestamp) : formatDayMonthYear(timestamp))
				.append(needBracket ? ")" : "")
				.toString();
		return result;
	}

	/**
	 * Puts the 24-hour time before the relative label. The first optional flag decides whether the
	 * date part is added; it defaults to true, and extra flags are ignored.
	 */
	public static String formatRelativeDateTime(long timestamp, boolean... addORotDate) {
		long normalized = normalizeTimestamp(timestamp);
		Date date = new Date(normalized);

		String relativeDate = "";
		Calendar currentCal = Calendar.getInstance();
		Calendar targetCal = Calendar.getInstance();
		targetCal.setTime(date);

		// Check if the target date is today
		boolean isToday = currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) &&
				currentCal.get(Calendar.MONTH) == targetCal.get(Calendar.MONTH) &&
				currentCal.get(Calendar.DAY_OF_MONTH) == targetCal.get(Calendar.DAY_OF_MONTH);

		// Check if the target date is yesterday
		boolean isYesterday = isSameDayWithOffset(currentCal, targetCal, -1);

		// Check if the target date is tomorrow
		boolean isTomorrow = isSameDayWithOffset(currentCal, targetCal, 1);

		// Determine the relative date keyword
		if (isToday) {
			relativeDate = MediaUtils.getAppString(R.string.today);
		} else if (isYesterday) {
			relativeDate = MediaUtils.getAppString(R.string.yesterday);
		} else if (isTomorrow) {
			relativeDate = MediaUtils.getAppString(R.string.tomorrow);
		}

		// Add additional date information
		boolean addDate = true;
		if (addORotDate.length > 0) addDate = addORotDate[0];
		// With addDate false a label stands alone, and a day other than today, yesterday or
		// tomorrow gives an empty label.
		boolean needBracket = (isToday || isYesterday || isTomorrow) && addDate;

		relativeDate = Strings.newBuilder(relativeDate)
				.append(needBracket ? " (" : "")
				.append(addDate ? isThisYear(timestamp) ? formatDayMonth(timestamp) : formatDayMonthYear(timestamp) : "")
				.append(needBracket ? ")" : "")
				.toString();

		// The format always inserts a space, so an empty label leaves the time followed by a
		// trailing space.
		return String.format("%s %s", formatTime(normalized), relativeDate);
	}

	/**
	 * Takes milliseconds without normalization and returns the first instant of that calendar day
	 * in the default zone.
	 */
	public static long startOfDay(long timestamp) {
		org.joda.time.DateTime dateTime = new org.joda.time.DateTime(timestamp);
		org.joda.time.LocalDate localDate = new org.joda.time.LocalDate(dateTime.getMillis(), dateTime.getChronology());

		return localDate.toDateTimeAtStartOfDay(dateTime.getZone()).getMillis();
	}

	/**
	 * Clones current so add does not change the caller's calendar. Comparing YEAR and DAY_OF_YEAR
	 * works across month ends: offset -1 on the first day of a year matches the last day of the
	 * previous year.
	 */
	private static boolean isSameDayWithOffset(Calendar current, Calendar target, int dayOffset) {
		Calendar shifted = (Calendar) current.clone();
		shifted.add(Calendar.DATE, dayOffset);
		return shifted.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
				shifted.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Uses the current hour, 0 to 23. A true result from o_2.a with bounds 0 and 11 selects
	 * morning, then with 12 and 18 afternoon; any other hour gets evening.
	 */
	public static String getGreeting() {
		DateTime cd = new DateTime();
		int val = cd.getHourOfDay();
		final int morningMaxInHour = 11;
		final int afternoonMaxInHour = 18;

		return MediaUtils.getAppString(o_2.a(val, 0, morningMaxInHour) ? R.string.morning :
				o_2.a(val, morningMaxInHour + 1, afternoonMaxInHour) ? R.string.aftenoon : R.string.evening);
	}

	/**
	 * Returns the next time the clock shows HH:mm: today if that time is still ahead, otherwise
	 * tomorrow. A missing minute part counts as 0, and a non-numeric part throws
	 * NumberFormatException.
	 */
	public static Calendar parseTimeToCalendar(String timeString) {
		// Expected format: "HH:mm"
		String[] parts = timeString.split(":");
		Integer hour = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
		Integer minute = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;

		Calendar calendarSetTime = Calendar.getInstance(),
				calendarNotifyAt = Calendar.getInstance();
		calendarSetTime.set(Calendar.HOUR_OF_DAY, hour);
		calendarSetTime.set(Calendar.MINUTE, minute);
		calendarSetTime.set(Calendar.SECOND, 0);
		calendarSetTime.set(Calendar.MILLISECOND, 0);

		// When pick up a time, check the current time whether it is after this time or not.
		// If it is in the past, push 1 day to tomorrow
		if (calendarNotifyAt.after(calendarSetTime)) calendarSetTime.add(Calendar.DATE, 1);
		// At 14:30, input 09:15 has passed and moves to tomorrow, while 16:00 stays today. after
		// is strict, so a time equal to now stays today.
		return calendarSetTime;
	}


	/**
	 * Compares milliseconds as given, with no normalization, against the current time rounded down
	 * to the minute.
	 */
	public static boolean isUpcoming(long timestamp) {
		long MINUTE = 60000L; //60*1000
		// Integer division floors the clock: 10:05:42.300 becomes 10:05:00.000, so a timestamp of
		// 10:05:10 still counts as upcoming.
		long nowMinutes = System.currentTimeMillis() / MINUTE * MINUTE;
		return timestamp >= nowMinutes;
	}

	public static String getCurrentDateTime() {
		long timeStamp = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MMMM dd, yyyy", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());

		return sdf.format(new Date(timeStamp));
	}

	/**
	 * Builds yyyyMMdd_HHmm from now and adds the default zone's ID after another underscore.
	 */
	public static String getTimestampForFileName() {
		long timeStamp = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault());
		TimeZone tz = TimeZone.getDefault();
		sdf.setTimeZone(tz);
		return String.format("%s_%s", sdf.format(new Date(timeStamp)), tz.getID());
	}

	/**
	 * Formats now as yyyy-MM-dd HH:mm:ss in the zone looked up by the ID Etc/Utc, not in the
	 * device zone.
	 */
	public static String getUtcTimestamp() {
		long timeStamp = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("Etc/Utc"));
		return String.format("%s", sdf.format(new Date(timeStamp)));
	}
}
