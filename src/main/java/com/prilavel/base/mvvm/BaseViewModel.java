package com.prilavel.base.mvvm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.util.CustomTabsHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's view models. Holds the repository the screen works with and the
 * subscriptions it starts; these are disposed when the view model is cleared. Once a screen hands
 * over its lifecycle with setLifeCycle, onResumeView and onDestroy follow that screen.
 */
public class BaseViewModel<R> extends AndroidViewModel implements DefaultLifecycleObserver {

    private R repository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Lifecycle lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public R getRepository() {
        return repository;
    }

    public void setRepository(R repository) {
        this.repository = repository;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    private Context getContext() {
        return getApplication();
    }

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(getContext());
    }

    /**
     * The screen's lifecycle: observers added through getLifecycle live as long as the screen.
     */
    public void setLifeCycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResumeView();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        onDestroy();
    }

    public void onResumeView() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
