/*
 * LiveData observer that forwards Boolean values to one of two static NoteFragment handlers,
 * chosen by the type given at construction.
 */
package eventnote.observers;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.note.details.NoteFragment;

/**
 * Shared observer for NoteFragment, chosen by type: Observer&lt;Boolean&gt; flags
 */
public final class NoteFlagObserver implements Observer {

    public final int type;
    public final NoteFragment fragment;

    public NoteFlagObserver(NoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 reports the save-note result, and any other value routes to the save-dialog
        // handler.
        switch (type) {
            case 0:
                NoteFragment.onSaveNoteResult(fragment, (Boolean) value);
                break;
            default:
                NoteFragment.onSaveDialogResult(fragment, (Boolean) value);
                break;
        }
    }

}
