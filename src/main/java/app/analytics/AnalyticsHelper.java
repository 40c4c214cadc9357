package app.analytics;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneNumberDesc;
import io.michaelrocks.libphonenumber.android.internal.RegexCache;

import java.util.regex.Matcher;

import event.EventObservable;

public class AnalyticsHelper {
    public static volatile AnalyticsHelper instance;
    public final Object delegate;

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * other threads. The shared instance uses mode 0, so it holds an event observable.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Works only for a helper built with mode 3. Any other delegate fails the RegexCache cast.
     */
    public final boolean matchesPattern(CharSequence sequence, PhoneNumberDesc description) {
        String pattern = description.getNationalNumberPattern();
        // An empty pattern never matches, even an empty sequence.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((RegexCache) delegate).getPatternForRegex(pattern).matcher(sequence);
        // Together these require the whole sequence to match, not just a prefix.
        return matcher.lookingAt() && matcher.matches();
    }

    // Mode 3 backs the helper with a pattern cache, any other mode with an event observable.
    public AnalyticsHelper(int mode) {
        if (mode != 3) {
            delegate = new EventObservable<>();
            return;
        }
        delegate = new RegexCache(100);
    }
}
