package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import il.b0_2;

import java.util.List;
import java.util.Map;

public final class d_2 extends ContextWrapper {
  @VisibleForTesting
  public static final a_2 k = new a_2<>();
  /**
   * Read and write this only while synchronized on this instance; it may be null.
   */
  @GuardedBy("this")
  @Nullable
  public h1.g_2 j;
  public final t0.b_2 a;
  public final b0_2 c;
  public final b_2.a_2 d;
  public final List<h1.f_2<Object>> e;
  public final Map<Class<?>, m_2<?, ?>> f;
  public final s0.m_2 g;
  public final e_2 h;
  public final int i;
  public final l1.e_2 b;

  public d_2(
      @NonNull Context context,
      @NonNull t0.b_2 arrayPool,
      @NonNull l1.f_2<h_2> lazyRegistryFactory,
      @NonNull b0_2 registry,
      @NonNull b_2.a_2 requestManagerFactory,
      @NonNull
          Map<Class<?>, m_2<?, ?>> transitionOptions,
      @NonNull List<h1.f_2<Object>> defaultRequestListeners,
      @NonNull s0.m_2 engine2,
      @NonNull e_2 imageViewTargetFactory,
      int logLevel) {
    // Only the application context is kept, so a shorter-lived context such as an Activity passed
    // in is not retained.
    super(context.getApplicationContext());
    this.a = arrayPool;
    this.c = registry;
    this.d = requestManagerFactory;
    this.e = defaultRequestListeners;
    this.f = transitionOptions;
    this.g = engine2;
    this.h = imageViewTargetFactory;
    this.i = logLevel;

    // The factory is held through l1.e_2. a() casts its get() result to h_2 and fails with
    // ClassCastException on any other type.
    this.b = new l1.e_2(lazyRegistryFactory);
  }

  @NonNull
  public final h_2 a() {
    return (h_2) b.get();
  }
}
