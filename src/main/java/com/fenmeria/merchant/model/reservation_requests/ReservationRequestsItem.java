/*
 * Holds one reservation request record as a mutable set of String properties, each with a plain
 * getter and setter, plus a hand-written toString for debugging output. No constructor is
 * declared, so the implicit no-argument constructor leaves every field null until its setter runs.
 * Nothing validates, converts or cross-checks values: amounts, dates, coordinates, counts and
 * flag-like fields keep whatever text was set, and callers must parse them. Methods touch only the
 * instance's own fields and may be called in any order; there is no synchronization, so an
 * instance shared between threads needs outside locking.
 */
package com.fenmeria.merchant.model.reservation_requests;

	/**
	 * Overrides only toString, not equals or hashCode, so two items holding identical field values
	 * still count as different keys in hash-based sets and maps.
	 */
	public class ReservationRequestsItem {


    /**
     * Every field is a private String, even those whose names suggest numbers, dates or yes/no
     * values, and none has an initializer, so each one reads back null until set.
     */
    private String reservation_type;

    private String user_address;

    /**
     * user_address and user_address_2 are independent values; nothing joins them, so code that
     * shows a full address must combine them itself and handle either being null.
     */
    private String user_address_2;

    private String phone_number;

    private String notes;

    /**
     * arrival_status is one of several separate status strings, alongside payment_status, status
     * and request_status; setting one never changes another.
     */
    private String arrival_status;

    /**
     * Fee and amount fields hold text, so no rounding, currency or sign is applied here;
     * arithmetic needs parsing first, and a null or non-numeric value makes BigDecimal or Double
     * parsing throw.
     */
    private String reservation_fee;

    private String payment_status;

    private String date;

    private String reservation_id;

    /**
     * total_amount is stored, not derived: setting sub_total to "10.00" and tax_amount to "0.80"
     * leaves total_amount null until something calls setTotal_amount.
     */
    private String total_amount;

    private String last_name;

    private String accept_tips;

    /**
     * first_name, last_name and user_full_name are set separately; user_full_name is not built
     * from the other two and may disagree with them.
     */
    private String first_name;

    private String hours;

    /**
     * Flag-like fields such as allow_charges, accept_tips and is_location_service are text, so a
     * test must compare strings, and null is a third state distinct from any value that was set.
     */
    private String allow_charges;

    private String name;

    private String user_id;

    private String service_fee_type;

    private String reservation_location;

    private String manager;

    private String tax_amount;

    private String service_fee;

    /**
     * number_of_persons is text; Integer.parseInt on it throws NumberFormatException for null,
     * blank or non-digit content, so callers converting it need to guard that case.
     */
    private String number_of_persons;

    private String status;

    /**
     * time_start, time_end, date and end_date are four separate strings with no check that the end
     * comes after the start or that the values share one format.
     */
    private String time_end;

    private String service_fee_owner;

    private String user_zip_code;

    private String end_date;

    private String request_status;

    private String service_fee_app_user;

    private String user_state;

    private String time_start;

    private String user_full_name;

    private String payment_method;

    private String request_user_address;

    private String request_id;

    private String campaign;

        /**
         * dateFilterIndicator uses camelCase unlike the other fields, keeps its accessors beside
         * the field, and is not among the values written by toString.
         */
        private String dateFilterIndicator;

    /**
     * Returns whatever was last set, or null on a fresh instance.
     */
    public String getDateFilterIndicator() {
        return dateFilterIndicator;
    }

    public void setDateFilterIndicator(String dateFilterIndicator) {
        this.dateFilterIndicator = dateFilterIndicator;
    }

    private String user_country;

    private String request_user_phone_number;

    private String sub_total;

    private String owner_id;

    private String terms;

    private String sms_fee;

    private String description;

    private String txn_id;

    /**
     * latitude and longitude are text; Double.parseDouble throws NullPointerException when the
     * field is null and NumberFormatException for non-numeric text.
     */
    private String longitude;

    private String log_date;

    private String list_in;

    private String user_city;

    private String qr_code;

    private String ip_address;

    private String is_location_service;

    private String click_fee;

    private String slug;

    private String latitude;

    private String location_clicked;

    private String last_modified;

    private String date_added;

    private String commission_fee;

    private String tags;

    private String user;

    /**
     * Each getter below returns its field unchanged, and each setter replaces it with the
     * argument, null included; because String is immutable, handing out the same reference exposes
     * nothing that can be changed.
     */
    public String getReservation_type ()
    {
        return reservation_type;
    }

    /**
     * Like every setter here, accepts any value without trimming or checking it, so an empty
     * string and null stay distinct.
     */
    public void setReservation_type (String reservation_type)
    {
        this.reservation_type = reservation_type;
    }

    public String getUser_address ()
    {
        return user_address;
    }

    public void setUser_address (String user_address)
    {
        this.user_address = user_address;
    }

    public String getUser_address_2 ()
    {
        return user_address_2;
    }

    public void setUser_address_2 (String user_address_2)
    {
        this.user_address_2 = user_address_2;
    }

    public String getPhone_number ()
    {
        return phone_number;
    }

    public void setPhone_number (String phone_number)
    {
        this.phone_number = phone_number;
    }

    public String getNotes ()
    {
        return notes;
    }

    public void setNotes (String notes)
    {
        this.notes = notes;
    }

    public String getArrival_status ()
    {
        return arrival_status;
    }

    public void setArrival_status (String arrival_status)
    {
        this.arrival_status = arrival_status;
    }

    public String getReservation_fee ()
    {
        return reservation_fee;
    }

    public void setReservation_fee (String reservation_fee)
    {
        this.reservation_fee = reservation_fee;
    }

    public String getPayment_status ()
    {
        return payment_status;
    }

    public void setPayment_status (String payment_status)
    {
        this.payment_status = payment_status;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getReservation_id ()
    {
        return reservation_id;
    }

    public void setReservation_id (String reservation_id)
    {
        this.reservation_id = reservation_id;
    }

    /**
     * Returns the stored text, not a sum; see the note at the total_amount field.
     */
    public String getTotal_amount ()
    {
        return total_amount;
    }

    public void setTotal_amount (String total_amount)
    {
        this.total_amount = total_amount;
    }

    public String getLast_name ()
    {
        return last_name;
    }

    public void setLast_name (String last_name)
    {
        this.last_name = last_name;
    }

    public String getAccept_tips ()
    {
        return accept_tips;
    }

    public void setAccept_tips (String accept_tips)
    {
        this.accept_tips = accept_tips;
    }

    public String getFirst_name ()
    {
        return first_name;
    }

    public void setFirst_name (String first_name)
    {
        this.first_name = first_name;
    }

    public String getHours ()
    {
        return hours;
    }

    public void setHours (String hours)
    {
        this.hours = hours;
    }

    public String getAllow_charges ()
    {
        return allow_charges;
    }

    public void setAllow_charges (String allow_charges)
    {
        this.allow_charges = allow_charges;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getUser_id ()
    {
        return user_id;
    }

    public void setUser_id (String user_id)
    {
        this.user_id = user_id;
    }

    public String getService_fee_type ()
    {
        return service_fee_type;
    }

    public void setService_fee_type (String service_fee_type)
    {
        this.service_fee_type = service_fee_type;
    }

    public String getReservation_location ()
    {
        return reservation_location;
    }

    public void setReservation_location (String reservation_location)
    {
        this.reservation_location = reservation_location;
    }

    public String getManager ()
    {
        return manager;
    }

    public void setManager (String manager)
    {
        this.manager = manager;
    }

    public String getTax_amount ()
    {
        return tax_amount;
    }

    public void setTax_amount (String tax_amount)
    {
        this.tax_amount = tax_amount;
    }

    public String getService_fee ()
    {
        return service_fee;
    }

    public void setService_fee (String service_fee)
    {
        this.service_fee = service_fee;
    }

    /**
     * Gives text, not a count; convert before comparing against a capacity or doing arithmetic.
     */
    public String getNumber_of_persons ()
    {
        return number_of_persons;
    }

    public void setNumber_of_persons (String number_of_persons)
    {
        this.number_of_persons = number_of_persons;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getTime_end ()
    {
        return time_end;
    }

    public void setTime_end (String time_end)
    {
        this.time_end = time_end;
    }

    public String getService_fee_owner ()
    {
        return service_fee_owner;
    }

    public void setService_fee_owner (String service_fee_owner)
    {
        this.service_fee_owner = service_fee_owner;
    }

    public String getUser_zip_code ()
    {
        return user_zip_code;
    }

    public void setUser_zip_code (String user_zip_code)
    {
        this.user_zip_code = user_zip_code;
    }

    public String getEnd_date ()
    {
        return end_date;
    }

    public void setEnd_date (String end_date)
    {
        this.end_date = end_date;
    }

    /**
     * request_status and status are read through different getters; code checking a request's
     * state must pick the right one, since neither mirrors the other.
     */
    public String getRequest_status ()
    {
        return request_status;
    }

    public void setRequest_status (String request_status)
    {
        this.request_status = request_status;
    }

    public String getService_fee_app_user ()
    {
        return service_fee_app_user;
    }

    public void setService_fee_app_user (String service_fee_app_user)
    {
        this.service_fee_app_user = service_fee_app_user;
    }

    public String getUser_state ()
    {
        return user_state;
    }

    public void setUser_state (String user_state)
    {
        this.user_state = user_state;
    }

    public String getTime_start ()
    {
        return time_start;
    }

    public void setTime_start (String time_start)
    {
        this.time_start = time_start;
    }

    public String getUser_full_name ()
    {
        return user_full_name;
    }

    public void setUser_full_name (String user_full_name)
    {
        this.user_full_name = user_full_name;
    }

    public String getPayment_method ()
    {
        return payment_method;
    }

    public void setPayment_method (String payment_method)
    {
        this.payment_method = payment_method;
    }

    public String getRequest_user_address ()
    {
        return request_user_address;
    }

    public void setRequest_user_address (String request_user_address)
    {
        this.request_user_address = request_user_address;
    }

    public String getRequest_id ()
    {
        return request_id;
    }

    public void setRequest_id (String request_id)
    {
        this.request_id = request_id;
    }

    public String getCampaign ()
    {
        return campaign;
    }

    public void setCampaign (String campaign)
    {
        this.campaign = campaign;
    }

    public String getUser_country ()
    {
        return user_country;
    }

    public void setUser_country (String user_country)
    {
        this.user_country = user_country;
    }

    public String getRequest_user_phone_number ()
    {
        return request_user_phone_number;
    }

    public void setRequest_user_phone_number (String request_user_phone_number)
    {
        this.request_user_phone_number = request_user_phone_number;
    }

    public String getSub_total ()
    {
        return sub_total;
    }

    public void setSub_total (String sub_total)
    {
        this.sub_total = sub_total;
    }

    /**
     * owner_id sits beside user_id and the service_fee_owner and service_fee_app_user fee fields;
     * this class keeps no link between these values.
     */
    public String getOwner_id ()
    {
        return owner_id;
    }

    public void setOwner_id (String owner_id)
    {
        this.owner_id = owner_id;
    }

    public String getTerms ()
    {
        return terms;
    }

    public void setTerms (String terms)
    {
        this.terms = terms;
    }

    public String getSms_fee ()
    {
        return sms_fee;
    }

    public void setSms_fee (String sms_fee)
    {
        this.sms_fee = sms_fee;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getTxn_id ()
    {
        return txn_id;
    }

    public void setTxn_id (String txn_id)
    {
        this.txn_id = txn_id;
    }

    /**
     * Callers mapping this position must parse both this value and getLatitude, and handle either
     * being null.
     */
    public String getLongitude ()
    {
        return longitude;
    }

    public void setLongitude (String longitude)
    {
        this.longitude = longitude;
    }

    public String getLog_date ()
    {
        return log_date;
    }

    public void setLog_date (String log_date)
    {
        this.log_date = log_date;
    }

    public String getList_in ()
    {
        return list_in;
    }

    public void setList_in (String list_in)
    {
        this.list_in = list_in;
    }

    public String getUser_city ()
    {
        return user_city;
    }

    public void setUser_city (String user_city)
    {
        this.user_city = user_city;
    }

    public String getQr_code ()
    {
        return qr_code;
    }

    public void setQr_code (String qr_code)
    {
        this.qr_code = qr_code;
    }

    public String getIp_address ()
    {
        return ip_address;
    }

    public void setIp_address (String ip_address)
    {
        this.ip_address = ip_address;
    }

    public String getIs_location_service ()
    {
        return is_location_service;
    }

    public void setIs_location_service (String is_location_service)
    {
        this.is_location_service = is_location_service;
    }

    public String getClick_fee ()
    {
        return click_fee;
    }

    public void setClick_fee (String click_fee)
    {
        this.click_fee = click_fee;
    }

    public String getSlug ()
    {
        return slug;
    }

    public void setSlug (String slug)
    {
        this.slug = slug;
    }

    public String getLatitude ()
    {
        return latitude;
    }

    public void setLatitude (String latitude)
    {
        this.latitude = latitude;
    }

    public String getLocation_clicked ()
    {
        return location_clicked;
    }

    public void setLocation_clicked (String location_clicked)
    {
        this.location_clicked = location_clicked;
    }

    public String getLast_modified ()
    {
        return last_modified;
    }

    public void setLast_modified (String last_modified)
    {
        this.last_modified = last_modified;
    }

    public String getDate_added ()
    {
        return date_added;
    }

    public void setDate_added (String date_added)
    {
        this.date_added = date_added;
    }

    public String getCommission_fee ()
    {
        return commission_fee;
    }

    public void setCommission_fee (String commission_fee)
    {
        this.commission_fee = commission_fee;
    }

    public String getTags ()
    {
        return tags;
    }

    public void setTags (String tags)
    {
        this.tags = tags;
    }

    /**
     * user is stored separately from user_id, user_full_name and the first and last name pair;
     * setting one leaves the others as they were.
     */
    public String getUser ()
    {
        return user;
    }

    public void setUser (String user)
    {
        this.user = user;
    }

    /**
     * Builds one string by concatenation, so null fields appear as the text "null" and no call on
     * a field can throw. The output begins with the fixed label "ClassPojo" instead of the class
     * name and lists fields in an order unlike their declaration. It includes phone numbers,
     * addresses and ip_address, so any log that records it records those values too.
     */
    @Override
    public String toString()
    {
        // Each pair is written as "name = value" and joined with ", " inside square brackets; a
        // fresh instance prints "ClassPojo [sms_fee = null, manager = null, ..." and so on to
        // "user = null]". A field added to the class shows up here only if it is added to this
        // expression.
        return "ClassPojo [sms_fee = "+sms_fee+", manager = "+manager+", phone_number = "+phone_number+", accept_tips = "+accept_tips+", terms = "+terms+", user_address = "+user_address+", service_fee_type = "+service_fee_type+", time_start = "+time_start+", allow_charges = "+allow_charges+", reservation_fee = "+reservation_fee+", first_name = "+first_name+", service_fee = "+service_fee+", description = "+description+", txn_id = "+txn_id+", request_user_address = "+request_user_address+", longitude = "+longitude+", log_date = "+log_date+", total_amount = "+total_amount+", user_country = "+user_country+", list_in = "+list_in+", number_of_persons = "+number_of_persons+", status = "+status+", hours = "+hours+", user_city = "+user_city+", qr_code = "+qr_code+", user_state = "+user_state+", ip_address = "+ip_address+", is_location_service = "+is_location_service+", last_name = "+last_name+", click_fee = "+click_fee+", service_fee_owner = "+service_fee_owner+", slug = "+slug+", latitude = "+latitude+", payment_method = "+payment_method+", location_clicked = "+location_clicked+", service_fee_app_user = "+service_fee_app_user+", date = "+date+", payment_status = "+payment_status+", reservation_type = "+reservation_type+", end_date = "+end_date+", last_modified = "+last_modified+", user_zip_code = "+user_zip_code+", date_added = "+date_added+", request_user_phone_number = "+request_user_phone_number+", tax_amount = "+tax_amount+", name = "+name+", time_end = "+time_end+", user_address_2 = "+user_address_2+", user_id = "+user_id+", reservation_location = "+reservation_location+", campaign = "+campaign+", commission_fee = "+commission_fee+", tags = "+tags+", request_status = "+request_status+", sub_total = "+sub_total+", reservation_id = "+reservation_id+", user_full_name = "+user_full_name+", request_id = "+request_id+", owner_id = "+owner_id+", notes = "+notes+", arrival_status = "+arrival_status+", user = "+user+"]";
    }


}
