/*
 * LiveData observer for NoteFragment whose constructor type picks the handler. Type 0 passes a
 * loaded Attachment to onNoteLoadedStatic.
 */
package eventnote.observers;

import androidx.lifecycle.Observer;

import calendar.model.Attachment;

import com.prilavel.eventnote.ui.note.details.NoteFragment;

/**
 * Shared observer for NoteFragment, chosen by type: Observer&lt;Attachment&gt; or Observer&lt;Long&gt;
 */
public final class NoteObserver implements Observer {

    public final int type;
    public final NoteFragment fragment;

    public NoteObserver(NoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                NoteFragment.onNoteLoadedStatic(fragment, (Attachment) value);
                break;
            // Any nonzero type casts the value to Long and reports it as the edit-note result, so
            // the observed stream must match the type chosen.
            default:
                NoteFragment.onEditNoteResult(fragment, (Long) value);
                break;
        }
    }

}
