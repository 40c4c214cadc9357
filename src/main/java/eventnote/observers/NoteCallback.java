/*
 * Contract for handing a NoteFragment to an implementer to bind.
 */
package eventnote.observers;

import com.prilavel.eventnote.ui.note.details.NoteFragment;

public interface NoteCallback {

    void bind(NoteFragment fragment);

}
