/*
 * Builds, once in the constructor, three parallel lists of the fragment, title and step key for
 * each page still to show, from the stored set of passed steps, a preference flag and the
 * notification grant.
 */
package wizard;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderFragment;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ki.WizardConfig.WizardStep;
import repository.UserSettingsRepository;

/**
 * Chooses the wizard's pages: each step not yet passed, in WizardStep order, with its title and
 * step name. The permission page only while "show_permissionSetting_in_wizard" holds, the
 * notification page only where notifications need a runtime grant that is not given.
 */
public final class WizardUtil {
    /**
     * Index i in this list and the two below describes the same page, since each kept step adds to
     * all three together.
     */
    public final List<Fragment> wizardPages = new ArrayList<>();
    public final List<String> wizardPagesTitle = new ArrayList<>();
    public final List<String> wizardPagesToShow = new ArrayList<>();

    public WizardUtil(WizardGpsFragment gpsFragment, WizardTimeFragment timeFragment,
                      WizardAzanFragment azanFragment, WizardPermissionFragment permissionFragment,
                      WizardNotificationPermissionFragment notificationPermissionFragment,
                      WizardLanguageAndCalenderFragment languageAndCalenderFragment,
                      UserSettingsRepository repository) {
        Context context = repository.appPreferences.context;
        // Step keys already passed; a step whose step string is in this set is left out.
        Set<String> passed = repository.getStoredPages();
        String[] titles = context.getResources().getStringArray(R.array.wizardPagesTitle);
        // Indexed by step ordinal, so this order and the titles array must follow WizardStep's
        // order; a step with ordinal 6 or more would throw ArrayIndexOutOfBoundsException.
        Fragment[] pages = {languageAndCalenderFragment, gpsFragment, timeFragment, azanFragment,
                permissionFragment, notificationPermissionFragment};
        for (WizardStep step : WizardStep.values()) {
            if (passed.contains(step.step)) continue;
            // With no stored value the flag counts as true, so the permission page shows.
            if (step == WizardStep.PERMISSION && !repository.appPreferences.preferences
                    .getBoolean("show_permissionSetting_in_wizard", true)) continue;
            // Below API 33 (TIRAMISU) notifications need no runtime grant; a result of 0 is
            // PERMISSION_GRANTED, so either case skips the page.
            if (step == WizardStep.NOTIFICATION_PERMISSION && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0)) continue;
            wizardPages.add(pages[step.ordinal()]);
            wizardPagesTitle.add(titles[step.ordinal()]);
            wizardPagesToShow.add(step.step);
        }
    }
}
