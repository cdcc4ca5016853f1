package com.fenmeria.merchant.model;

/**
 * A reason from the list LocalFile keeps.
 */
public class Reasons {

    private String id;
    private String reason;

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
