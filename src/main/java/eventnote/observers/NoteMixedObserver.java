/*
 * LiveData observer that sends each change to a static NoteFragment handler chosen by type. Type 0
 * expects a Long and reports it as the add-note result.
 */
package eventnote.observers;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.note.details.NoteFragment;

/**
 * Shared observer for NoteFragment, chosen by type: Observer&lt;Long&gt; or Observer&lt;Boolean&gt;
 */
public final class NoteMixedObserver implements Observer {

    public final int type;
    public final NoteFragment fragment;

    public NoteMixedObserver(NoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                NoteFragment.onAddNoteResult(fragment, (Long) value);
                break;
            // Every other type casts the value to Boolean as the delete result, so a Long arriving
            // here fails the cast.
            default:
                NoteFragment.onDeleteNoteResult(fragment, (Boolean) value);
                break;
        }
    }

}
