package mirefen;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzii;

import java.io.File;
import java.util.Objects;

import app.database2.DlDatabase;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import t2.i2_2;

import app.state2.StateFlags;
import app.util.UserDataUtil;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;

public final class AnalyticsHelper implements i2_2 {
    public static volatile AnalyticsHelper instance;

    /**
     * The expected type depends on the method: Context for updateVersion, zzii for a, and PublishSubject
     * for subscribe.
     */
    public Object target;

    public AnalyticsHelper() {
        target = PublishSubject.create();
    }

    public AnalyticsHelper(Object target){
        this.target = target;
    }

    /**
     * Lazy singleton with double-checked locking. The volatile field keeps other threads from
     * seeing a half-built instance.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null)
                    instance = new AnalyticsHelper();
            }
        }
        return instance;
    }


    /**
     * When str is null or empty, the bundle is logged with origin "auto" under the name "_err".
     */
    @Override
    public void a(String str, Bundle bundle) {

        if(!TextUtils.isEmpty(str)) {
            zzii target = (zzii) this.target;
            Objects.requireNonNull(target);
            zzgd.k();
            throw null;

        }else{
            ((zzii)this.target).p("auto", "_err", bundle);
        }
    }

    /**
     * Deletes the database file, reopens the database and stores the current app version in it.
     */
    public void updateVersion() {
        // Closes repeatedly until the database reports closed, so the file is not held open when
        // it is deleted.
        while (DlDatabase.getInstance((Context) target).isOpen())
            DlDatabase.getInstance((Context) target).close();

        // Opened here only to obtain path, then closed again before the file is removed.
        if (DlDatabase.getInstance((Context) target).path== null)
            DlDatabase.getInstance((Context) target).open2();


        String path = DlDatabase.getInstance((Context) target).path;
        DlDatabase.getInstance((Context) target).close();
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // Reopened after the delete, then the current app version code is written to the "ver"
        // column of the version table.
        DlDatabase.getInstance((Context) target).open2();
        int newVersion = new UserDataUtil().getAppVersionCode((Context)target);
        DlDatabase.getInstance((Context) target).getDatabase().update("version", new ContentValues() {{
            put("ver", newVersion);
        }}, "", new String[]{});
    }
    /**
     * Requires target to be an PublishSubject, as the no-argument constructor sets; any other target
     * throws ClassCastException.
     */
    public Disposable subscribe(final Consumer<StateFlags> onNext) {
        Observable event = ((PublishSubject)this.target).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        LambdaObserver o = new LambdaObserver<>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        event.subscribe(o);
        return o;
    }
}
