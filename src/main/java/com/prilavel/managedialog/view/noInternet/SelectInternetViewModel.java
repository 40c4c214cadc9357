/*
 * Holds the mode for the no-connection dialog and turns it into the message text. getDescription
 * picks one string resource for SEND_INFO and another for any other mode, including null.
 */
package com.prilavel.managedialog.view.noInternet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.dialog.model.TransferAction;

public class SelectInternetViewModel extends BaseViewModel {

    private TransferAction mode;
    private String description;

    public SelectInternetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Recomputes and overwrites description on each call, so a value set through setDescription is
     * replaced the next time this runs.
     */
    public String getDescription() {
        if (mode == TransferAction.SEND_INFO){
            description = MyApplication.getAppContext().getString(R.string.internetConnectionMessage);
        }else {
            description = MyApplication.getAppContext().getString(R.string.Notconnection);
        }
        return description;
    }

    public TransferAction getMode() {
        return mode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMode(TransferAction mode) {
        this.mode = mode;
    }
}
