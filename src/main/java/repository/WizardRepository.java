package repository;

import android.content.Context;

/**
 * The language-and-calendar wizard page's repository; the page stores its choices through
 * the preferences itself, so it holds nothing.
 */
public final class WizardRepository {

    public WizardRepository(Context context) {
    }
}
