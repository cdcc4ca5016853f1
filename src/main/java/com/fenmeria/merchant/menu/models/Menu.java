/*
 * Holds one menu mapped from JSON by Gson through its @SerializedName keys, and carries it between
 * Android components as a Parcelable. Every field is a boxed number or a String, so a key missing
 * from the JSON stays null rather than zero. The expiration date is kept as raw text and converted
 * to and from Date on demand through a per-instance formatter. Parceling writes and reads the
 * fields in one fixed order, and clone gives a field-by-field copy.
 */
package com.fenmeria.merchant.menu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Cloneable is implemented so that Object.clone, called from clone below, does not throw
 * CloneNotSupportedException.
 */
public class Menu implements Parcelable, Cloneable {

    /**
     * Numeric JSON values are held as Long, so callers must null-check before unboxing a field
     * that the server left out.
     */
    @SerializedName("additional_fee")
    private Long mAdditionalFee;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("allow_bill_to_room")
    private Long mAllowBillToRoom;
    @SerializedName("date_added")
    private String mDateAdded;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("id")
    private Long mId;
    @SerializedName("image_id")
    private Long mImageId;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("last_modified")
    private String mLastModified;
    @SerializedName("lat")
    private Double mLat;
    @SerializedName("long")
    private Double mLong;
    @SerializedName("name")
    private String mName;
    @SerializedName("note")
    private String mNote;
    @SerializedName("owner")
    private Long mOwner;
    @SerializedName("request_room_number")
    private Long mRequestRoomNumber;
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("tags")
    private String mTags;

    @SerializedName("city")
    private String mCity;
    @SerializedName("country_id")
    private Long mCountryId;
    @SerializedName("province_id")
    private Long mProvinceId;
    @SerializedName("zip")
    private String mZip;
    @SerializedName("phone1")
    private String mPhone1;
    @SerializedName("phone2")
    private String mPhone2;
    @SerializedName("has_location")
    private Long mHasLocation;
    /**
     * Kept as the server's text; getExpirationDate parses it with dateFormat's pattern on each
     * call.
     */
    @SerializedName("expiration_date")
    private String mExpirationDate;

    /**
     * Pattern shared by both expiration accessors, built with the default locale and time zone, so
     * one text can map to different instants on devices in different zones. It is not parcelled,
     * but every constructor, including the Parcel one, runs this initializer.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Gson calls a no-argument constructor when one exists, which lets field initializers such as
     * dateFormat run for deserialized objects.
     */
    public Menu() {

    }

    public Long getAdditionalFee() {
        return mAdditionalFee;
    }

