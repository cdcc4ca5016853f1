package com.fenmeria.merchant.model;

/**
 * A city from the list LocalFile keeps.
 */
public class City {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
