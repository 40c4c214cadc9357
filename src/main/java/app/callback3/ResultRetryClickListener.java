/*
 * Behaves the same as ResultClickListener. On a click it casts the dialog's context to
 * NoticeListener and calls onSuccess with null arguments and code 201.
 */
package app.callback3;

import android.view.View;

import app.callback2.NoticeListener;

public final class ResultRetryClickListener implements View.OnClickListener {
    public CardToCardDialog act;

    public ResultRetryClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        ((NoticeListener) act.context).onSuccess(null, null, 201);
    }
}
