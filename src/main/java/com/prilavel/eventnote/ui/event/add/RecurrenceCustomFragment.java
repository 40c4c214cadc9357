/*
 * Fragment built on BaseMVVMFragment and created through newInstance. Its binding, layout id and
 * view model overrides return null, 0 and null, and setupView has an empty body.
 */
package com.prilavel.eventnote.ui.event.add;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.mvvm.BaseMVVMFragment;

public class RecurrenceCustomFragment extends BaseMVVMFragment<RecurrenceCustomViewModel> {

    public static Fragment newInstance() {
        return new RecurrenceCustomFragment();
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public RecurrenceCustomViewModel getViewModel() {
        return null;
    }


    @Override
    public void setupView() {

    }
}
