/*
 * The Gson model of the reservation request reply. It binds the "reservation_requests" array to a
 * list of items. If that key is absent, the getter returns null.
 */
package com.fenmeria.merchant.model.reservation_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reservation request reply; its "reservation_requests" array holds the items.
 */
public class RR_Response {

    @SerializedName("reservation_requests")
    private List<ReservationRequestsItem> reservationRequests;

    public List<ReservationRequestsItem> getReservationRequests() {
        return reservationRequests;
    }

    @Override
    public String toString() {
        // The list's own toString prints each item in the text.
        return "ClassPojo [reservation_requests = " + reservationRequests + "]";
    }
}
