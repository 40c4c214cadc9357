package com.bumptech.glide;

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

public final class c_2 {
  public Engine c;
  public BitmapPool d;
  public ArrayPool e;
  public MemoryCache f;
  public GlideExecutor g;
  public GlideExecutor h;
  public DiskCache.Factory i;
  public MemorySizeCalculator j;
  public ConnectivityMonitorFactory k;
  @Nullable
  public RequestManagerRetriever.RequestManagerFactory n;
  public GlideExecutor o;
  @Nullable
  public List<RequestListener<Object>> p;
  /**
   * Only a, b, l and m get values at construction, with l starting at 4. Every other field stays
   * null until assigned.
   */
  public final ArrayMap a = new ArrayMap<>();
  public final GlideExperiments.Builder b = new GlideExperiments.Builder();
  public int l = 4;
  public Glide.RequestOptionsFactory m = () -> new RequestOptions();

  public static final class d_2 {

  }

  public static final class c_3 {

  }

  public static final class b_2 {

  }

  public static final class e_2 {

  }
}
