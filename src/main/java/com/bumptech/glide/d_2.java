package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;
import java.util.Map;

public final class d_2 extends ContextWrapper {
  @VisibleForTesting
  public static final GenericTransitionOptions k = new GenericTransitionOptions<>();
  /**
   * Read and write this only while synchronized on this instance; it may be null.
   */
  @GuardedBy("this")
  @Nullable
  public RequestOptions j;
  public final ArrayPool a;
  public final ImageViewTargetFactory c;
  public final Glide.RequestOptionsFactory d;
  public final List<RequestListener<Object>> e;
  public final Map<Class<?>, TransitionOptions<?, ?>> f;
  public final Engine g;
  public final GlideExperiments h;
  public final int i;
  public final GlideSuppliers.GlideSupplier<Registry> b;

  public d_2(
      @NonNull Context context,
      @NonNull ArrayPool arrayPool,
      @NonNull GlideSuppliers.GlideSupplier<Registry> lazyRegistryFactory,
      @NonNull ImageViewTargetFactory registry,
      @NonNull Glide.RequestOptionsFactory requestManagerFactory,
      @NonNull
          Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
      @NonNull List<RequestListener<Object>> defaultRequestListeners,
      @NonNull Engine engine2,
      @NonNull GlideExperiments imageViewTargetFactory,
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

    // The factory is memorized, so the registry is built once, on the first a().
    this.b = GlideSuppliers.memorize(lazyRegistryFactory);
  }

  @NonNull
  public final Registry a() {
    return b.get();
  }
}
