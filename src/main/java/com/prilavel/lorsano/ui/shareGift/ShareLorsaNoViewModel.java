/*
 * Backs the share screen: given a record id from the arguments, it loads the record, prefixes the
 * receiver name, picks the StepGroup at the record's destination index and builds the slider list,
 * publishing both through LiveData. It also writes a captured bitmap to a JPEG file and publishes
 * its FileProvider Uri, and sends pending logs when settings allow. setUpBundle must run first,
 * because it sets the id that getGiftInfoById reads.
 */
package com.prilavel.lorsano.ui.shareGift;

import app.util.DateHelper;
import app.util.FileUtils;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import app.gift.LorsaNo;
import app.gift.StepGroup;
import app.gift2.LorsaNoProvider;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

import lorsano.LorsaNoRepository;
import lorsano.sync.LorsaNoSender;

import media.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ShareLorsaNoViewModel extends BaseViewModel<LorsaNoRepository> {

    private int id;
    private final MutableLiveData<LorsaNo> lorsaNoModelMutableLiveData;
    private final MutableLiveData<List<ImageRequest>> sliderImages;
    private final MutableLiveData<Uri> shareImage;
    private final DateHelper dateTimeUtil;
    private final FileUtils fileUtil;

    private final LorsaNoProvider defaultDestinationInfo;
    private final LorsaNoSender stepCounterLogSender;

    public ShareLorsaNoViewModel(Application application,
                                  LorsaNoRepository repository,
                                  DateHelper dateTimeUtil,
                                  FileUtils fileUtil,
                                  LorsaNoProvider defaultDestinationInfo,
                                  LorsaNoSender stepCounterLogSender) {
        super(application);

        lorsaNoModelMutableLiveData = new MutableLiveData<>();
        sliderImages = new MutableLiveData<>();
        shareImage = new MutableLiveData<>();
        this.defaultDestinationInfo = defaultDestinationInfo;
        this.stepCounterLogSender = stepCounterLogSender;
        this.setRepository(repository);
        this.dateTimeUtil = dateTimeUtil;
        this.fileUtil = fileUtil;
    }

    private void getGiftInfoById() {
        // The destination value is used as an index into loadGiftSteps, so an out-of-range value
        // makes get throw IndexOutOfBoundsException.
        LorsaNo lorsaNo = getRepository().getStepById(id);

        handleReceiverNameInEnglish(lorsaNo);

        List<StepGroup> stepGroupList = defaultDestinationInfo.loadGiftSteps();
        int destinationIndex = lorsaNo.getDestination();

        StepGroup stepInfo = stepGroupList.get(destinationIndex);

        // The record is published after the name change, so the UI shows the prefixed name;
        // setValue must be called on the main thread.
        lorsaNoModelMutableLiveData.setValue(lorsaNo);
        getSliderData(stepInfo);
    }

    private void handleReceiverNameInEnglish(LorsaNo lorsaNo) {
        // Right-to-left mark keeps a Latin name in place inside right-to-left text
        String rlm = "\u200f";

        String receiverFormattedName = rlm + lorsaNo.getReceiverName();
        lorsaNo.setReceiverName(receiverFormattedName);
    }

    public void getSliderData(StepGroup stepInfo) {
        ImageRequest nightImageRequest = stepInfo.type;
        List<ImageRequest> allImagesList = stepInfo.allTypes;

        // The list is edited in place, so stepInfo.allTypes itself grows: [a, b] becomes [type, a,
        // b], and the slider opens on type.
        allImagesList.add(0, nightImageRequest);

        sliderImages.setValue(allImagesList);
    }

    public void saveImage(Bitmap bitmap) {
        // When no directory is returned the path stays empty, opening the stream fails, and the
        // catch returns without publishing a Uri.
        File file = FileUtils.getStorageDir(getApplication(), 1);

        String stringPath = file != null
                ? file.getAbsolutePath() + File.separator
                : "";
        if (stringPath.length() > 0) {
            stringPath += ("shareImage.jpeg" + File.separator);
        }

        File myPath = new File(stringPath);

        try (FileOutputStream fileOutputStream = new FileOutputStream(myPath)) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(getApplication(), "com.prilavel.badesaba.play.provider", myPath);
        shareImage.setValue(contentUri);
    }

    public void sendStepCounterLogs() {
        try {
            // Logs are sent only when the share send-place setting is on; any exception, including
            // one from a missing setting, is printed so the share still goes ahead.
            if (getRepository().getSettings().getSendPlace().getShare()) {
                stepCounterLogSender.sendPendingLogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing id reads as -1, and no record is loaded for it.
            id = bundle.getInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, -1);

            if (id != -1) {
                getGiftInfoById();
            }
        }
    }

    public MutableLiveData<List<ImageRequest>> getBackgroundImagesId() {
        return this.sliderImages;
    }

    public MutableLiveData<LorsaNo> getLorsaNoModelMutableLiveData() {
        return lorsaNoModelMutableLiveData;
    }

    public MutableLiveData<Uri> getShareImage() {
        return shareImage;
    }
}
