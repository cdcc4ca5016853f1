/*
 * Holds one province record read from JSON, with each field bound to its snake_case key by Gson's
 * SerializedName. It stores its country both as an id and as a name, and nothing here checks that
 * the two agree.
 */
package com.fenmeria.merchant.model;

import com.google.gson.annotations.SerializedName;

public class Province {

    @SerializedName("code")
    private String mCode;
    @SerializedName("country_id")
    private Long mCountryId;
    @SerializedName("country_name")
    private String mCountryName;
    @SerializedName("name")
    private String mName;
    /**
     * The id fields and status are boxed Long, so a missing key yields null, and unboxing that
     * into a long throws NullPointerException.
     */
    @SerializedName("province_id")
    private Long mProvinceId;
    @SerializedName("status")
    private Long mStatus;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Long getCountryId() {
        return mCountryId;
    }

    public void setCountryId(Long countryId) {
        mCountryId = countryId;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(Long provinceId) {
        mProvinceId = provinceId;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

}
