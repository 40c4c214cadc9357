package app.cardlist;

import android.content.DialogInterface;

/**
 *  تابعی که هیچ دستوری را اجرا نمیکند
 * این تابع به دیالوگ ها میتواند پاس داده شود تا با زدن
 * دکمه‌های مربوطه دیالوگ ها بسته شوند
 */
public final class CardDialogNoOpListener implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {
    }

}
