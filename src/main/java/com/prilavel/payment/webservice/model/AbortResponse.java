package com.prilavel.payment.webservice.model;

/**
 * Reply of an aborted payment (payments/aborting/{id}).
 */
public class AbortResponse {
}
