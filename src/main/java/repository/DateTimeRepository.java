package repository;

/**
 * The date-and-time wizard page's repository; the page reads the clock through DateHelper and
 * the server through DateTimeChecker, so it holds nothing.
 */
public final class DateTimeRepository {
}
