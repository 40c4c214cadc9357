package app.analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzgd;

import java.util.Objects;
import java.util.regex.Matcher;

import measurement.ServiceProvider;

import metadata.CustomSnackBar;

import event.EventObservable;

import regex.PatternCache;

public class AnalyticsHelper implements ServiceProvider {
    public static volatile AnalyticsHelper instance;
    public final Object delegate;

    public AnalyticsHelper(zzgd service) {
        Objects.requireNonNull(service, "null reference");
        delegate = service;
    }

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
     * Works only for a helper built with mode 3. Any other delegate fails the PatternCache cast.
     */
    public final boolean matchesPattern(CharSequence sequence, CustomSnackBar description) {
        String pattern = description.pattern;
        // An empty pattern never matches, even an empty sequence.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((PatternCache) delegate).getPattern(pattern).matcher(sequence);
        // Together these require the whole sequence to match, not just a prefix.
        return matcher.lookingAt() && matcher.matches();
    }

    // Mode 3 backs the helper with a pattern cache, any other mode with an event observable.
    public AnalyticsHelper(int mode) {
        if (mode != 3) {
            delegate = new EventObservable<>();
            return;
        }
        delegate = new PatternCache(100);
    }

    @Override
    public final Clock getClock() {
        throw null;
    }

    @Override
    public final zzab getConfig() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final zzet getLog() {
        throw null;
    }

    @Override
    public final zzga getScheduler() {
        throw null;
    }

    /**
     * Only valid for a helper built from a zzgd service.
     */
    public void checkScheduler() {
        ((zzgd) delegate).f().i();
    }

    public void verifyScheduler() {
        ((zzgd) delegate).f().j();
    }
}
