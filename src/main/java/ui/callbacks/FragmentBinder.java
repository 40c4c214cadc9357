package ui.callbacks;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;

/**
 * Implementations receive the AddEditLorsaNoFragment they are bound to.
 */
public interface FragmentBinder {
    public void bindFragment(AddEditLorsaNoFragment fragment);
}
