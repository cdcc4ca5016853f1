/*
 * Holds one notice record as strings. It is filled by one of five constructors, each setting a
 * different subset of fields, and has getters and setters for every field. Fields that a
 * constructor does not take stay null. For example, the five-argument form leaves locatonId,
 * description, end_date, start_time and end_time null until their setters are called.
 */
package com.fenmeria.merchant.parsecontroller;

public class Notices {
    /**
     * The fields have package access, so code in this package can read or write them directly
     * without the accessors.
     */
    String status,locatonId,id,description,notics_name,start_date,end_date,loc_img,start_time,end_time;

    /**
     * This is the only constructor that takes id first. It sets just id, status, locatonId and
     * description, leaving the name, image, dates and times null.
     */
    public Notices(String id, String status, String locatonId, String description){
        super();
        this.id =id;
        this.status=status;
        this.locatonId =locatonId;
        this.description =description;
    }
    /**
     * Same order as the six-argument form, with description added at the end.
     */
    public Notices(String loc_img, String id, String notics_name, String start_date, String status, String locatonId, String description ){
        super();
        this.loc_img =loc_img;
        this.id =id;
        this.notics_name=notics_name;
        this.start_date =start_date;
        this.status=status;
        this.locatonId =locatonId;
        this.description =description;
    }

    /**
     * Sets all ten fields. Here end_date comes third, before notics_name, unlike the other
     * constructors. Every parameter is a String, so a swapped argument still compiles.
     */
    public Notices(String loc_img, String id, String end_date, String notics_name, String start_date, String status, String locatonId, String description ,String start_time, String end_time){
        super();
        this.loc_img =loc_img;
        this.id =id;
        this.end_date =end_date;
        this.notics_name=notics_name;
        this.start_date =start_date;
        this.status=status;
        this.locatonId =locatonId;
        this.description =description;
        this.start_time =start_time;
        this.end_time =end_time;

    }
    /**
     * Same as the seven-argument form without description, which stays null.
     */
    public Notices(String loc_img, String id, String notics_name, String start_date, String status, String locatonId){
        super();
        this.loc_img =loc_img;
        this.id =id;
        this.notics_name=notics_name;
        this.start_date =start_date;
        this.status=status;
        this.locatonId =locatonId;

    }
    /**
     * Sets only image, id, name, start date and status.
     */
    public Notices(String loc_img, String id, String notics_name, String start_date, String status){
        super();
        this.loc_img =loc_img;
        this.id =id;
        this.notics_name=notics_name;
        this.start_date =start_date;
        this.status=status;

    }
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocatonId() {
        return locatonId;
    }

    public void setLocatonId(String locatonId) {
        this.locatonId = locatonId;
    }


    public String getLoc_img() {
        return loc_img;
    }

    public void setLoc_img(String loc_img) {
        this.loc_img = loc_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotics_name() {
        return notics_name;
    }

    public void setNotics_name(String notics_name) {
        this.notics_name = notics_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
