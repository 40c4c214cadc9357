/*
 * Groups, as plain public fields with no logic of their own, the engine, pools, caches, executors,
 * connectivity factory and default options that a Glide instance is assembled from; whoever fills
 * it assigns the fields directly, and nothing here checks that they were set.
 */
package com.bumptech.glide;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The parts and settings a Glide instance is built from, as Glide's own builder holds them.
 */
public final class GlideSetup {
  public Engine engine;
  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;
  public MemoryCache memoryCache;
  public GlideExecutor sourceExecutor;
  public GlideExecutor diskCacheExecutor;
  public DiskCache.Factory diskCacheFactory;
  public MemorySizeCalculator memorySizeCalculator;
  public ConnectivityMonitorFactory connectivityMonitorFactory;
  /**
   * Marked nullable, so code that reads this factory has to handle it being left unset.
   */
  @Nullable
  public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
  public GlideExecutor animationExecutor;
  @Nullable
  public List<RequestListener<Object>> defaultRequestListeners;
  /**
   * Only defaultTransitionOptions, glideExperimentsBuilder, logLevel and
   * defaultRequestOptionsFactory get values at construction, with logLevel starting at Log.INFO.
   * Every other field stays null until assigned.
   */
  public final ArrayMap defaultTransitionOptions = new ArrayMap<>();
  /**
   * This builder and the transition-options map are final, so each is created once per setup
   * object and can never be swapped for another; only their own contents can change.
   */
  public final GlideExperiments.Builder glideExperimentsBuilder = new GlideExperiments.Builder();
  public int logLevel = Log.INFO;
  /**
   * The lambda builds a new RequestOptions on each call, so every caller gets its own object
   * rather than one shared default that others could alter.
   */
  public Glide.RequestOptionsFactory defaultRequestOptionsFactory = () -> new RequestOptions();

  public static final class d_2 {

  }

  public static final class c_3 {

  }

  public static final class b_2 {

  }

  public static final class e_2 {

  }
}
