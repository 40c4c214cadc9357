package com.prilavel.lorsano.data.remote;

import app.notification2.TypedData;

import coroutines.c0_2;

import jn.a_2;
import jn.o_2;

import qj.m_2;

public interface StepCounterApiInterface {

    /**
     * Uploads step logs; the caller only acts on the returned status code.
     */
    @o_2("/api/step-counter")
    m_2<c0_2<Void>> callSendStepCounterLogs(
            @a_2 TypedData requestBody
    );
}
