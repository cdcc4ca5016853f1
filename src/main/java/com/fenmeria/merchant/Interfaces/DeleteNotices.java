package com.fenmeria.merchant.Interfaces;

/**
 * Implemented by the screens that list notices. The notices adapter calls it to change a notice's
 * status on the server.
 */
public interface DeleteNotices {
    void deleteNotices(String noticesid, String action, String status, String locid);
}
