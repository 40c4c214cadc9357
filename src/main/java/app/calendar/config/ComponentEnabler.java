/*
 * Makes sure a package component is enabled through PackageManager. It writes an enabled setting
 * only when neither the current setting nor the package's component info already shows the
 * component as enabled.
 */
package app.calendar.config;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    // Enables the component unless it is already enabled, either explicitly or by its manifest default.
    public static void ensureComponentEnabled(PackageManager packageManager, ComponentName componentName) {
        boolean isEnabled;
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // A setting of 1 returns at once. A setting of 2 skips the lookup and goes straight to the
        // write. Any other value consults the package info.
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
                    // The component may be an activity, a service or a provider, so the three
                    // arrays are searched in that order and the first class-name match wins. Null
                    // arrays are skipped.
                    ComponentInfo[][] componentGroups = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                    ComponentInfo componentInfo = null;
                    search:
                    for (int groupIndex = 0; groupIndex < 3; groupIndex++) {
                        ComponentInfo[] components = componentGroups[groupIndex];
                        if (components != null) {
                            int length = components.length;
                            for (int index = 0; index < length; index++) {
                                ComponentInfo candidate = components[index];
                                if (candidate.name.equals(className)) {
                                    componentInfo = candidate;
                                    break search;
                                }
                            }
                        }
                    }
                    if (componentInfo != null) {
                        isEnabled = componentInfo.isEnabled();
                    } else {
                        isEnabled = false;
                    }
                    if (isEnabled) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // Reached for setting 2, for a NameNotFoundException, for a class found in none of the
            // arrays, or for a component whose info is not enabled.
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }
}
