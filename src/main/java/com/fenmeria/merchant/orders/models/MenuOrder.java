/*
 * Gson model of one order as parsed from each menu_orders entry, mapping snake_case JSON keys onto
 * fields through @SerializedName. Nearly every value, amounts and dates included, is kept as a
 * String, while tax is a Double and nested objects hold the user, card, tracking, driver, items,
 * location and coupon. Callers convert what they need themselves, as MenuOrderHelper does with the
 * numeric status.
 */
package com.fenmeria.merchant.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmeria.merchant.model.CouponData;

import java.io.Serializable;
import java.util.List;

public class MenuOrder implements Serializable {

    /**
     * Sent as order-id by MenuOrderHelper.changeOrderStatus, so it must be set before a status
     * change.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    /**
     * Dates and times stay the raw server strings; nothing here parses them, so their format is
     * whatever the server sends.
     */
    @SerializedName("date_ordered")
    @Expose
    private String dateOrdered;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
    /**
     * proxyId has a getter but no setter, so only Gson fills it.
     */
    @SerializedName("proxy_id")
    @Expose
    private String proxyId;
    /**
     * Money values are text; arithmetic needs parsing first, and null means the key was absent.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    /**
     * The only numeric amount: Gson turns a JSON number into a Double, and a missing key leaves it
     * null rather than 0.
     */
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("delivery_charge")
    @Expose
    private String deliveryCharge;
    @SerializedName("tip_amount")
    @Expose
    private String tipAmount;
    /**
     * Nested coupon object from another model package; null when coupon_data is absent.
     */
    @SerializedName("coupon_data")
    @Expose
    private CouponData couponData;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    /**
     * buyer_note and note are separate keys kept in separate fields.
     */
    @SerializedName("buyer_note")
    @Expose
    private String buyerNote;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("service_fee")
    @Expose
    private String serviceFee;
    @SerializedName("bill_to_room")
    @Expose
    private String billToRoom;
    /**
     * Card digits and expiry come as flat keys, apart from the nested credit_card object, and
     * nothing here compares the two.
     */
    @SerializedName("cc_last_4_digit")
    @Expose
    private String ccLast4Digit;
    @SerializedName("cc_expiry")
    @Expose
    private String ccExpiry;
    @SerializedName("room_number")
    @Expose
    private String roomNumber;
    @SerializedName("date_delivered")
    @Expose
    private String dateDelivered;
    /**
     * Holds an integer code as text; MenuOrderHelper.isOrderCompleted parses it with Integer.parseInt.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * verified is exposed only through getVerified; no setter exists.
     */
    @SerializedName("verified")
    @Expose
    private String verified;
    /**
     * Kept as received; changeOrderStatus sends its own averageTime argument, not this field.
     */
    @SerializedName("ave_time")
    @Expose
    private String aveTime;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("picked_or_deliverd")
    @Expose
    private String pickedOrDeliverd;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Commission, payout and fee fields are all strings, parsed by whoever uses them.
     */
    @SerializedName("driver_commision")
    @Expose
    private String driverCommision;
    @SerializedName("owner_commision")
    @Expose
    private String ownerCommision;
    @SerializedName("driver_payout_id")
    @Expose
    private String driverPayoutId;
    @SerializedName("owner_payout_id")
    @Expose
    private String ownerPayoutId;
    @SerializedName("driver_payout")
    @Expose
    private String driverPayout;
    @SerializedName("owner_payout")
    @Expose
    private String ownerPayout;
    @SerializedName("admin_fee")
    @Expose
    private String adminFee;
    @SerializedName("my_earning")
    @Expose
    private String myEarning;
    /**
     * Nested objects are built by Gson from their own classes and stay null when their key is
     * absent.
     */
    @SerializedName("user_information")
    @Expose
    private OrderUser userInformation;
    @SerializedName("credit_card")
    @Expose
    private CreditCard creditCard;
    @SerializedName("order_tracking")
    @Expose
    private OrderTracking orderTracking;
    /**
     * Same capitalised key as the update_order reply and AllDriver, but here a single object
     * rather than a list.
     */
    @SerializedName("Driver_Detail")
    @Expose
    private DriverDetail driverDetail;
    /**
     * The initializer is null, and Gson leaves it null when items is missing, so callers must
     * check before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<OrderItem> items = null;

    @SerializedName("additional_fee")
    @Expose
    private String additionalFee;

    @SerializedName("location_clicked")
    @Expose
    private OrderLocation locationClicked;

    /**
     * Held as text and read only through getProxyVerified, which reduces it to a boolean.
     */
    @SerializedName("proxy_verified")
    @Expose
    private String proxyVerified;

    /**
     * Exposed through getFoodBankFamily, with no setter.
     */
    @SerializedName("family_members_number")
    @Expose
    private String familyMembersNumber;

