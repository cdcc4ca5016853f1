package com.fenmeria.merchant.parsecontroller;

/**
 * One entry of the campaign picker: the campaign id and the name shown.
 */
public class Campaign_User {
    String id,name;

    public Campaign_User(String id, String name){
        super();
        this.id =id;
        this.name =name;
    }

    public String getName() {
        return name;
    }
}