    public void setAdditionalFee(Long additionalFee) {
        mAdditionalFee = additionalFee;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public Long getAllowBillToRoom() {
        return mAllowBillToRoom;
    }

    public void setAllowBillToRoom(Long allowBillToRoom) {
        mAllowBillToRoom = allowBillToRoom;
    }

    public String getDateAdded() {
        return mDateAdded;
    }

    public void setDateAdded(String dateAdded) {
        mDateAdded = dateAdded;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getImageId() {
        return mImageId;
    }

    public void setImageId(Long imageId) {
        mImageId = imageId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getLastModified() {
        return mLastModified;
    }

    public void setLastModified(String lastModified) {
        mLastModified = lastModified;
    }

    public Double getLat() {
        return mLat;
    }

    public void setLat(Double lat) {
        mLat = lat;
    }

    public Double getLong() {
        return mLong;
    }

    public void setLong(Double aLong) {
        mLong = aLong;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public Long getOwner() {
        return mOwner;
    }

    public void setOwner(Long owner) {
        mOwner = owner;
    }

    public Long getRequestRoomNumber() {
        return mRequestRoomNumber;
    }

    public void setRequestRoomNumber(Long requestRoomNumber) {
        mRequestRoomNumber = requestRoomNumber;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        mTags = tags;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public Long getCountryId() {
        return mCountryId;
    }

    public void setCountryId(Long countryId) {
        mCountryId = countryId;
    }

    public Long getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(Long provinceId) {
        mProvinceId = provinceId;
    }

    public String getZip() {
        return mZip;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    public String getPhone1() {
        return mPhone1;
    }

    public void setPhone1(String phone1) {
        mPhone1 = phone1;
    }

    public String getPhone2() {
        return mPhone2;
    }

    public void setPhone2(String phone2) {
        mPhone2 = phone2;
    }

    public Long getHasLocation() {
        return mHasLocation;
    }

    public void setHasLocation(Long hasLocation) {
        mHasLocation = hasLocation;
    }

    /**
     * Returns null for a null or empty string, for the all-zero timestamp, and when parsing fails,
     * in which case the stack trace is printed and nothing is thrown.
     */
    public Date getExpirationDate() {
        if(TextUtils.isEmpty(mExpirationDate) || mExpirationDate.equals("0000-00-00 00:00:00"))
            return null;
        try {
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
            // instead of failing, and text after a full match is ignored.
            return dateFormat.parse(mExpirationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Stores the text unchecked, so a malformed value shows up only later as null from
     * getExpirationDate; passing null here is how the date is cleared.
     */
    public void setExpirationDate(String expirationDate) {
        mExpirationDate = expirationDate;
    }

    /**
     * A null Date is ignored and the previous value kept, so this overload cannot clear the date.
     */
    public void setExpirationDate(Date expirationDate) {
        if(expirationDate != null)
            mExpirationDate = dateFormat.format(expirationDate);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mAdditionalFee);
        dest.writeString(this.mAddress);
        dest.writeValue(this.mAllowBillToRoom);
        dest.writeString(this.mDateAdded);
        dest.writeString(this.mDescription);
        dest.writeValue(this.mId);
        dest.writeValue(this.mImageId);
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mLastModified);
        dest.writeValue(this.mLat);
        dest.writeValue(this.mLong);
        dest.writeString(this.mName);
        dest.writeString(this.mNote);
        dest.writeValue(this.mOwner);
        dest.writeValue(this.mRequestRoomNumber);
        dest.writeValue(this.mStatus);
        dest.writeString(this.mTags);
        dest.writeString(this.mCity);
        dest.writeValue(this.mCountryId);
        dest.writeValue(this.mProvinceId);
        dest.writeString(this.mZip);
        dest.writeString(this.mPhone1);
        dest.writeString(this.mPhone2);
        dest.writeValue(this.mHasLocation);
        dest.writeString(this.mExpirationDate);
    }

    /**
     * Reads in the order writeToParcel wrote; the casts depend on that order, and a mismatch
     * surfaces as a ClassCastException or as wrong values.
     */
    protected Menu(Parcel in) {
        this.mAdditionalFee = (Long) in.readValue(Long.class.getClassLoader());
        this.mAddress = in.readString();
        this.mAllowBillToRoom = (Long) in.readValue(Long.class.getClassLoader());
        this.mDateAdded = in.readString();
        this.mDescription = in.readString();
        this.mId = (Long) in.readValue(Long.class.getClassLoader());
        this.mImageId = (Long) in.readValue(Long.class.getClassLoader());
        this.mImageUrl = in.readString();
        this.mLastModified = in.readString();
        this.mLat = (Double) in.readValue(Double.class.getClassLoader());
        this.mLong = (Double) in.readValue(Double.class.getClassLoader());
        this.mName = in.readString();
        this.mNote = in.readString();
        this.mOwner = (Long) in.readValue(Long.class.getClassLoader());
        this.mRequestRoomNumber = (Long) in.readValue(Long.class.getClassLoader());
        this.mStatus = (Long) in.readValue(Long.class.getClassLoader());
        this.mTags = in.readString();
        this.mCity = in.readString();
        this.mCountryId = (Long) in.readValue(Long.class.getClassLoader());
        this.mProvinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.mZip = in.readString();
        this.mPhone1 = in.readString();
        this.mPhone2 = in.readString();
        this.mHasLocation = (Long) in.readValue(Long.class.getClassLoader());
        this.mExpirationDate = in.readString();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single Menu objects and Menu arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