    @SerializedName("food_bank_id")
    @Expose
    private String foodBankId;

    /**
     * Null or "0" gives false and any other text, such as "1" or "2", gives true, so the raw value
     * is never returned.
     */
    public boolean getProxyVerified() {
        if (proxyVerified != null && !proxyVerified.equals("0")) {
            return true;
        }
        else {
            return false;
        }
    }

    public String getProxyId() {
        return proxyId;
    }

    public String getVerified() {
        return verified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoodBankId() {return foodBankId;}

    /**
     * Returns familyMembersNumber, under a getter named for the family count.
     */
    public String getFoodBankFamily() {return familyMembersNumber; }

    public void setFoodBankId(String foodBankId) { this.foodBankId = foodBankId; }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getDateOrdered() {
        return dateOrdered;
    }

    public void setDateOrdered(String dateOrdered) {
        this.dateOrdered = dateOrdered;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Returns the boxed Double; unboxing it when tax was absent throws NullPointerException.
     */
    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getBuyerNote() {
        return buyerNote;
    }

    public void setBuyerNote(String buyerNote) {
        this.buyerNote = buyerNote;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getBillToRoom() {
        return billToRoom;
    }

    public void setBillToRoom(String billToRoom) {
        this.billToRoom = billToRoom;
    }

    public String getCcLast4Digit() {
        return ccLast4Digit;
    }

    public void setCcLast4Digit(String ccLast4Digit) {
        this.ccLast4Digit = ccLast4Digit;
    }

    public String getCcExpiry() {
        return ccExpiry;
    }

    public void setCcExpiry(String ccExpiry) {
        this.ccExpiry = ccExpiry;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getDateDelivered() {
        return dateDelivered;
    }

    public void setDateDelivered(String dateDelivered) {
        this.dateDelivered = dateDelivered;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A value that is not an integer makes MenuOrderHelper.isOrderCompleted throw when this order
     * is filtered.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdditionalFee() {
        return additionalFee;
    }

    public void setAdditionalFee(String additionalFee) {
        this.additionalFee = additionalFee;
    }

    /**
     * Returns the received value only; the "1 hr+" label is rewritten by changeOrderStatus on its
     * own argument, never here.
     */
    public String getAveTime() {
        return aveTime;
    }

    public void setAveTime(String aveTime) {
        this.aveTime = aveTime;
    }


    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * The accessor names keep the key's spelling too.
     */
    public String getPickedOrDeliverd() {
        return pickedOrDeliverd;
    }

    public void setPickedOrDeliverd(String pickedOrDeliverd) {
        this.pickedOrDeliverd = pickedOrDeliverd;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDriverCommision() {
        return driverCommision;
    }

    public void setDriverCommision(String driverCommision) {
        this.driverCommision = driverCommision;
    }

    public String getOwnerCommision() {
        return ownerCommision;
    }

    public void setOwnerCommision(String ownerCommision) {
        this.ownerCommision = ownerCommision;
    }

    public String getDriverPayout() {
        return driverPayout;
    }

    public void setDriverPayout(String driverPayout) {
        this.driverPayout = driverPayout;
    }

    public String getOwnerPayout() {
        return ownerPayout;
    }

    public void setOwnerPayout(String ownerPayout) {
        this.ownerPayout = ownerPayout;
    }

    public String getDriverPayoutId() {
        return driverPayoutId;
    }

    public void setDriverPayoutId(String driverPayoutId) {
        this.driverPayoutId = driverPayoutId;
    }

    public String getOwnerPayoutId() {
        return ownerPayoutId;
    }

    public void setOwnerPayoutId(String ownerPayoutId) {
        this.ownerPayoutId = ownerPayoutId;
    }

    public OrderLocation getLocationClicked() {
        return locationClicked;
    }

    public void setLocationClicked(OrderLocation locationClicked) {
        this.locationClicked = locationClicked;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public String getMyEarning() {
        return myEarning;
    }

    public void setMyEarning(String myEarning) {
        this.myEarning = myEarning;
    }

    /**
     * May return null when user_information was absent from the reply.
     */
    public OrderUser getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(OrderUser userInformation) {
        this.userInformation = userInformation;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public void setOrderTracking(OrderTracking orderTracking) {
        this.orderTracking = orderTracking;
    }

    /**
     * MenuOrderHelper does not store the DriverDetail from a status change here; it goes to the
     * callback instead.
     */
    public DriverDetail getDriverDetail() {
        return driverDetail;
    }

    public void setDriverDetail(DriverDetail driverDetail) {
        this.driverDetail = driverDetail;
    }


    public CouponData getCouponData() {
        return couponData;
    }

    public void setCouponData(CouponData couponData) {
        this.couponData = couponData;
    }

    /**
     * Returns the field itself, not a copy, so changes through it alter this order's items.
     */
    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Stores the given reference, null included.
     */
    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

}
