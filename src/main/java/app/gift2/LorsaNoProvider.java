/*
 * Builds share-gift content from Android string-array resources. loadGiftSteps assembles three
 * StepGroup entries. Each entry combines message models from buildGiftDetails, a title from the
 * destination array, a bundled offline drawable and online JPG requests. loadDestinations reads
 * the same destination array and turns each title into a StatusInfo. Every call reads the
 * resources again, and nothing is cached.
 */
package app.gift2;

import android.content.Context;

import com.prilavel.badesaba.play.R;

import app.gift.ShareMessageModel;
import app.gift.StatusInfo;
import app.gift.StepGroup;
import media.ImageRequest;
import media.ImageSource;

import java.util.ArrayList;
import java.util.List;

public final class LorsaNoProvider {
    public final Context context;

    public LorsaNoProvider(Context context) {
        this.context = context;
    }

    public List<StatusInfo> loadDestinations() {
        String[] titles = context.getResources().getStringArray(R.array.lorsaNoDestinationNames);
        List<StatusInfo> items = new ArrayList<>();
        // Gives one StatusInfo per title in array order, each starting with success false.
        for (String title : titles) {
            StatusInfo item = new StatusInfo();
            item.message = title;
            item.success = false;
            items.add(item);
        }
        return items;
    }

    public List<ImageRequest> loadOnlineImages(int resourceId) {
        List<ImageRequest> images = new ArrayList<>();
        // Every URL in the given string-array resource becomes an online JPG request, in array
        // order. An empty array gives an empty list.
        for (String url : context.getResources().getStringArray(resourceId)) {
            images.add(new ImageRequest(ImageSource.JPG_ONLINE, url));
        }
        return images;
    }

    public ImageRequest offlineImage(int resourceId) {
        // Wraps a drawable resource id rather than a URL, as the offline counterpart of
        // loadOnlineImages.
        return new ImageRequest(ImageSource.JPG_OFFLINE, resourceId);
    }

    public List<StepGroup> loadGiftSteps() {
        // Indexes 0, 1 and 2 of this array title the three groups, so it needs at least three
        // entries. The group order here fixes which title goes with which messages and images.
        String[] shareTitles = context.getResources().getStringArray(R.array.lorsaNoDestinationNames);
        List<StepGroup> providers = new ArrayList<>();

        providers.add(new StepGroup(
                buildGiftDetails(context.getResources().getStringArray(R.array.shareLorsaNoEmamHosseinMessages)),
                shareTitles[0],
                offlineImage(R.drawable.share_step_counter_default_emem_hossein),
                loadOnlineImages(R.array.shareLorsaNoEmamHosseinImages)
        ));

        providers.add(new StepGroup(
                buildGiftDetails(context.getResources().getStringArray(R.array.shareLorsaNoEmamRezaMessages)),
                shareTitles[1],
                offlineImage(R.drawable.share_step_counter_default_emam_reza),
                loadOnlineImages(R.array.shareLorsaNoEmamRezaImages)
        ));

        providers.add(new StepGroup(
                buildGiftDetails(context.getResources().getStringArray(R.array.shareLorsaNoDesiredMessages)),
                shareTitles[2],
                offlineImage(R.drawable.share_step_counter_default_azad),
                loadOnlineImages(R.array.shareLorsaNoDesiredImages)
        ));

        return providers;
    }

    public List<ShareMessageModel> buildGiftDetails(String[] names) {

        List<ShareMessageModel> models = new ArrayList<>();

        // Makes one model per name, so an empty array returns an empty list.
        for (String name : names) {
            // The share text is the receiver string, the name and the sender string joined by
            // single spaces. The remaining model fields take the default donator, receiver and
            // step-count strings.
            String natijebecontext = context.getString(R.string.shareStepCounterGiftReceiver) + " " +
                    name + " " +
                    context.getString(R.string.shareStepCounterGiftSender);

            ShareMessageModel model = new ShareMessageModel(natijebecontext,
                    name,
                    context.getString(R.string.giftDonatorDefault),
                    context.getString(R.string.giftReceiverDefault),
                    context.getString(R.string.stepCountDefault)
            );

            models.add(model);
        }
        return models;
    }
}
