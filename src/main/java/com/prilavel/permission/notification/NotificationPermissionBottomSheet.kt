/*
 * Shows a full-height bottom sheet that explains the notification permission with an animated help
 * GIF and hint text, plus a button that opens the notification settings. onCreateView inflates the
 * view binding, then onViewCreated runs init, which expands the sheet, loads the GIF, sets the
 * hint and wires the button, all through that binding. The companion builds instances with empty
 * arguments and offers a static click handler.
 */
package com.prilavel.permission.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.badesaba.play.R
import com.prilavel.base.BaseBottomSheetFragment

class NotificationPermissionBottomSheet : BaseBottomSheetFragment() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, so binding and the dialog are available to every init
        // step.
        init()
    }

    private fun init() {
        setupFullHeight()
        loadGif()
        initInfoHint()
        initGoToSettingButton()
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener {
            // The activity check skips opening settings when the fragment is detached; the sheet
            // is dismissed either way.
            activity?.let { NotificationPermissionHelper.openNotificationSettings(requireActivity()) }
            dismiss()
        }
    }

    private fun loadGif() {
        Glide.with(mContext)
            .asGif()
            .load(R.drawable.notification_help)
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    // Expands the sheet and stretches its content to the full available height.
    private fun setupFullHeight() {
        // Throws ClassCastException if the dialog is missing or is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the standard sheet container is not found, the sheet keeps its default height and
        // state.
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text =
            getString(R.string.setting_permission_info)
    }

    companion object {
        @JvmStatic
        fun handleGoToSettingsClick(sheet: NotificationPermissionBottomSheet, v: View) {
            // Same settings call as the button, but this path leaves the sheet open.
            sheet.activity?.let { NotificationPermissionHelper.openNotificationSettings(sheet.requireActivity()) }
        }

        @JvmStatic
        fun newInstance(): NotificationPermissionBottomSheet {
            // The Bundle is empty, so arguments is non-null but holds no values.
            val args = Bundle()

            val fragment = NotificationPermissionBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
