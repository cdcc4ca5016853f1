/*
 * Holds one country record read from JSON. Gson's SerializedName binds each field to a snake_case
 * key, so the Java names can differ from the keys. The getters and setters only pass values
 * through and check nothing.
 */
package com.fenmeria.merchant.model;

import com.google.gson.annotations.SerializedName;

public class Country {

    /**
     * The address format is returned exactly as it was stored; nothing here parses or fills it in.
     */
    @SerializedName("address_format")
    private String mAddressFormat;
    @SerializedName("country_id")
    private Long mCountryId;
    @SerializedName("iso_code_2")
    private String mIsoCode2;
    @SerializedName("iso_code_3")
    private String mIsoCode3;
    @SerializedName("name")
    private String mName;
    /**
     * The numeric fields are boxed Long, so a key missing from the JSON leaves null here, and
     * unboxing that getter result into a long throws NullPointerException.
     */
    @SerializedName("postcode_required")
    private Long mPostcodeRequired;
    @SerializedName("status")
    private Long mStatus;

    public String getAddressFormat() {
        return mAddressFormat;
    }

    public void setAddressFormat(String addressFormat) {
        mAddressFormat = addressFormat;
    }

    public Long getCountryId() {
        return mCountryId;
    }

    public void setCountryId(Long countryId) {
        mCountryId = countryId;
    }

    public String getIsoCode2() {
        return mIsoCode2;
    }

    public void setIsoCode2(String isoCode2) {
        mIsoCode2 = isoCode2;
    }

    public String getIsoCode3() {
        return mIsoCode3;
    }

    public void setIsoCode3(String isoCode3) {
        mIsoCode3 = isoCode3;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getPostcodeRequired() {
        return mPostcodeRequired;
    }

    public void setPostcodeRequired(Long postcodeRequired) {
        mPostcodeRequired = postcodeRequired;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

}
