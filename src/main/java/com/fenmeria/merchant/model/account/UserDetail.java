/*
 * A Gson model of the user detail object. Each field is bound by @SerializedName to the JSON key
 * of the same name and is exposed read-only through a getter. Every value is a String.
 */
package com.fenmeria.merchant.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "userdetail" object of the login reply, with the keys CreateAccount reads from the same
 * object.
 */
public class UserDetail {

    /**
     * A key missing from the reply leaves its field null, and its getter then returns null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * userType is kept as the raw string from the reply and is not checked against any list here.
     */
    @SerializedName("userType")
    @Expose
    private String userType;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserType() {
        return userType;
    }
}
