/*
 * A bottom sheet explains the exact-alarm permission and sends the user to the system screen that
 * grants it. onCreateView inflates the view binding and passes it to the base class's
 * setLayoutView. onViewCreated then runs init, which expands the sheet, shows the hint, texts and
 * animated guide, and wires the button. All of these steps go through binding, which throws if
 * read before onCreateView sets _binding. The button opens the exact-alarm settings for this app
 * on Android 12 (S) and newer, and it dismisses the sheet on every version.
 */
package com.prilavel.permission.alarm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.badesaba.play.R
import com.prilavel.base.BaseBottomSheetFragment

import java.util.Locale

class ExactAlarmPermissionBottomSheet : BaseBottomSheetFragment() {

    /**
     * Nullable backing field; the binding getter's !! throws a NullPointerException while it is
     * null.
     */
    private var _binding: SettingBottomSheetPermissionBinding? = null
    private val binding: SettingBottomSheetPermissionBinding
        get() = _binding!!

    /**
     * A default-locale language code starting with "fa", ignoring case, selects the _fa guide; any
     * other code selects the _en guide.
     */
    private fun getGifId(): Int {
        val lang = Locale.getDefault().language
        return if (lang.startsWith("fa", true)) {
            R.drawable.exact_alarm_permission_guide_fa
        } else {
            R.drawable.exact_alarm_permission_guide_en
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, with
        // no parent and no attachment.
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        setupFullHeight()
        loadGif()
        initInfoHint()
        initTexts()
        initGoToSettingButton()
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener {
            onSettingsButtonClick()
        }
    }

    private fun onSettingsButtonClick() {
        val packageName = mContext.packageName
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from API 31 (S). On older versions
        // nothing is launched, but the sheet is still dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The package: URI points the settings screen at this app's own entry.
            val intent = Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName"))
            mContext.startActivity(intent)
        }
        dismiss()
    }

    private fun initTexts() {
        binding.layoutRequestPermission.tvPermissionHelpTitle.text =
            getString(R.string.exact_alarm_permission_help_title)
        binding.layoutRequestPermission.tvPermissionHelpText.text =
            getString(R.string.exact_alarm_permission_help)
        binding.btnNavigateToSettings.text =
            getString(R.string.wizard_alarm_permission_button)
    }

    private fun loadGif() {
        Glide.with(mContext)
            .asGif()
            .load(getGifId())
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    private fun setupFullHeight() {
        // The cast throws if the dialog is not a BottomSheetDialog. If the design_bottom_sheet
        // view is missing, the method returns without resizing or expanding.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        setFullHeight(binding.root)
        // MATCH_PARENT on the root together with STATE_EXPANDED opens the sheet at full height
        // instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setFullHeight(v: View) {
        v.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // -1
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text =
            getString(R.string.setting_permission_info)
    }

    companion object {
        /**
         * Gives code that holds a sheet the same settings launch and dismissal that the button
         * triggers.
         */
        @JvmStatic
        fun onSettingsButtonClick(sheet: ExactAlarmPermissionBottomSheet, v: View) = sheet.onSettingsButtonClick()

        @JvmStatic
        fun newInstance() = ExactAlarmPermissionBottomSheet().apply {
            arguments = Bundle()
        }
    }
}
