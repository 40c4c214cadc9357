/*
 * Wraps the application context so that image requests reach the engine, array pool, target
 * factory, default listeners, transition options and request-options factory through one object.
 * The constructor sets each of these once. The registry is instead built lazily through a
 * memorizing supplier, so its cost falls on the first lookup rather than on construction.
 */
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

/**
 * The application context together with the Glide parts a request needs, as Glide's own context
 * holds them.
 */
public final class GlidePartsContext extends ContextWrapper {
  @VisibleForTesting
  public static final GenericTransitionOptions DEFAULT_TRANSITION_OPTIONS =
      new GenericTransitionOptions<>();
  /**
   * The constructor leaves this null, and GuardedBy marks that reads and writes must hold this
   * object's lock.
   */
  @GuardedBy("this")
  @Nullable
  public RequestOptions defaultRequestOptions;
  public final ArrayPool arrayPool;
  public final ImageViewTargetFactory imageViewTargetFactory;
  public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
  public final List<RequestListener<Object>> defaultRequestListeners;
  public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;
  public final Engine engine;
  public final GlideExperiments experiments;
  public final int logLevel;
  public final GlideSuppliers.GlideSupplier<Registry> registry;

  public GlidePartsContext(
      @NonNull Context context,
      @NonNull ArrayPool arrayPool,
      @NonNull GlideSuppliers.GlideSupplier<Registry> lazyRegistryFactory,
      @NonNull ImageViewTargetFactory imageViewTargetFactory,
      @NonNull Glide.RequestOptionsFactory defaultRequestOptionsFactory,
      @NonNull
          Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions,
      @NonNull List<RequestListener<Object>> defaultRequestListeners,
      @NonNull Engine engine,
      @NonNull GlideExperiments experiments,
      int logLevel) {
    // Wrapping getApplicationContext rather than the given context means an activity passed in is
    // not retained by this long-lived object.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.imageViewTargetFactory = imageViewTargetFactory;
    this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
    this.defaultRequestListeners = defaultRequestListeners;
    this.defaultTransitionOptions = defaultTransitionOptions;
    this.engine = engine;
    this.experiments = experiments;
    this.logLevel = logLevel;

    // The factory is memorized, so the registry is built once, on the first getRegistry().
    this.registry = GlideSuppliers.memorize(lazyRegistryFactory);
  }

  @NonNull
  public final Registry getRegistry() {
    // The build runs on the caller's thread, so whichever thread asks first pays for building the
    // registry.
    return registry.get();
  }
}
