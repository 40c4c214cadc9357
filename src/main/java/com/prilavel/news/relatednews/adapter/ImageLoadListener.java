package com.prilavel.news.relatednews.adapter;

import android.graphics.drawable.Drawable;

import h1.f_2;

import s0.r_2;

/**
 * a casts its argument to Drawable and keeps nothing; b ignores its argument.
 */
public final class ImageLoadListener implements f_2<Drawable> {
    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void b(r_2 error) {
    }
}
