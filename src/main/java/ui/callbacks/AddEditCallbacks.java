/*
 * Adapts an AddEditLorsaNoFragment to two callback interfaces. Activity results are cast to
 * ActivityResult and toolbar back clicks are passed on unchanged, each to a static forwarding
 * method on the fragment.
 */
package ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

import app.ui.common.ToolbarBackActionListener;

public final class AddEditCallbacks implements ToolbarBackActionListener, ActivityResultCallback {
    public final AddEditLorsaNoFragment fragment;

    public AddEditCallbacks(AddEditLorsaNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A result of any type other than ActivityResult throws ClassCastException here.
        AddEditLorsaNoFragment.forwardActivityResult(fragment, (ActivityResult) obj);
    }

    @Override
    public final void onToolbarBackClick() {
        AddEditLorsaNoFragment.forwardToolbarBack(fragment);
    }
}
