/*
 * Holds the details of one coupon in twenty-seven String fields, each with a getter and setter,
 * plus a toString that prints every field. Nothing here validates, converts or defaults a value.
 * Amounts, limits, counts and dates stay as raw text, and every field stays null until its setter
 * runs. RedeemedCoupon nests one of these objects and passes it through unchanged.
 */
package com.fenmeria.merchant.model;

public class Coupon_Info
{
    /**
     * Kept as one plain String; this class neither splits nor checks it.
     */
    private String amount_currency;

    private String terms;

    private String coupon_code;

    /**
     * Limits are text, so comparing one with a number means parsing it first. Integer.parseInt
     * throws NumberFormatException on a null, blank or non-numeric value, so callers must handle
     * that case.
     */
    private String max_use_amount;

    private String daily_limit_per_user;

    /**
     * The two service-fee fields are separate strings, and nothing here relates one to the other
     * or to the discount.
     */
    private String service_fee_app_user;

    /**
     * Timestamps and dates are stored unparsed. Comparing them as strings matches time order only
     * if every value has the same fixed-width layout, so parse them before any before/after check.
     */
    private String last_modified;

    private String end_date;

    private String date_added;

    /**
     * How the discount applies depends on reading discount and discount_type together, and nothing
     * in this class ties the two values to each other.
     */
    private String discount_type;

    private String description;

    private String user_id;

    private String campaign;

    private String sub_category;

    /**
     * The id, code, owner and user fields are free text with no uniqueness or format rule applied
     * here.
     */
    private String coupon_id;

    private String tags;

    private String coupon_owner;

    private String status;

    /**
     * The QR code, barcode and image values are stored as given; this class does no encoding or
     * decoding.
     */
    private String qr_code;

    private String barcode;

    private String image;

    private String coupon_name;

    private String discount;

    /**
     * This count is text like the others, so arithmetic on it needs a parse. A null or non-numeric
     * value fails that parse.
     */
    private String total_coupon_available;

    private String category;

    private String service_fee_owner;

    private String start_date;

    /**
     * Every accessor pair below reads or writes its field directly. A null or empty string is
     * accepted and later returned unchanged, and no setter touches any other field.
     */
    public String getAmount_currency ()
    {
        return amount_currency;
    }

    public void setAmount_currency (String amount_currency)
    {
        this.amount_currency = amount_currency;
    }

    public String getTerms ()
    {
        return terms;
    }

    public void setTerms (String terms)
    {
        this.terms = terms;
    }

    public String getCoupon_code ()
    {
        return coupon_code;
    }

    public void setCoupon_code (String coupon_code)
    {
        this.coupon_code = coupon_code;
    }

    public String getMax_use_amount ()
    {
        return max_use_amount;
    }

    public void setMax_use_amount (String max_use_amount)
    {
        this.max_use_amount = max_use_amount;
    }

    public String getDaily_limit_per_user ()
    {
        return daily_limit_per_user;
    }

    public void setDaily_limit_per_user (String daily_limit_per_user)
    {
        this.daily_limit_per_user = daily_limit_per_user;
    }

    public String getService_fee_app_user ()
    {
        return service_fee_app_user;
    }

    public void setService_fee_app_user (String service_fee_app_user)
    {
        this.service_fee_app_user = service_fee_app_user;
    }

    public String getLast_modified ()
    {
        return last_modified;
    }

    public void setLast_modified (String last_modified)
    {
        this.last_modified = last_modified;
    }

    public String getEnd_date ()
    {
        return end_date;
    }

    public void setEnd_date (String end_date)
    {
        this.end_date = end_date;
    }

    public String getDate_added ()
    {
        return date_added;
    }

    public void setDate_added (String date_added)
    {
        this.date_added = date_added;
    }

    public String getDiscount_type ()
    {
        return discount_type;
    }

    public void setDiscount_type (String discount_type)
    {
        this.discount_type = discount_type;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getUser_id ()
    {
        return user_id;
    }

    public void setUser_id (String user_id)
    {
        this.user_id = user_id;
    }

    public String getCampaign ()
    {
        return campaign;
    }

    public void setCampaign (String campaign)
    {
        this.campaign = campaign;
    }

    public String getSub_category ()
    {
        return sub_category;
    }

    public void setSub_category (String sub_category)
    {
        this.sub_category = sub_category;
    }

    public String getCoupon_id ()
    {
        return coupon_id;
    }

    public void setCoupon_id (String coupon_id)
    {
        this.coupon_id = coupon_id;
    }

    public String getTags ()
    {
        return tags;
    }

    public void setTags (String tags)
    {
        this.tags = tags;
    }

    public String getCoupon_owner ()
    {
        return coupon_owner;
    }

    public void setCoupon_owner (String coupon_owner)
    {
        this.coupon_owner = coupon_owner;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getQr_code ()
    {
        return qr_code;
    }

    public void setQr_code (String qr_code)
    {
        this.qr_code = qr_code;
    }

    public String getBarcode ()
    {
        return barcode;
    }

    public void setBarcode (String barcode)
    {
        this.barcode = barcode;
    }

    public String getImage ()
    {
        return image;
    }

    public void setImage (String image)
    {
        this.image = image;
    }

    public String getCoupon_name ()
    {
        return coupon_name;
    }

    public void setCoupon_name (String coupon_name)
    {
        this.coupon_name = coupon_name;
    }

    public String getDiscount ()
    {
        return discount;
    }

    public void setDiscount (String discount)
    {
        this.discount = discount;
    }

    public String getTotal_coupon_available ()
    {
        return total_coupon_available;
    }

    public void setTotal_coupon_available (String total_coupon_available)
    {
        this.total_coupon_available = total_coupon_available;
    }

    public String getCategory ()
    {
        return category;
    }

    public void setCategory (String category)
    {
        this.category = category;
    }

    public String getService_fee_owner ()
    {
        return service_fee_owner;
    }

    public void setService_fee_owner (String service_fee_owner)
    {
        this.service_fee_owner = service_fee_owner;
    }

    public String getStart_date ()
    {
        return start_date;
    }

    public void setStart_date (String start_date)
    {
        this.start_date = start_date;
    }

    /**
     * Builds one line under the label "ClassPojo" that names all twenty-seven fields in
     * declaration order. String concatenation prints an unset field as the word null, so this
     * never throws for missing values. RedeemedCoupon.toString concatenates this object, so this
     * whole text appears nested inside that output.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [amount_currency = "+amount_currency+", terms = "+terms+", coupon_code = "+coupon_code+", max_use_amount = "+max_use_amount+", daily_limit_per_user = "+daily_limit_per_user+", service_fee_app_user = "+service_fee_app_user+", last_modified = "+last_modified+", end_date = "+end_date+", date_added = "+date_added+", discount_type = "+discount_type+", description = "+description+", user_id = "+user_id+", campaign = "+campaign+", sub_category = "+sub_category+", coupon_id = "+coupon_id+", tags = "+tags+", coupon_owner = "+coupon_owner+", status = "+status+", qr_code = "+qr_code+", barcode = "+barcode+", image = "+image+", coupon_name = "+coupon_name+", discount = "+discount+", total_coupon_available = "+total_coupon_available+", category = "+category+", service_fee_owner = "+service_fee_owner+", start_date = "+start_date+"]";
    }
}
