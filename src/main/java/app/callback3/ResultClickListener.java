/*
 * On a click, calls onSuccess with null arguments and code 201 on the hosting context. That
 * context must implement NoticeListener, or the cast throws ClassCastException.
 */
package app.callback3;

import android.view.View;

import app.callback2.NoticeListener;

public final class ResultClickListener implements View.OnClickListener {
    public CardToCardDialog act;

    public ResultClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        ((NoticeListener) act.context).onSuccess(null, null, 201);
    }
}
