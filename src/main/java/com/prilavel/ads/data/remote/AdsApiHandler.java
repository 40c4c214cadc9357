package com.prilavel.ads.data.remote;

import app.ad.model.BannerRequest;

import coroutines.c0_2;

import jn.a_2;
import jn.o_2;

import qj.m_2;

public interface AdsApiHandler {

    /**
     * Posts a banner log request. The reply is typed Void, so no body is read.
     */
    @o_2("banner/log/gplay")
    m_2<c0_2<Void>> clickOnAds(@a_2 BannerRequest request);
}
