/*
 * Holds one titled group and its untyped list of AppChild entries, which AppListAdapter displays.
 */
package app.launcher;

import java.util.ArrayList;

public final class AppGroup {
    public String title;
    public ArrayList children = new ArrayList();

    public static final class AppChild {
        public String title;
    }
}
