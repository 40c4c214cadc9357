/*
 * Cancel handler: stops the dialog's logo carousel task, then reports to the hosting context, cast
 * to NoticeListener, with null values and status 201.
 */
package app.callback3;

import android.view.View;

import app.callback2.NoticeListener;

public final class CancelClickListener implements View.OnClickListener {
    public CardToCardDialog owner;

    public CancelClickListener(CardToCardDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.uiHandler.removeCallbacks(owner.scrollTask);
        ((NoticeListener) owner.context).onSuccess(null, null, 201);

    }
}
