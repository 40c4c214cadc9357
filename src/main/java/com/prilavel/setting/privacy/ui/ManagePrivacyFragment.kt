/*
 * Shows a list of the app's permissions, each with its current granted state, and sends each tap
 * either to a runtime permission request or to the matching system settings page.
 * getPermissionList builds the DeepLink rows that the adapter shows, and rows and list entries
 * share the same index. A tap records lastSelectedPermissionItemIndex, so the request, the result
 * subscription and manageGranted all point at the same row. A runtime request subscribes to the
 * result stream first, then launches the request, and marks the row granted when a matching event
 * arrives. onResume rebuilds the whole list a second later, so changes made in system settings
 * show up.
 */
package com.prilavel.setting.privacy.ui

import com.prilavel.base.BaseFragment
import app.alarm2.ExactAlarms
import mirefen.AnalyticsHelper
import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.battery.BatteryOptimizationHelper
import com.prilavel.badesaba.databinding.ManagePrivacyFragmentBinding
import com.prilavel.badesaba.play.R
import com.prilavel.permission.notification.NotificationPermissionHelper
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import com.prilavel.setting.privacy.adapter.ManagePrivacyAdapter
import dialog.InfoDialog
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.link.DeepLink
import app.widget.NotificationHelper
import app.overlay.OverlayPermission
import app.permission.PermissionChecker
import app.permission.PermissionRequest
import permission.log.PermissionLogger
import app.permission2.PowerSavingPresenter
import io.reactivex.disposables.Disposable
import app.ui.common.ToolbarView
import app.ui.common.ToolbarBackListener
import app.state2.StateFlags
import dialog.ButtonAction
import app.permissions.PermissionWizardBuilder
import app.model.remote.PermissionWizardState

/**
 * Acts as the adapter's click listener, so the adapter reports taps as row indexes into
 * permissionList.
 */
class ManagePrivacyFragment : BaseFragment(), ManagePrivacyAdapter.PermissionItemListener {

    private lateinit var binding: ManagePrivacyFragmentBinding
    /**
     * Holds the subscription made by observerPermission; at most one is alive, because a new
     * subscribe disposes the old one first.
     */
    private var disposable: Disposable? = null
    /**
     * Position of the last tapped row; it starts at 0 and is read both when a request is built and
     * when its result arrives.
     */
    private var lastSelectedPermissionItemIndex = 0
    private lateinit var managePrivacyPermissionsAdapter: ManagePrivacyAdapter
    /**
     * Replaced on every getPermissionList call; its positions must stay in step with the adapter's
     * rows.
     */
    private lateinit var permissionList: ArrayList<DeepLink>
    /**
     * Stays null if the system service is unavailable, and then the alarm row is never added.
     */
    private var alamManager : AlarmManager? = null

    companion object {
        @JvmStatic
        fun handleSettingsClosed(fragment: ManagePrivacyFragment) = fragment.goToPermissionSetting()

        private const val MANAGE_PRIVACY_CLASS_NAME = "ManagePrivacyFragment"
        /**
         * The order here must match the string array run_time_permission_title, because titles are
         * looked up by the same index; a shorter title array would throw
         * IndexOutOfBoundsException.
         */
        private val RUN_TIME_PERMISSION = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        private const val REQUEST_PERMISSION_SETTING = 100
        /**
         * Milliseconds to wait in onResume before rebuilding the list.
         */
        private const val RECHECK_PERMISSIONS_DELAY = 1000L

        @JvmStatic
        fun newInstance() = ManagePrivacyFragment()
    }

    @Inject
    lateinit var permissionLogHelper: PermissionLogger

    @Inject
    lateinit var permissionsGuidInfo: PermissionWizardBuilder

    @Inject
    lateinit var infoDialog: InfoDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManagePrivacyFragmentBinding.inflate(inflater, container, false)
        setLayoutView(binding, R.layout.manage_privacy_fragment, MANAGE_PRIVACY_CLASS_NAME)

