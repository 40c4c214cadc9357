// Stand-in for the Sadad bank SDK's HackingToolDetector, which no registry serves: names an installed app known for tampering with other apps (hooks, patchers).
package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HackingToolDetector {
    private static final String[][] TOOLS = {
            {"de.robv.android.xposed.installer", "Xposed"},
            {"org.meowcat.edxposed.manager", "EdXposed"},
            {"org.lsposed.manager", "LSPosed"},
            {"com.saurik.substrate", "Substrate"},
            {"com.chelpus.lackypatch", "Lucky Patcher"},
            {"com.dimonvideo.luckypatcher", "Lucky Patcher"},
            {"com.android.vending.billing.InAppBillingService.LACK", "Lucky Patcher"},
            {"cc.madkite.freedom", "Freedom"},
            {"cn.mc.sq", "GameGuardian"},
            {"catch_.me_.if_.you_.can_", "GameGuardian"},
            {"com.zachspong.temprootremovejb", "Temp Root Remover"},
            {"re.frida.server", "Frida"},
    };

    private HackingToolDetector() {
    }

    /** The first installed tool's name, or null when none is installed. */
    public static String detect(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String[] tool : TOOLS) {
            try {
                pm.getPackageInfo(tool[0], 0);
                return tool[1];
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }

    public static String findHackingTool(Context context) {
        return detect(context);
    }
}
