package injection;

import com.prilavel.test.ui.activity.TestActivity;

/**
 * Implemented by the activity component: fills TestActivity's injected fields.
 */
public interface TestActivityComponent {

    void injectTestActivity(TestActivity activity);
}