        // Must be fetched before setupViews, because building the first list reads it to decide on
        // the alarm row.
        alamManager = ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)

        setupViews()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any subscription still waiting for a permission result.
        disposeObserver()
    }

    override fun onPermissionItemClicked(index: Int) {
        lastSelectedPermissionItemIndex = index
        // The isDefault flag picks the path: flagged rows go through a runtime request, and all
        // other rows open settings pages.
        if (permissionList[index].isDefault) manageRunTimePermissionsClick(index)
        else manageSettingTypePermissionsClick(index)
    }

    override fun onResume() {
        super.onResume()
        // Rebuild the list after a short delay to pick up changes made in the system settings
        lifecycleScope.launch {
            delay(RECHECK_PERMISSIONS_DELAY)
            // The list is rebuilt in the same order, so a stored index keeps naming the same row
            // as long as the set of rows has not changed.
            managePrivacyPermissionsAdapter = ManagePrivacyAdapter(mContext, getPermissionList(), this@ManagePrivacyFragment)
            binding.rvManagePrivacyPermissions.adapter = managePrivacyPermissionsAdapter
            permissionLogHelper.syncPermissions()
        }
        // Runs at once, not after the delay.
        updateNotification()
    }

    private fun activateSettingTypePermission(permissionItemName: String) {
        // Used for rows not yet granted. Overlay and battery rows open a bottom sheet first, while
        // notification and alarm rows go straight to system pages. Any other name does nothing.
        if (permissionItemName == PermissionWizardBuilder.PermissionType.DisplayOverApps.type || permissionItemName == PermissionWizardBuilder.PermissionType.BatteryOptimization.type) showBottomSheetPermission(permissionItemName)
        else if (permissionItemName == "NotificationPermission"){
                NotificationPermissionHelper.openNotificationSettings(requireActivity())
        }
        else if(permissionItemName=="AlarmPermission"){
            val context = mContext
            val packageName = requireActivity().packageName

            // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from API 31, so on older releases
            // the alarm tap does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
            }
        }
    }

    private fun checkBatteryOptimizationPermissionGranted() =
        BatteryOptimizationHelper.isIgnoringBatteryOptimizations(mContext)

    private fun checkDisplayOverAppsPermissionGranted() =
        OverlayPermission.isOverlayAllowed(mContext)

    private fun checkPermission(permissionName: String): Boolean {
        // Wraps the single name in an array for the shared checker.
        return PermissionChecker.hasPermissions(mContext, arrayOf(permissionName))
    }

    /**
     * Used for rows already granted. Here overlay and battery skip the bottom sheet and open their
     * system pages directly, while notification and alarm behave as in activation.
     */
    private fun deactivateSettingTypePermissions(permissionItemName: String) {
        if (permissionItemName == PermissionWizardBuilder.PermissionType.DisplayOverApps.type) gotoDisplayOverAppsSetting()
        else if (permissionItemName == PermissionWizardBuilder.PermissionType.BatteryOptimization.type) gotoBatteryOptimizationSetting()
        else if (permissionItemName == "NotificationPermission")
        {
            NotificationPermissionHelper.openNotificationSettings(requireActivity())
        }
        else if(permissionItemName=="AlarmPermission")
        {
            val context = mContext
            val packageName = requireActivity().packageName

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
            }
        }
    }

    private fun disposeObserver() {
        // Can be called repeatedly; it does nothing before any subscription or once the
        // subscription is disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Reads the granted state live when the row is built, so the row is only as fresh as the last
     * list rebuild.
     */
    private fun getManagePrivacyBatteryOptimizationPermissionModel(wizardState: PermissionWizardState): DeepLink {
        return DeepLink(
            wizardState.getBatteryText(mContext).toString(),
            PermissionWizardBuilder.PermissionType.BatteryOptimization.type,
            getString(R.string.battery_saver_detail),
            checkBatteryOptimizationPermissionGranted(),
        )
    }

    private fun getManagePrivacyDisplayOverAppsPermissionModel(wizardState: PermissionWizardState): DeepLink {
        return DeepLink(
            wizardState.getOverlayText(mContext).toString(),
            PermissionWizardBuilder.PermissionType.DisplayOverApps.type,
            getString(R.string.battery_saver_detail),
            checkDisplayOverAppsPermissionGranted()
        )
    }

    /**
     * Rows are added in a fixed order. For example, on API 33 with an alarm manager and without
     * USE_EXACT_ALARM, the indexes are 0 calendar, 1 location, 2 battery, 3 overlay, 4
     * notification, 5 alarm. Below API 23 only notification (and never alarm) appears.
     */
    private fun getPermissionList(): ArrayList<DeepLink> {
        permissionList = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            insertRunTimePermissions()
            insertPowerSavingPermissions()
        }
        insertNotificationPermission()
        insertAlarmAndReminderPermission()

        return permissionList
    }

    private fun insertNotificationPermission() {
        permissionList.add(
            DeepLink(
                getString(R.string.wizard_notification_permission_button),
                "NotificationPermission",
                getString(R.string.permission_alert_description),
                NotificationPermissionHelper.isNotificationPermissionGranted(),

                )
        )
    }

    private fun insertAlarmAndReminderPermission()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            // The alarm row is added only when USE_EXACT_ALARM is not held; its granted state
            // comes from whether exact alarms can be scheduled.
            if(!checkPermission(Manifest.permission.USE_EXACT_ALARM)) {
                alamManager?.let {
                    permissionList.add(
                        DeepLink(
                            getString(R.string.wizard_alarm_permission_button),
                            "AlarmPermission",
                            getString(R.string.permission_alarm_description),
                            ExactAlarms.canScheduleExact(it),

                            )
                    )
                }
            }
        }
    }

    private fun insertPowerSavingPermissions() {
        // One wizard state is built and shared by both power-saving rows.
        val wizardState = permissionsGuidInfo.buildConfig()
        permissionList.add(getManagePrivacyBatteryOptimizationPermissionModel(wizardState))
        permissionList.add(getManagePrivacyDisplayOverAppsPermissionModel(wizardState))
    }

    private fun insertRunTimePermissions() {

        val permissions = getRuntimePermissions()

        permissions.forEachIndexed { index, permissionName ->
            val permissionTitle = getRuntimePermissionTitles()[index]
            val isPermissionEnabled = checkPermission(permissionName)
            permissionList.add(
                DeepLink(permissionName, permissionTitle, isPermissionEnabled),
            )
        }
    }

    private fun getRuntimePermissionTitles(): ArrayList<String> =
        ArrayList(resources.getStringArray(R.array.run_time_permission_title).toList())

    private fun getRuntimePermissions(): ArrayList<String> = ArrayList(RUN_TIME_PERMISSION.toList())

    /**
     * The selected row's link becomes the one-element permission array passed to
     * PermissionRequest.
     */
    private fun getSelectedPermissionItemName(): Array<String> = arrayOf(permissionList[lastSelectedPermissionItemIndex].link)

    private fun goToPermissionSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts(
            "package",
            requireActivity().packageName,
            null
        )
        // Opens this app's details page in system settings, where the user can change its
        // permissions.
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }

    private fun gotoBatteryOptimizationSetting() {
        BatteryOptimizationHelper(mContext).requestIgnoreBatteryOptimizations()
    }

    private fun gotoDisplayOverAppsSetting() {
        val context = mContext
        // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23, so older releases get no page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}")))
        }
    }

    private fun manageGranted(index: Int) {
        // Setting isExternal makes later taps on this runtime row show the deny dialog instead of
        // requesting again; only this row is redrawn.
        permissionList[index].isExternal = true
        managePrivacyPermissionsAdapter.notifyItemChanged(index)
    }

    private fun manageRunTimePermissionsClick(index: Int) {
        // A row not yet marked isExternal is requested; an isExternal row cannot be turned off
        // from inside the app, so the dialog is shown instead.
        if (!permissionList[index].isExternal) {
            requestPermission(index)
        } else {
            showUnableToDenyPermissionDialog()
        }
    }

    private fun manageSettingTypePermissionsClick(index: Int) {
        // For settings-type rows, isExternal picks between the deactivate and activate routes.
        if (permissionList[index].isExternal) {
            val permissionName = permissionList[index].link
            deactivateSettingTypePermissions(permissionName)
        } else {
            val permissionName = permissionList[index].link
            activateSettingTypePermission(permissionName)
        }
    }

    private fun observerPermission() {
        // Clears any earlier subscription, so only the latest request's result is watched.
        disposeObserver()
        // Marks the selected item as granted once its permission result arrives
        disposable = AnalyticsHelper.getInstance().subscribe { permissionObserverModel: StateFlags ->
            if (permissionObserverModel.index == lastSelectedPermissionItemIndex) {
                if (permissionObserverModel.enabled) {
                    manageGranted(lastSelectedPermissionItemIndex)
                }
            }
            // The subscription ends after the first event, whether it matched or not, so one
            // unrelated event also stops the wait.
            disposeObserver()
        }
    }

    /**
     * requestCode is the tapped row index, which equals lastSelectedPermissionItemIndex at this
     * point.
     */
    private fun requestPermission(requestCode: Int) {
        // The subscription is made before launch so the result emitted after the request is
        // received.
        observerPermission()
        val permissionTitle = permissionList[lastSelectedPermissionItemIndex].title
        PermissionRequest().apply {
            this.context = mContext
            this.permissions = getSelectedPermissionItemName()
            this.requestCode = requestCode
            // The never-ask key is formatted with the row's title, so each permission gets its own
            // key.
            neverAskAgainKey = String.format(getString(R.string.neverAskInManagePrivacy), permissionTitle)
            withNeverAskAction(mContext.getString(R.string.confirm), mContext.getString(R.string.setting_app_permission))
        }.launch()
    }

    private fun setupViews() {
        setupToolbar()
        setupPermissionListRecyclerView()
    }

    private fun setupPermissionListRecyclerView() {
        binding.rvManagePrivacyPermissions.run {
            layoutManager = LinearLayoutManager(mContext)
            // This is the first build of the list; onResume builds it again after the delay.
            managePrivacyPermissionsAdapter = ManagePrivacyAdapter(mContext, getPermissionList(), this@ManagePrivacyFragment)
            adapter = managePrivacyPermissionsAdapter
        }
    }

    private fun setupToolbar() {
        ToolbarView().apply {
            setView(currView)
            title = getString(R.string.permission_management)
            backListener = ToolbarBackListener {
                // The back arrow goes through the activity's back dispatcher, just as a system
                // back press would.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            refreshSafely()
        }
    }

    private fun showBottomSheetPermission(setting: String) {
        // The bottom sheet is opened for the Access_Management page with the tapped row's setting
        // name.
        PermissionBottomSheet.newInstance(setting, PowerSavingPresenter.PowerSavingPage.Access_Management)
            .show(
                requireActivity().supportFragmentManager,
                null
            )
    }

    private fun showUnableToDenyPermissionDialog() {
        // The dialog's button opens the app details page, where the user can turn the permission
        // off.
        infoDialog.builder.apply {
            title = getString(R.string.information_str)
            content = getString(R.string.deny_text_dialog)
            negativeText = getString(R.string.setting_app_permission)
            buttonAction = ButtonAction {
                goToPermissionSetting()
            }
        }.build()
    }

    private fun updateNotification(){
        // Notifications are reloaded only while notification permission is granted.
        if(NotificationPermissionHelper.isNotificationPermissionGranted())
        {
            NotificationHelper.getInstance().reloadAll()
        }
    }
}
