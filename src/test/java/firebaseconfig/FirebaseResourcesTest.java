/*
 * Builds a FirebaseConfig from a JSON string with ConfigParser and wraps the application's
 * resources in FirebaseResources. The first test checks that names from the config resolve to
 * their values and that other lookups fall through to the wrapped resources. The second test
 * checks that blank input gives no config.
 */
package firebaseconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import config.FirebaseConfig;

/**
 * The stored Firebase config is parsed and its values are served as string resources, the way
 * MyApplication.getResources wraps the app's resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseResourcesTest {

    @Test
    public void storedConfigValuesAreServedAsStringResources() {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        FirebaseConfig config = ConfigParser.parseConfig("{\n\"googleAppId\": \"1:42:android:abc\",\n"
                + "\"gcmDefaultSenderId\": \"42\", \"projectId\": \"\"}");
        FirebaseResources resources = new FirebaseResources(base, config);

        // The resource names google_app_id and gcm_defaultSenderId are looked up for the JSON keys
        // googleAppId and gcmDefaultSenderId.
        int appId = resources.getIdentifier("google_app_id", "string", "com.prilavel.badesaba.play");
        assertEquals("1:42:android:abc", resources.getString(appId));
        // The package argument "x" still resolves, so config values are matched by name and type,
        // not by package.
        assertEquals("42", resources.getString(resources.getIdentifier("gcm_defaultSenderId", "string", "x")));
        // An empty value is absent: the lookup goes to the app's own resources.
        assertNotEquals(1999999997, resources.getIdentifier("project_id", "string", "com.prilavel.badesaba.play"));
        // app_name is not in the config, so its value must be the one the base resources give.
        assertEquals(base.getString(com.prilavel.badesaba.play.R.string.app_name),
                resources.getString(com.prilavel.badesaba.play.R.string.app_name));
    }

    @Test
    public void blankStoredConfigGivesNoConfig() {
        // Input made only of newlines counts as blank, and so does null; both give null rather
        // than an empty config.
        assertNull(ConfigParser.parseConfig("\n\n"));
        assertNull(ConfigParser.parseConfig(null));
    }
}
