package app.cardlist;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface p1, int p2) {
        //DO NOTHING : this class is NoOperation Click Listener. it must to do nothing!
    }
}
