package bill.check;

import app.calendar.config.q0_2;
import app.calendar.config.w0_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzlf;
import com.google.android.play.core.appupdate.h_2;

import app.transport.i1_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;

import t2.i2_2;
import t2.u0_2;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;

/**
 * Wraps one delegate whose real type depends on the constructor used. Each method casts it to the
 * type it needs, so calling a method that does not match the construction throws
 * ClassCastException.
 */
public final class AnalyticsDelegate implements i2_2, zzr, zzen, i1_2, q0_2 {

    public static volatile AnalyticsDelegate instance;
    public Object delegate;

    public AnalyticsDelegate(Object obj) {
        delegate = obj;
    }

    /**
     * Only mode 6 creates the AtomicLong that b() needs. Every other mode creates the PublishSubject that
     * subscribe casts to.
     */
    public AnalyticsDelegate(int mode) {
        if (mode != 6) {
            delegate = PublishSubject.create();
            return;
        }
        delegate = new AtomicLong();
    }

    public AnalyticsDelegate(zzgd service) {
        delegate = service;
    }

    /**
     * Double-checked locking. The volatile field makes other threads see a fully built object. The
     * shared instance uses mode 0, so it supports subscribe but not b().
     */
    public static AnalyticsDelegate getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDelegate.class) {
                if (instance == null) {
                    instance = new AnalyticsDelegate(0);
                }
            }
        }

        return instance;
    }

    @Override
    public final void a(String name, Bundle params) {
        // A null or empty name is never logged. Instead a fixed message goes to zzgdVar.d().g, or
        // is skipped when l is null.
        if (TextUtils.isEmpty(name)) {
            zzgd zzgdVar = ((zzlf) delegate).l;

            if (zzgdVar != null) {
                zzgdVar.d().g.b(
                        "AppId not known when logging event", "_err"
                );
            }
        } else {
            ((zzlf) delegate).f().t(
                    new u0_2(this, name, params)
            );
        }
    }

    @Override
    public final void c(int level, String messageCode, List messageArgs, boolean serviceSide, boolean clientSide) {
        // level is 1-based. Levels 1, 2, 4 and 5 have their own loggers. Level 3, like any
        // unlisted level, falls to the same branch as the default.
        int index = level - 1;

        zzer logger;

        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        logger = ((zzgd) ((zzfu) delegate).a).d().m;
                    } else {
                        if (serviceSide) {
                            logger = ((zzgd) ((zzfu) delegate).a).d().k;
                        } else {
                            if (!clientSide) {
                                logger = ((zzgd) ((zzfu) delegate).a).d().l;
                            } else {
                                logger = ((zzgd) ((zzfu) delegate).a).d().j;
                            }

                        }
                    }
                } else {
                    logger = ((zzgd) ((zzfu) delegate).a).d().o;
                }
            } else {
                // serviceSide is checked before clientSide, so it wins when both are set.
                if (serviceSide) {
                    logger = ((zzgd) ((zzfu) delegate).a).d().h;
                } else {

                    if (!clientSide) {
                        logger = ((zzgd) ((zzfu) delegate).a).d().i;
                    } else {
                        logger = ((zzgd) ((zzfu) delegate).a).d().g;
                    }

                }
            }
        } else {
            logger = ((zzgd) ((zzfu) delegate).a).d().n;
        }

        // Only counts 1, 2 and 3 pass arguments. An empty list or four or more arguments log
        // messageCode alone.
        int argCount = messageArgs.size();
        if (argCount != 1) {
            if (argCount != 2) {
                if (argCount != 3) {
                    logger.a(messageCode);
                    return;
                }
                logger.d(
                        messageCode,
                        messageArgs.get(0),
                        messageArgs.get(1),
                        messageArgs.get(2)
                );
                return;
            }
            logger.c(
                    messageCode,
                    messageArgs.get(0),
                    messageArgs.get(1)
            );
            return;
        }
        logger.b(
                messageCode,
                messageArgs.get(0)
        );
    }

    public final Disposable subscribe(Consumer consumer) {
        Observable observable = ((PublishSubject) delegate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The same object passed to c is handed back to the caller.
        LambdaObserver disposableTask = new LambdaObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        observable.subscribe(disposableTask);

        return disposableTask;
    }

    @Override
    public final Object zza_2() {
        h_2 result = (h_2) ((q0_2) delegate).zza_2();
        w0_2.a(result);
        return result;
    }

    @Override
    public final boolean zza() {
        // Level 3 is Log.DEBUG, checked against the tag from d().z().
        return ((zzgd) delegate).i() && Log.isLoggable(((zzgd) delegate).d().z(), 3);
    }

    /**
     * Valid only for the mode-6 constructor. getAndAdd keeps concurrent increments atomic.
     */
    @Override
    public final void b() {
        ((AtomicLong) delegate).getAndAdd(1L);
    }

}
