package com.fenmeria.merchant.parsecontroller;

/**
 * One location as the pickers and location lists show it. The image stays null when the
 * two-argument constructor is used.
 */
public class Location_Spinner {
    String id,name,image;

    public Location_Spinner(String id, String name){
        super();
        this.id =id;
        this.name =name;
    }

    public Location_Spinner(String id, String name, String image){
        super();
        this.id =id;
        this.name =name;
        this.image =image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
