package com.bumptech.glide;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.manager.p_2;

import java.util.List;

public final class c_2 {
  public s0.m_2 c;
  public t0.d_2 d;
  public t0.i_2 e;
  public u0.h_2 f;
  public v0.a_2 g;
  public v0.a_2 h;
  public u0.g_2 i;
  public u0.j_2 j;
  public com.bumptech.glide.manager.f_2 k;
  @Nullable
  public p_2.b_2 n;
  public v0.a_2 o;
  @Nullable
  public List<h1.f_2<Object>> p;
  /**
   * Only a, b, l and m get values at construction, with l starting at 4. Every other field stays
   * null until assigned.
   */
  public final ArrayMap a = new ArrayMap<>();
  public final com.bumptech.glide.e_2.a_2 b = new com.bumptech.glide.e_2.a_2();
  public int l = 4;
  public c_2$a m = new c_2$a();

  public static final class d_2 {

  }

  public static final class c_3 {

  }

  public static final class b_2 {

  }

  public static final class e_2 {

  }
}
