/*
 * Shows the FAQ in a web view with its toolbar hidden. The FAQ type comes in through the
 * arguments, and QuestionViewModel builds the URL from it during onCreate. getUrl then hands that
 * URL to the base web view class.
 */
package com.prilavel.support.ui.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMWebView;

public class QuestionsFragment extends BaseMVVMWebView<QuestionViewModel> {

    private static final String TYPE = "type";
    /**
     * Stays empty when the no-argument newInstance is used, which selects the general FAQ.
     */
    private  String type = "";

    public static Fragment newInstance() {

        return new QuestionsFragment();
    }

    public static Fragment newInstance(String type) {

        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        Fragment fragment = new QuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns null when the key is absent from the bundle.
            type = getArguments().getString(TYPE);
        }
        // Builds the URL during creation so getUrl can return it.
        mViewModel.getLink(type);
    }


    @Override
    public QuestionViewModel getViewModel() {
        return new ViewModelProvider(this).get(QuestionViewModel.class);
    }

    @Override
    public void setupView() {
        hiddenToolbar();
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public String getUrl() {
        return mViewModel.getWebViewUrl();
    }

    @Override
    public boolean overrideUrlLoading(String url) {
        return false;
    }

    @Override
    public void chromeLayoutToolbarVisibility() {
        hiddenToolbar();
    }

    private void hiddenToolbar() {
        // The lookup goes through currView; the null check covers layouts that lack the toolbar
        // container.
        View view = currView.findViewById(R.id.cl_toolbar_parent);
        if (view != null)
            view.setVisibility(View.GONE);
    }

}
