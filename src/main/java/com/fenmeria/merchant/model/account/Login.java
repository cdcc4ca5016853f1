/*
 * Holds a login response that Gson maps by key: a success code, a UserDetail under "userdetail"
 * and a message, each read and replaced through plain accessors that do no checks.
 */
package com.fenmeria.merchant.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("userdetail")
    @Expose
    private UserDetail userdetail;

    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * Named getData, but it returns the userdetail field, which is null when the response had no
     * "userdetail" key.
     */
    public UserDetail getData() {
        return userdetail;
    }

    public void setData(UserDetail userdetail) {
        this.userdetail = userdetail;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
