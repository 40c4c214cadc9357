/*
 * Wizard screen where the user picks an app language and a calendar type and sees a privacy-policy
 * link. setupView wires the listeners, fills the language label and the default calendar from
 * AppSettings, and starts observing the view model's restart flag. Tapping the language row opens
 * SetLanguageBottomSheetFragment with this fragment as its listener. A picked position updates the
 * label and reaches the view model's changeLanguage, which sets the restart flag. The observer
 * then removes every fragment from the activity's manager and recreates or relaunches the
 * activity, while radio changes go straight to changeCalenderType.
 */
package com.prilavel.wizard.ui.languagecalendar;

import app.calendar.config.AppSettings;

import app.util.UrlLinkMovementMethod;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.config2.UrlKey;
import app.prefs.AppPreferences;
import language.LanguageUtil;

import com.MyApplication;
import com.prilavel.badesaba.databinding.FragmentWizardLanguageCalenderBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetFragment;
import com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.adapter.LanguageAdapter;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class WizardLanguageAndCalenderFragment extends BaseMVVMFragment<WizardLanguageAndCalenderViewModel>
    implements
    RadioGroup.OnCheckedChangeListener,
    View.OnClickListener,
    LanguageAdapter.OnLanguageChangedListener
{

    /**
     * Assigned in getBindView; every view access below goes through it.
     */
    private FragmentWizardLanguageCalenderBinding mBinding;
    private LanguageUtil languageUtil;

    /**
     * Destroy all fragments.
     */
    private void onDestroyAllFragment()
    {
        // Uses the activity's manager, so the language bottom sheet shown from onClick is removed
        // here too.
        FragmentManager  fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction      = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        // commit() schedules the removals instead of running them at once, and recreateActivity
        // runs right after it.
        transaction.commit();
    }

    private void recreateActivity()
    {
        // Below Android 12 (API 31) the activity is recreated in place; from Android 12 on it is
        // finished and started again with the same Intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            requireActivity().recreate();
        } else {
            requireActivity().finish();
            startActivity(requireActivity().getIntent());
        }
    }

    private void restartAPP()
    {
        // Fragments are removed before the activity is rebuilt, so the rebuilt activity starts
        // from its own initial fragments.
        onDestroyAllFragment();
        recreateActivity();
    }

    private void setOnClicks()
    {
        mBinding.setLanguageCL.setOnClickListener(this);
        mBinding.calendarTypeRG.setOnCheckedChangeListener(this);
    }

    private void setUpDefaultCalender()
    {
        // Language index 0 selects the solar calendar and stores base 1; any other index selects
        // Gregorian and stores base 0. For example, index 2 gives Gregorian and 0. This writes the
        // calendar preference each time the view is set up.
        if (AppSettings.languageIndex == 0) {
            mBinding.solarCalendarItemCb.setChecked(true);
            mBinding.gregorianCalendarItemCb.setChecked(false);
            mViewModel.manageSelectCalendarType(1);
        } else {
            mBinding.solarCalendarItemCb.setChecked(false);
            mBinding.gregorianCalendarItemCb.setChecked(true);
            mViewModel.manageSelectCalendarType(0);
        }
    }

    private void setUpPrivacyPolicy()
    {
        // The stored privacy URL has its "[lang]" placeholder replaced by the current language
        // code, then is wrapped in an anchor tag and passed as the format argument of
        // privacyPolicyText before HTML parsing.
        mBinding.tvPrivacyPolicy.setText(Html.fromHtml(mContext.getString(R.string.privacyPolicyText,
            "<a href="
                + AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(UrlKey.PRIVACY_POLICY_KEY.key).replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex])
                + ">"
                + mContext.getString(R.string.privacyPolicy)
                + "</a>")));
        // Links in a TextView only react to touches through a movement method.
        mBinding.tvPrivacyPolicy.setMovementMethod(new UrlLinkMovementMethod(mContext));
    }

    @Override public void onClick(View view)
    {
        int viewId = view.getId();
        if (viewId == R.id.setLanguageCL) {
            // The sheet goes on the activity's fragment manager under this fragment's tag, and
            // this fragment receives the chosen position through onLanguageChanged.
            SetLanguageBottomSheetFragment
                .newInstance(this)
                .show(requireActivity().getSupportFragmentManager(), getTag());
        }
    }

    @Override public void onLanguageChanged(int position)
    {
        // The position indexes the same label array the sheet lists, so the label shown matches
        // the tapped row.
        mBinding.languageTv.setText(mViewModel.getLanguageArray()[position]);
        onLanguageChange(position);
    }

    @Override public void setupView()
    {
        // setOnClicks runs before setUpDefaultCalender, and setupObservers runs before any
        // language change can post a restart.
        setOnClicks();
        languageUtil = new LanguageUtil();
        setInfoText();
        setLanguageView();
        setUpDefaultCalender();
        setupObservers();
        setUpPrivacyPolicy();
    }

    @Override public WizardLanguageAndCalenderViewModel getViewModel()
    {
        // Scoped to this fragment and also stored in mViewModel, which the other methods read.
        mViewModel = new ViewModelProvider(this).get(WizardLanguageAndCalenderViewModel.class);
        return mViewModel;
    }

    public static void onRestartRequested(WizardLanguageAndCalenderFragment wizardLanguageAndCalenderFragment, Boolean value)
    {
        // Static bridge used by the observer lambda to reach the private restart path.
        wizardLanguageAndCalenderFragment.restartAppRequested(value);
    }

    private void restartAppRequested(Boolean value)
    {
        // The emitted Boolean is not read, so any value posted to restartApp, including false,
        // restarts.
        restartAPP();
    }

    private void setInfoText()
    {
        mBinding.wizardInfoLayout.wizardInfoTv.setText(getString(R.string.forChangeSettingYouCanGotoMangeLanguageSetting));
    }

    /**
     * Set current language. Set current language view.
     */
    private void setLanguageView()
    {
        // AppSettings.languageIndex must be a valid index into the label array, or this throws.
        mBinding.languageTv.setText(mViewModel.getLanguageArray()[AppSettings.languageIndex]);
    }

    private void setupObservers()
    {
        // Observes with the fragment itself as lifecycle owner, so callbacks stop once the
        // fragment is destroyed.
        mViewModel.getRestartApp().observe(this, value -> onRestartRequested(this, value));
    }

    @Override public ViewBinding getBindView()
    {
        mBinding = FragmentWizardLanguageCalenderBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override public int getLayoutId()
    {
        return R.layout.fragment_wizard_language_calender;
    }

    /**
     * Listen to calendar type changes.
     *
     * @param radioGroup The radio group.
     * @param i          The checked id.
     */
    @Override public void onCheckedChanged(RadioGroup radioGroup, int i)
    {
        // The RadioGroup passes the checked button's id, or -1 when the selection is cleared.
        mViewModel.changeCalenderType(i);
    }

    public void onLanguageChange(int position)
    {
        mViewModel.changeLanguage(position);
    }
}
