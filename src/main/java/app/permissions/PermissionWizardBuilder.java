package app.permissions;

import androidx.annotation.NonNull;

import app.calendar.config.AppSettings;

import app.util.UserDataUtil;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import java.util.ArrayList;

import app.model.remote.PermissionWizardState;
import app.model.remote.PermissionItem;
import app.prefs.AppPreferences;

/**
 * کانفیگ ویزارد مجوزها را می‌سازد:
 * - فقط دو آیتم ثابت (Overlay و Battery) با ترتیب ثابت.
 * - فیلدهای خالی title/description/buttonText بسته به key با strings پیش‌فرض پر می‌شوند.
 * - اگر permissions خالی باشد، آیتم‌های ثابت (Overlay و Battery) با مقادیر پیش‌فرض ساخته می‌شوند.
 */
public final class PermissionWizardBuilder {

    // کلیدهای ثابت mandatory
    public enum PermissionType {
        /**
         * These strings are the stored keys. findPermission looks items up by them and
         * applyTypeDefaults writes them back, so renaming one orphans saved items.
         */
        BatteryOptimization("batteryOptimization"),
        DisplayOverApps("displayOverApps");

        public final String type;

        PermissionType(String v) {
            this.type = v;
        }

    }

    public final AppPreferences settings;

    public PermissionWizardBuilder(@NonNull Context context) {
        settings = AppPreferences.getInstance(context);
    }

    /**
     * فیلدهای خالی آیتم را با مقادیر پیش‌فرض داده‌شده پر می‌کند.
     */
    @NonNull
    public final PermissionItem fillMissingFields(
            @NonNull PermissionItem item,
            String buttonTextFallback,
            String titleFallback,
            String descriptionFallback
    ) {

        // buttonText
        if (item.getButtonText() == null || TextUtils.isEmpty(item.getButtonText())) {
            item.setButtonText(buttonTextFallback);
        }

        // title
        if (item.getTitle() == null || TextUtils.isEmpty(item.getTitle())) {
            item.setTitle(titleFallback);
        }

        // description
        if (item.getDescription() == null || TextUtils.isEmpty(item.getDescription()))
            item.setDescription(descriptionFallback);

        // hintText
        if (item.getHintText() == null) {
            // Only a null hint is cleared; an empty hint is left as it is.
            item.clearHintText();
        }
        // The same instance that was passed in is returned, changed in place.
        return item;
    }

    /**
     * برای هر نوع مجوز، متون fallback مختص آن را انتخاب کن و در صورت فقدان، با strings پیش‌فرض پر کن.
     */
    @NonNull
    public final PermissionItem applyTypeDefaults(
            PermissionItem item,
            @NonNull String type) {

        // A missing item becomes a blank one, so the result is never null.
        if (item == null) item = new PermissionItem();

        // هماهنگ‌سازی type
        item.setKey(type);

        // Texts come from the application context, not the one given to the constructor. An
        // unknown type only gets its key set.
        if (type.equals(PermissionWizardBuilder.PermissionType.DisplayOverApps.type)) {
            return fillMissingFields(item,
                    MyApplication.getAppContext().getString(R.string.wizard_permission_overlay_default_button),
                    MyApplication.getAppContext().getString(R.string.wizard_permission_overlay_default_title),
                    MyApplication.getAppContext().getString(R.string.wizard_permission_overlay_default_desc)
            );
        }
        else if (type.equals(PermissionType.BatteryOptimization.type)) {
            return fillMissingFields(item,
                    MyApplication.getAppContext().getString(R.string.wizard_permission_battery_default_button),
                    MyApplication.getAppContext().getString(R.string.wizard_permission_battery_default_title),
                    MyApplication.getAppContext().getString(R.string.wizard_permission_battery_default_desc)
            );
        }

        return item;
    }

    @NonNull
    public final PermissionWizardState buildConfig() {

        // Saved state counts only while its message equals the active config key, ignoring case.
        // Otherwise a blank state is used and every text falls back to its default.
        PermissionWizardState savedData = settings.getPermissionConfig();
        PermissionWizardState model = new PermissionWizardState();

        // اگر برای فرم فعلی دیتا ذخیره شده و همچنان معتبر است، همان را استفاده کن
        if (savedData == null || !savedData.message.equalsIgnoreCase(AppSettings.languageCodes[AppSettings.languageIndex])) {
            savedData = new PermissionWizardState();
        }

        model.setHasProblem(savedData.getHasProblem());
        // Stamped with the active key whatever was saved.
        model.message = AppSettings.languageCodes[AppSettings.languageIndex];

        // آیتم‌های ستاپ
        PermissionItem savedOverlay;
        PermissionItem savedBattery;

        ArrayList<PermissionItem> items = new ArrayList<>();

        if (savedData.getPermissions() == null || savedData.getPermissions().size() == 0) {
            savedOverlay = new PermissionItem();
            savedBattery = new PermissionItem();
        }
        else {
            // 2) پیدا کردن هر دو آیتم
            savedOverlay = savedData.findPermission(PermissionType.DisplayOverApps.type);
            // If findPermission returns null, applyTypeDefaults supplies a blank item of that
            // type.
            savedBattery = savedData.findPermission(PermissionType.BatteryOptimization.type);
        }

        // 3) پر کردن fallback مختص هر نوع، و نگه داشتن ترتیب ثابت
        savedOverlay = applyTypeDefaults(savedOverlay, PermissionType.DisplayOverApps.type);
        savedBattery = applyTypeDefaults(savedBattery, PermissionType.BatteryOptimization.type);

        // 4) ترتیب ثابت: اول Overlay و بعد Battery
        items.add(savedOverlay);
        // The list always holds exactly these two items; any other saved permission is dropped.
        items.add(savedBattery);

        model.setPermissions(items);

        // deviceName fallback
        String savedName = savedData.getDeviceName();
        // A null or empty saved name falls back to the device name.
        if (TextUtils.isEmpty(savedName)) savedName = UserDataUtil.getDeviceName();
        model.setDeviceName(savedName);

        return model;
    }
}
