/*
 * Holds one target object whose expected type depends on the method used. It is a Context for
 * resetting the download database and storing the app version, or a PublishSubject for delivering
 * events on the main thread. The shared instance from getInstance holds a PublishSubject, so
 * updateVersion needs an instance built with a Context.
 */
package mirefen;

import android.content.ContentValues;
import android.content.Context;


import java.io.File;

import app.database2.DlDatabase;
import app.state2.StateFlags;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;


import app.util.UserDataUtil;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;

public final class AnalyticsHelper {
    public static volatile AnalyticsHelper instance;

    /**
     * The expected type depends on the method: Context for updateVersion and PublishSubject
     * for subscribe.
     */
    public Object target;

    public AnalyticsHelper() {
        target = PublishSubject.create();
    }

    public AnalyticsHelper(Object target){
        this.target = target;
    }

    public static AnalyticsHelper getInstance() {
        // Double-checked locking on the class, with a volatile field, creates the shared instance
        // only once.
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null)
                    instance = new AnalyticsHelper();
            }
        }
        return instance;
    }


    /**
     * Deletes the database file, reopens the database and stores the current app version in it.
     */
    public void updateVersion() {
        // Loops until the database reports closed, then opens it only if its path is still
        // unknown, so that the file location can be read.
        while (DlDatabase.getInstance((Context) target).isOpen())
            DlDatabase.getInstance((Context) target).close();

        if (DlDatabase.getInstance((Context) target).path== null)
            DlDatabase.getInstance((Context) target).open();


        String path = DlDatabase.getInstance((Context) target).path;
        // The database is closed before its file is deleted, then reopened before the version is
        // written.
        DlDatabase.getInstance((Context) target).close();
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        DlDatabase.getInstance((Context) target).open();
        int newVersion = new UserDataUtil().getAppVersionCode((Context)target);
        ContentValues values = new ContentValues();
        values.put("ver", newVersion);
        // An empty where clause makes SQLiteDatabase.update change every row of the version table.
        DlDatabase.getInstance((Context) target).getDatabase().update("version", values, "", new String[]{});
    }
    /**
     * Requires target to be an PublishSubject, as the no-argument constructor sets; any other target
     * throws ClassCastException.
     */
    public <T> Disposable subscribe(final Consumer<T> onNext) {
        Observable event = ((PublishSubject)this.target).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // No error handler is supplied. The returned observer lets the caller dispose the
        // subscription.
        LambdaObserver o = new LambdaObserver<>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        event.subscribe(o);
        return o;
    }
}
