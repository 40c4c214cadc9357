package start;

import android.content.IntentSender;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboIntentSender;

/**
 * Stand-in for the device's part (not the app's code): on a device an IntentSender taken from a
 * PendingIntent names the package that created it. Robolectric's IntentSender asks a system
 * service it does not have; here it answers with its PendingIntent's creator.
 */
@Implements(IntentSender.class)
public class IntentSenderShadow {

    @RealObject
    private IntentSender sender;

    @Implementation
    protected String getCreatorPackage() {
        return sender instanceof RoboIntentSender ? ((RoboIntentSender) sender).getPendingIntent().getCreatorPackage() : null;
    }
}
