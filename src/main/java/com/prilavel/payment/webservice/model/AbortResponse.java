package com.prilavel.payment.webservice.model;

/**
 * Reply of an aborted payment (payments/aborting/{id}); its callers only wait for it (then check
 * the payment), so it has no fields.
 */
public class AbortResponse {
}
