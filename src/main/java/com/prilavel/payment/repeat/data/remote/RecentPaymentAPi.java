package com.prilavel.payment.repeat.data.remote;

import coroutines.c0_2;

import java.util.List;

import jn.f_2;
import jn.t_2;

import qj.m_2;

import paymentdata.CheckPaymentResponse;

/**
 * Both overloads call payments/recent; only the first also passes purpose.
 */
public interface RecentPaymentAPi {

    @f_2("payments/recent")
    m_2<c0_2<List<CheckPaymentResponse>>> callRecentPayment(@t_2("purpose") String purpose);

    @f_2("payments/recent")
    m_2<c0_2<List<CheckPaymentResponse>>> callRecentPayment();
}
