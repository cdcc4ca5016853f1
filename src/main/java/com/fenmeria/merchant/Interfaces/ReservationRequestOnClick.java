package com.fenmeria.merchant.Interfaces;

/**
 * Implemented by the screens whose list adapter reports a tap on a row's status button.
 */
public interface ReservationRequestOnClick {
    void onReservationClick();
}
