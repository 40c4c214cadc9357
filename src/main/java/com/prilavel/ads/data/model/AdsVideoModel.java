package com.prilavel.ads.data.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a response's list of ad entries, which starts as an empty list rather than null.
 */
public class AdsVideoModel extends BaseResponse {

    private List<DataAdsSlider> data = new ArrayList<>();

    public List<DataAdsSlider> getData() {
        return data;
    }
}
