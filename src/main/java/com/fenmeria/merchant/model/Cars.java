/*
 * A car entry with an id, a name and two image fields, one of them for the selected state. It only
 * has setters, so its values are written here and nothing in this class reads them back.
 */
package com.fenmeria.merchant.model;

/**
 * A car from the vehicle list LocalFile keeps.
 */
public class Cars {

    private String id;
    private String car_name;
    private String car_img;
    private String car_img_sel;

    public void setId(String id) {
        this.id = id;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public void setCar_img_sel(String car_img_sel) {
        this.car_img_sel = car_img_sel;
    }
}
