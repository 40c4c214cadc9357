package com.prilavel.ads.data.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * Carries one ad entry as public string fields named in snake_case, with camelCase getters over
 * them. AdsVideoFragment serializes an entry to JSON for its arguments. It reads the name,
 * description, date, view count, button text and URL, and plays target_uri.
 */
public class DataAdsSlider extends BaseResponse {
    public String id;
    public String name;
    public String type;
    public String date;
    public String image_url;
    public String desc;
    public String view;
    public String btn_type;
    public String btn_url;
    public String btn_text;

    public String target_uri;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getView() {
        return view;
    }

    public String getBtnType() {
        return btn_type;
    }

    public String getBtnUrl() {
        return btn_url;
    }

    public String getBtnText() {
        return btn_text;
    }

    public String getTargetUri() {
        return target_uri;
    }
}
