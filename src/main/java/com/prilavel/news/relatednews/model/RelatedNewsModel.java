/*
 * One related news item: an id (hid) that the adapter passes on when the item is clicked, a title,
 * and an image URL that is stored in iLink1 and read and written through getUrlImage and
 * setUrlImage.
 */
package com.prilavel.news.relatednews.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

public class RelatedNewsModel extends BaseResponse {

    public String hid;
    public String title;
    public String iLink1;


    public void setHid(String hid) {
        this.hid = hid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlImage(String url) {
        this.iLink1 = url;
    }

    public String getHid() {
        return hid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlImage() {
        return iLink1;
    }


}
