package com.prilavel.payment.charity.data.remote;

import business.BusinessInfo;
import business.TagImage;

import app.charity.CharityConfig;

import charitypayment.CharityPaymentResponse;

import checkpayment.CheckPaymentResponse;

import com.google.gson.j_2;
import com.prilavel.payment.webservice.model.AbortResponse;

import coroutines.c0_2;

import app.home.model.HomePage;

import java.util.List;

import jn.a_2;
import jn.f_2;
import jn.k_2;
import jn.o_2;
import jn.p_2;
import jn.s_2;
import jn.t_2;

import qj.m_2;

/**
 * Charity endpoints. Every call returns an m_2 wrapping a c0_2 of the parsed body.
 */
public interface CharityApi {

    /**
     * The only path here with a leading "/" besides the aborting call. The charity core paths have
     * none.
     */
    @f_2("/api/charity/app/roundConfig")
    m_2<c0_2<CharityConfig>> callRoundCharityList();

    /**
     * Observable for handling main charity list data.
     *
     * @param count     Number of items in response.
     * @param fromIndex Index of starting item for response.
     * @return Response of main charity list.
     */
    @f_2("api/core/charity/main")
    @k_2("Content-Type: application/json")
    m_2<c0_2<HomePage>> callMainList(
            @t_2("limit") int count,
            @t_2("skip") int fromIndex
    );

    /**
     * Same limit/skip paging as callMainList. type and tag narrow the category list.
     */
    @f_2("api/core/charity/category")
    @k_2("Content-Type: application/json")
    m_2<c0_2<List<BusinessInfo>>> callCharityList(
            @t_2("limit") int count,
            @t_2("skip") int fromIndex,
            @t_2("type") String type,
            @t_2("tag") String tag
    );

    @f_2("api/core/charity/search")
    @k_2("Content-Type: application/json")
    m_2<c0_2<List<BusinessInfo>>> callSearchCharityList(
            @t_2("searchText") String searchText,
            @t_2("limit") int count,
            @t_2("skip") int fromIndex
    );

    @f_2("api/core/charity/category/tag")
    @k_2("Content-Type: application/json")
    m_2<c0_2<List<TagImage>>> callTagList(
            @t_2("limit") int count,
            @t_2("skip") int fromIndex
    );

    @f_2("api/core/charity/{charityId}")
    @k_2("Content-Type: application/json")
    m_2<c0_2<BusinessInfo>> callCharity(
            @s_2("charityId") String charityId
    );

    /**
     * The request body is the whole JSON object as given. Nothing is added here.
     */
    @o_2("charities/payment")
    @k_2("Content-Type: application/json")
    m_2<c0_2<CharityPaymentResponse>> callCharityPayment(
            @a_2 j_2 requestObject
    );

    @f_2("payments/{paymentId}")
    @k_2("Content-Type: application/json")
    m_2<c0_2<CheckPaymentResponse>> callCheckPayment(@s_2("paymentId") String paymentId);

    /**
     * Takes the payment id in the path and a JSON body together.
     */
    @p_2("/payments/aborting/{paymentId}")
    @k_2("Content-Type: application/json")
    m_2<c0_2<AbortResponse>> callAbortingWebService(@s_2("paymentId") String paymentId, @a_2 j_2 requestObject);
}
