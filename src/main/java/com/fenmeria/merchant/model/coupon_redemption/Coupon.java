/*
 * Holds one coupon record as 32 String fields, each with a getter and a setter, and a toString
 * that prints them all. Nothing here is parsed or checked: counts, amounts, fees and dates stay as
 * text, so every conversion and every null check falls to the caller. Setters store whatever they
 * receive, including null and empty strings, and no field is derived from another.
 */
package com.fenmeria.merchant.model.coupon_redemption;

public class Coupon {

    private String barcode_type;
    private String tags;
    private String status;
    /**
     * Numeric in meaning but kept as text, like the other counts and fees. Integer.parseInt throws
     * NumberFormatException on null, on "" and on decimals, so "12" parses to 12 but "12.0" fails.
     */
    private String total_clicks;
    private String barcode;
    private String image;
    private String coupon_name;
    /**
     * Stored apart from budget, and the class never compares or subtracts the two. A caller that
     * needs both must parse each one, e.g. Double.parseDouble("100") and
     * Double.parseDouble("40.5") give 100.0 and 40.5.
     */
    private String budget_used;
    /**
     * Kept as a bare string beside discount_type; nothing here reads one to interpret the other,
     * so the caller decides how they combine.
     */
    private String discount;
    private String total_coupon_available;
    private String category;
    private String service_fee_owner;
    /**
     * Start and end dates are plain text. Comparing them with String.compareTo matches calendar
     * order only when both use the same fixed-width, year-first layout.
     */
    private String start_date;

    /**
     * Second group of fields. toString prints this group first and the group above after it, so
     * the printed order differs from the declaration order.
     */
    private String budget;
    private String amount_currency;
    private String terms;
    private String total_clicks_fee;
    private String coupon_code;
    private String max_use_amount;
    private String daily_limit_per_user;
    private String service_fee_app_user;
    private String id;
    private String total_redemptions;
    private String last_modified;
    private String end_date;
    private String total_redemptions_fee;
    private String date_added;
    private String discount_type;
    private String description;
    private String user_id;
    private String campaign;
    private String sub_category;

    /**
     * Each accessor below reads or writes exactly one field with no conversion or validation, so a
     * value round-trips unchanged, null included.
     */
    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getAmount_currency() {
        return amount_currency;
    }

    public void setAmount_currency(String amount_currency) {
        this.amount_currency = amount_currency;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getTotal_clicks_fee() {
        return total_clicks_fee;
    }

    public void setTotal_clicks_fee(String total_clicks_fee) {
        this.total_clicks_fee = total_clicks_fee;
    }

    /**
     * Independent of barcode and barcode_type; no accessor derives one from another, so setting
     * one leaves the others as they were.
     */
    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getMax_use_amount() {
        return max_use_amount;
    }

    public void setMax_use_amount(String max_use_amount) {
        this.max_use_amount = max_use_amount;
    }

    public String getDaily_limit_per_user() {
        return daily_limit_per_user;
    }

    public void setDaily_limit_per_user(String daily_limit_per_user) {
        this.daily_limit_per_user = daily_limit_per_user;
    }

    public String getService_fee_app_user() {
        return service_fee_app_user;
    }

    public void setService_fee_app_user(String service_fee_app_user) {
        this.service_fee_app_user = service_fee_app_user;
    }

    /**
     * id and user_id are independent strings, and nothing here checks their uniqueness or format.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal_redemptions() {
        return total_redemptions;
    }

    public void setTotal_redemptions(String total_redemptions) {
        this.total_redemptions = total_redemptions;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    /**
     * Returned exactly as stored; nothing here checks that it falls after start_date.
     */
    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTotal_redemptions_fee() {
        return total_redemptions_fee;
    }

    public void setTotal_redemptions_fee(String total_redemptions_fee) {
        this.total_redemptions_fee = total_redemptions_fee;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getSub_category() {
        return sub_category;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public String getBarcode_type() {
        return barcode_type;
    }

    public void setBarcode_type(String barcode_type) {
        this.barcode_type = barcode_type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_clicks() {
        return total_clicks;
    }

    public void setTotal_clicks(String total_clicks) {
        this.total_clicks = total_clicks;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getBudget_used() {
        return budget_used;
    }

    public void setBudget_used(String budget_used) {
        this.budget_used = budget_used;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotal_coupon_available() {
        return total_coupon_available;
    }

    public void setTotal_coupon_available(String total_coupon_available) {
        this.total_coupon_available = total_coupon_available;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getService_fee_owner() {
        return service_fee_owner;
    }

    public void setService_fee_owner(String service_fee_owner) {
        this.service_fee_owner = service_fee_owner;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    /**
     * Builds the text by string concatenation, so null fields print as "null" instead of throwing.
     * The label reads "ClassPojo" rather than the class name, so a search for "Coupon" in output
     * will not match it.
     */
    @Override
    public String toString() {
        return "ClassPojo [budget = " + budget + ", amount_currency = " + amount_currency + ", terms = " + terms + ", total_clicks_fee = " + total_clicks_fee + ", coupon_code = " + coupon_code + ", max_use_amount = " + max_use_amount + ", daily_limit_per_user = " + daily_limit_per_user + ", service_fee_app_user = " + service_fee_app_user + ", id = " + id + ", total_redemptions = " + total_redemptions + ", last_modified = " + last_modified + ", end_date = " + end_date + ", total_redemptions_fee = " + total_redemptions_fee + ", date_added = " + date_added + ", discount_type = " + discount_type + ", description = " + description + ", user_id = " + user_id + ", campaign = " + campaign + ", sub_category = " + sub_category + ", barcode_type = " + barcode_type + ", tags = " + tags + ", status = " + status + ", total_clicks = " + total_clicks + ", barcode = " + barcode + ", image = " + image + ", coupon_name = " + coupon_name + ", budget_used = " + budget_used + ", discount = " + discount + ", total_coupon_available = " + total_coupon_available + ", category = " + category + ", service_fee_owner = " + service_fee_owner + ", start_date = " + start_date + "]";
    }
}
