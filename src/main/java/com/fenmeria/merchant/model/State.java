package com.fenmeria.merchant.model;

/**
 * A state from the list LocalFile keeps.
 */
public class State {

    private String id;
    private String stateName;

    public void setId(String id) {
        this.id = id;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
