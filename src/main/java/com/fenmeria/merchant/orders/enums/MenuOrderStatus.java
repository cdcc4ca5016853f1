/*
 * Lists the order states the app shows, each with a numeric code, a color resource and a display
 * label. toInt and the static valueOf(int) convert between a constant and its code. Every code is
 * distinct, so valueOf(s.toInt()) returns s for each constant. Any unlisted code maps to
 * ORDER_NEW.
 */
package com.fenmeria.merchant.orders.enums;

import com.fenmeria.merchant.R;

public enum MenuOrderStatus {
    ORDER_NEW,
    ORDER_PROCESSING,
    CUSTOMER_ALERT,
    ORDER_READY_FOR_PICKUP,
    DISPATCHED,
    ORDER_PICKED_UP,
    ORDER_READY_FOR_DELIVERY,
    ORDER_DELIVERED,
    ORDER_CANCELLED,
    ORDER_REFUND,
    ORDER_ACCEPTED_BY_DRIVER;

    /**
     * The codes follow neither declaration order nor ordinal(). For example,
     * ORDER_READY_FOR_PICKUP is 23, while CUSTOMER_ALERT, declared before it, is 24.
     */
    public int toInt() {
        switch (this) {
            case ORDER_NEW:
                return 0;
            case ORDER_PROCESSING:
                return 22;
            case CUSTOMER_ALERT:
                return 24;
            case ORDER_READY_FOR_PICKUP:
                return 23;
            case DISPATCHED:
                return 25;
            case ORDER_PICKED_UP:
                return 26;
            case ORDER_READY_FOR_DELIVERY:
                return 6;
            case ORDER_DELIVERED:
                return 27;
            case ORDER_CANCELLED:
                return 29;
            case ORDER_REFUND:
                return 7;
            case ORDER_ACCEPTED_BY_DRIVER:
                return 32;
            // Every constant has a case, so this default is never reached.
            default:
                return 0;
        }
    }

    /**
     * Returns an Android color resource id, not a color value, so it must be resolved through
     * resources. CUSTOMER_ALERT, ORDER_CANCELLED and ORDER_REFUND share order_refund, and both
     * delivery states share order_delivered.
     */
    public int toColor() {
        switch (this) {
            case ORDER_NEW:
                return R.color.order_new;
            case ORDER_PROCESSING:
                return R.color.order_processing;
            case CUSTOMER_ALERT:
                return R.color.order_refund;
            case ORDER_READY_FOR_PICKUP:
                return R.color.order_ready;
            case DISPATCHED:
                return R.color.grey_text;
            case ORDER_PICKED_UP:
                return R.color.order_picked_up;
            case ORDER_READY_FOR_DELIVERY:
            case ORDER_DELIVERED:
                return R.color.order_delivered;
            case ORDER_CANCELLED:
            case ORDER_REFUND:
                return R.color.order_refund;
            case ORDER_ACCEPTED_BY_DRIVER:
                return R.color.black;
            default:
                return 0;
        }
    }

    /**
     * Replaces the label, so ORDER_NEW reads "Accept Order". name() still gives the constant name,
     * which is what the built-in valueOf(String) expects.
     */
    @Override
    public String toString() {
        switch (this) {
            case ORDER_NEW:
                return "Accept Order";
            case ORDER_PROCESSING:
                return "Processing";
            case CUSTOMER_ALERT:
                return "Alert Customer";
            case ORDER_READY_FOR_PICKUP:
                return "Ready for Pickup";
            case DISPATCHED:
                return "Dispatched";
            case ORDER_PICKED_UP:
                return "Picked up";
            case ORDER_READY_FOR_DELIVERY:
                return "Ready for Delivery";
            case ORDER_DELIVERED:
                return "Delivered";
            case ORDER_CANCELLED:
                return "Cancelled";
            case ORDER_REFUND:
                return "Refund";
            case ORDER_ACCEPTED_BY_DRIVER:
                return "Accepted by Driver";
            default:
                return "New Order";
        }
    }

    /**
     * Overloads the built-in valueOf(String) and reverses toInt case by case, though in a
     * different order.
     */
    public static MenuOrderStatus valueOf(int status)
    {
        switch (status)
        {
            case 22:
                return MenuOrderStatus.ORDER_PROCESSING;
            case 24:
                return MenuOrderStatus.CUSTOMER_ALERT;
            case 23:
                return MenuOrderStatus.ORDER_READY_FOR_PICKUP;
            case 25:
                return MenuOrderStatus.DISPATCHED;
            case 26:
                return MenuOrderStatus.ORDER_PICKED_UP;
            case 6:
                return MenuOrderStatus.ORDER_READY_FOR_DELIVERY;
            case 27:
                return MenuOrderStatus.ORDER_DELIVERED;
            case 29:
                return MenuOrderStatus.ORDER_CANCELLED;
            case 7:
                return MenuOrderStatus.ORDER_REFUND;
            case 32:
                return MenuOrderStatus.ORDER_ACCEPTED_BY_DRIVER;
            // Code 0 also lands here, along with any unknown code, so a bad code reads as a new
            // order instead of failing.
            default:
                return MenuOrderStatus.ORDER_NEW;
        }
    }
}
