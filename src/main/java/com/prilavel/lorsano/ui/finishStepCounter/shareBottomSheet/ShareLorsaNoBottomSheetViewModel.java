/*
 * Gives the share bottom sheet a ViewModel bound to the gift repository. It holds no state and no
 * logic of its own.
 */
package com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import lorsano.LorsaNoRepository;

public class ShareLorsaNoBottomSheetViewModel extends BaseViewModel<LorsaNoRepository> {

    public ShareLorsaNoBottomSheetViewModel(Application application, LorsaNoRepository repository) {
        super(application);
        setRepository(repository);
    }

}
