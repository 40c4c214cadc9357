/*
 * Response body holding the related news list; because the constructor creates an empty list,
 * getData returns an empty list rather than null when nothing replaces it.
 */
package com.prilavel.news.relatednews.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RelatedNewsJson extends BaseResponse {
    private List<RelatedNewsModel> rlNews;

    public RelatedNewsJson() {
        rlNews = new ArrayList<>();
    }

    public List<RelatedNewsModel> getData() {
        return rlNews;
    }
}
