package com.prilavel.eventnote.data.remote;

import coroutines.c0_2;

import jn.a_2;
import jn.k_2;
import jn.o_2;
import jn.y_2;

import calendar.model.CalendarEvent;
import calendar.model.ShareLinkResponse;

import qj.m_2;

public interface EventApiHandler {
    @k_2("Content-Type: application/json")
    @o_2("event/share")
    m_2<c0_2<ShareLinkResponse>> getShareLink(@a_2 CalendarEvent calendarEvent);

    /**
     * There is no fixed path here; the whole relative path is passed per call, for example
     * "event/get/" followed by the shared event id.
     */
    @o_2
    m_2<c0_2<CalendarEvent>> getSharedEventDetail(@y_2 String url);
}
