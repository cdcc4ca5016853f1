/*
 * Shows one order passed in through the launch intent, lets the merchant move it through its
 * status steps, and prints a receipt for it. init binds the views and calls populateOrder, which
 * fills them from the MenuOrder, attaches the action listeners and, as its last step, builds the
 * ESC/POS receipt text in htmlView from the text already shown on screen. Status buttons call the
 * presenter, which calls back through IOrdersView methods such as updateNewOrder and showError.
 * Printing follows the saved printer setting: "Standard Printer" uses ESC/POS markup over
 * Bluetooth, then USB, then the Android print framework; any other value drives a PrinterInstance
 * over USB or Bluetooth, and that path prints only once its handler reports a connection. In
 * auto-print mode, a successful print returns RESULT_OK with "printed" set to true and closes the
 * screen.
 */
package com.fenmeria.merchant.orders.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.print.PrintHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.connection.usb.UsbConnection;
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ToolbarActivity;
import com.fenmeria.merchant.orders.adapters.OrderMainDetailsAdapter;
import com.fenmeria.merchant.orders.async.AsyncEscPosPrint;
import com.fenmeria.merchant.orders.async.AsyncEscPosPrinter;
import com.fenmeria.merchant.orders.async.AsyncUsbEscPosPrint;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;
import com.fenmeria.merchant.orders.interfaces.IOrdersPresenter;
import com.fenmeria.merchant.orders.interfaces.IOrdersView;
import com.fenmeria.merchant.orders.models.ItemMainSub;
import com.fenmeria.merchant.orders.models.MenuOrder;
import com.fenmeria.merchant.orders.models.OrderItem;
import com.fenmeria.merchant.orders.models.Subitem;
import com.fenmeria.merchant.orders.presenters.OrdersPresenter;
import com.fenmeria.merchant.orders.views.AverageTimePickerDialog;
import com.fenmeria.merchant.utilities.BluetoothUtils;
import com.fenmeria.merchant.utilities.DateUtility;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.SimpleSpanBuilder;
import com.fenmeria.merchant.utilities.Utils;
import com.printer.sdk.PrinterConstants;
import com.printer.sdk.PrinterInstance;
import com.printer.sdk.Table;

import java.util.List;
import java.util.Objects;

/**
 * Implements IOrdersView so the presenter built in init can report errors and status changes back
 * to this screen.
 */
public class OrderDetailActivity extends ToolbarActivity implements IOrdersView {
    /**
     * One action string serves every USB permission request here: the PendingIntents in
     * requestUsbPermission and printUsb, and the IntentFilter that usbReceiver is registered with.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Guards usbReceiver so it is registered at most once and unregistered only while registered.
     * Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isReceiverRegistered = false;
    /**
     * These ButterKnife-bound views are null until ButterKnife.bind runs in init, so populateOrder
     * and createHtml can only run after that call.
     */
    @BindView(R.id.details)
    ScrollView details;
    @BindView(R.id.receipt_detail)
    ConstraintLayout receiptLayout;
    @BindView(R.id.tv_custom_name)
    TextView textOrderBy;
    @BindView(R.id.tvFoodBankIdLabel)
    TextView tvFoodBankIdLabel;
    @BindView(R.id.tvFoodBankId)
    TextView tvFoodBankId;
    @BindView(R.id.tvFoodBankFamilyMember)
    TextView tvFoodBankFamilyMember;
    @BindView(R.id.tvFoodBankFamilyLabel)
    TextView tvFoodBankFamilyLabel;
    @BindView(R.id.buyer_note)
    TextView buyerNote;
    @BindView(R.id.tv_location)
    TextView location;
    @BindView(R.id.tv_status)
    TextView orderStatus;
    @BindView(R.id.order_status)
    TextView orderAccept;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.order_dispatched)
    TextView orderDispatched;
    /**
     * Its click listener is attached in populateOrder and runs whichever print path the saved
     * printer setting selects.
     */
    @BindView(R.id.buttonPrint)
    TextView buttonPrint;
    @BindView(R.id.tv_order_num)
    TextView textOrderItem;
    @BindView(R.id.text_card)
    TextView textCard;
    @BindView(R.id.text_card_label)
    TextView textCardLabel;
    @BindView(R.id.text_deliver_by)
    TextView textDeliverBy;
    @BindView(R.id.text_deliver_by_label)
    TextView textDeliverByLabel;
    @BindView(R.id.tv_date)
    TextView textOrderedOn;
    @BindView(R.id.order_items)
    RecyclerView itemsView;
    @BindView(R.id.subtotal)
    TextView subtotalView;
    @BindView(R.id.tv_discount)
    TextView discountView;
    @BindView(R.id.textViewDiscountLabel)
    TextView textViewDiscountLabel;
    @BindView(R.id.textViewMyEarnings)
    TextView textViewMyEarnings;
    @BindView(R.id.textViewAdminFee)
    TextView textViewAdminFee;
    /**
     * Despite its name, this view shows the order's tax; createHtml copies its text under the
     * "Tax:" label.
     */
    @BindView(R.id.tip)
    TextView tipView;
    @BindView(R.id.total)
    TextView totalView;
    /**
     * Shows the 500×500 QR code of the order id from generateOrderQR.
     */
    @BindView(R.id.qr_code_image)
    ImageView qrImage;
    /**
     * This label and the number below show the phone from the order's user information. Both are
     * hidden when the phone is null or empty.
     */
    @BindView(R.id.driver_phone_num)
    TextView driverPhoneLabel;
    @BindView(R.id.tv_phone_num)
    TextView driverPhone;
    @BindView(R.id.service_fee)
    TextView serviceFeeView;
    @BindView(R.id.myeraning)
    TextView myeraning;
    /**
     * Holds the last on-screen QR bitmap. printOrderOnChinesePrinter builds its own smaller local
     * bitmap and does not read this one.
     */
    Bitmap qrBitmap;
    IOrdersPresenter presenter;
    /**
     * The order from the launch intent. mPrinterHandler reads it when a PrinterInstance connection
     * opens, so it must be set before any print is requested.
     */
    MenuOrder orderDetails;
    /**
     * ESC/POS formatted text filled by createHtml. printReceipt and getAsyncEscPosPrinter read it
     * whole when they print.
     */
    StringBuilder htmlView = new StringBuilder();
    /**
     * Snapshot of receiptLayout made by printReceipt's fallback branch; printUsb hands the same
     * field to PrintHelper.
     */
    Bitmap bitmap;
    /**
     * Created in init. The print button, the auto-print timer and the print callbacks all show or
     * close this one instance.
     */
    ProgressDialog progressDialog;
    BluetoothDevice bluetoothPrinter;
    /**
     * Created on the first PrinterInstance print request and reused afterwards. The first request
     * only opens the connection, and the print then starts from mPrinterHandler; each later
     * request prints directly on the open instance.
     */
    PrinterInstance mPrinter;
    /**
     * Read from shared preferences once in init. The value "Standard Printer", in any letter case,
     * picks the ESC/POS path; every other value, including the empty default, picks the
     * PrinterInstance path.
     */
    String printerSetting = "";
    /**
     * Only the exact value "USB" makes the PrinterInstance path use USB; any other value makes it
     * use Bluetooth.
     */
    String printerConnectionMode = "";
    /**
     * Auto-print mode from the launch intent. When set, init starts a print after 500 ms, and each
     * successful print sets RESULT_OK with "printed" true and finishes the activity.
     */
    private boolean shouldPrint = false;

    /**
     * Builds the launch intent under the extra keys "order", "position" and "shouldPrint". init
     * reads "order" back with getSerializableExtra and casts it, so MenuOrder travels as a
     * Serializable.
     */
    public static Intent newInstance(Context context, MenuOrder order, int index, boolean shouldPrint) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("position", index);
        intent.putExtra("shouldPrint", shouldPrint);
        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters usbReceiver only when registerReceiverIfNeeded registered it, then clears the
     * flag so a second call does nothing.
     */
    private void unregisterReceiverIfNeeded() {
        if (isReceiverRegistered) {
            unregisterReceiver(usbReceiver);
            isReceiverRegistered = false;
        }
    }


    /**
     * Passed to PrinterInstance.getPrinterInstance, so it receives that printer's status messages.
     * The no-argument Handler is bound to the looper of the thread that constructs the activity.
     * Only what 101 prints; 102, 103, 104 and every other code just show a toast.
     */
    final Handler mPrinterHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    Toast.makeText(getApplicationContext(), "printer connected", Toast.LENGTH_SHORT).show();
                    // Starts the print for the first request of a PrinterInstance session, because
                    // printReceiptOnChinesePrinter only opens the connection when it creates
                    // mPrinter.
                    printOrderOnChinesePrinter(orderDetails, mPrinter);
                    break;
                case 102:

                    Toast.makeText(getApplicationContext(), "printer is unknown or not connected", Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    Toast.makeText(getApplicationContext(), "printer closed", Toast.LENGTH_SHORT).show();
                    break;
                case 104:
                    Toast.makeText(getApplicationContext(), "no printer connected", Toast.LENGTH_SHORT).show();

                    break;
                default:
                    Toast.makeText(getApplicationContext(), "unknown printer error", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolbarTitle("Order Detail");

        presenter =  new OrdersPresenter(this,this,null);
        presenter.onStart();
        // A missing "order" extra leaves every view as laid out and htmlView empty, so a later
        // print sends an empty receipt text.
        orderDetails = (MenuOrder) getIntent().getSerializableExtra("order");
        if (orderDetails != null) {
            // Any exception while filling the views is only recorded to Crashlytics. Steps after
            // the failing one, including later click listeners and createHtml, do not run, so the
            // screen and htmlView can be partial.
            try {
                populateOrder(orderDetails);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        shouldPrint = getIntent().getBooleanExtra("shouldPrint", false);
        Handler handler = new Handler();
        // The print button's listener, attached earlier in populateOrder, also uses this dialog.
        // It cannot fire before init returns, so the field is set before any click is handled.
        progressDialog = new ProgressDialog(this);
        if (shouldPrint){
            progressDialog.setMessage("Processing Receipt for print...");
            progressDialog.show();
        }
        // Both settings are read once here. A change made while this screen is open is not seen
        // until it is created again.
        printerSetting = SharedPrefUtility.getInstance().getPrinterSetting(this);
        printerConnectionMode = SharedPrefUtility.getInstance().getPrinterConnectionMode(this);

        // Posted to the main thread's queue with a 500 ms delay, so it runs after init returns.
        // printReceipt's bitmap fallback reads receiptLayout's measured height and width, which
        // stay zero until a layout pass has run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shouldPrint ) {
                    try {
                        // Same selection rule as the print button: "Standard Printer", in any
                        // case, takes the ESC/POS path, and anything else takes the
                        // PrinterInstance path.
                        if (printerSetting.equalsIgnoreCase("Standard Printer")) {
                            printReceipt();
                        } else {
                            printReceiptOnChinesePrinter(getApplicationContext());
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }, 500);

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order_details_redesigned;
    }


    /**
     * Copies the order into the views, wires the status and print buttons, and ends with
     * createHtml. createHtml reads several of these views back, so it must stay last.
     */
    private void populateOrder(MenuOrder order) {
        SimpleSpanBuilder spanBuilder = new SimpleSpanBuilder();
        spanBuilder.append("Order: ", new StyleSpan(Typeface.BOLD));
        textOrderItem.setText(order.getId());
        // The QR code encodes only the order id, as does the QR on both printed receipts.
        generateOrderQR(order);

        // Chooses among four food bank cases. With an id and a field name such as "Client No", the
        // label becomes "Client No:", and a name that already contains ":" is used unchanged. With
        // an id and no field name, the default label "Food Bank Id: " is used. In both other cases
        // the two views are hidden. Both strings are compared with equals, so a null id or field
        // name throws here and is caught in init.
        if(!order.getFoodBankId().equals("") && !order.getLocationClicked().getFood_bank_field_name().equals("")) {
            tvFoodBankIdLabel.setText(order.getLocationClicked().getFood_bank_field_name() + (order.getLocationClicked().getFood_bank_field_name().contains(":") ? "" : ":"));
            tvFoodBankId.setText( order.getFoodBankId());
        }
        else if(order.getFoodBankId().equals("") && order.getLocationClicked().getFood_bank_field_name().equals("")){
            tvFoodBankIdLabel.setVisibility(View.GONE);
            tvFoodBankId.setVisibility(View.GONE);
        }
        else if(!order.getFoodBankId().equals("") && order.getLocationClicked().getFood_bank_field_name().equals("")){
            tvFoodBankIdLabel.setText("Food Bank Id: ");
            tvFoodBankId.setText( order.getFoodBankId());
        }
        else{
            tvFoodBankIdLabel.setVisibility(View.GONE);
            tvFoodBankId.setVisibility(View.GONE);
        }

        // Uses the same four-case rule for the family field, with "Family Member: " as the default
        // label. createHtml prints this value only when these views are visible.
        if(!order.getFoodBankFamily().equals("") && !order.getLocationClicked().getFamily_members_Field().equals("")) {
            tvFoodBankFamilyLabel.setText(order.getLocationClicked().getFamily_members_Field() + (order.getLocationClicked().getFamily_members_Field().contains(":") ? "" : ":"));
            tvFoodBankFamilyMember.setText(order.getFoodBankFamily());
        }
        else if(order.getFoodBankFamily().equals("") && order.getLocationClicked().getFamily_members_Field().equals("")){
            tvFoodBankFamilyLabel.setVisibility(View.GONE);
            tvFoodBankFamilyMember.setVisibility(View.GONE);
        }
        else if(!order.getFoodBankFamily().equals("") && order.getLocationClicked().getFamily_members_Field().equals("")){
            tvFoodBankFamilyLabel.setText("Family Member: ");
            tvFoodBankFamilyMember.setText(order.getFoodBankFamily());
        }
        else{
            tvFoodBankFamilyLabel.setVisibility(View.GONE);
            tvFoodBankFamilyMember.setVisibility(View.GONE);
        }

        // isEmpty is called on the note directly, so an empty note hides the view and a null note
        // throws.
        if (!order.getBuyerNote().isEmpty()) {
            buyerNote.setText("Note from Buyer: " + order.getBuyerNote());
            buyerNote.setVisibility(View.VISIBLE);
        } else {
            buyerNote.setVisibility(View.GONE);
        }
        location.setText(order.getOrderTracking().getDropAddress());
        // The status string is parsed to an int and mapped through MenuOrderStatus.valueOf(int). A
        // non-numeric status throws NumberFormatException, which init records.
        orderStatus.setText(MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus())).toString());
        textOrderBy.setText(order.getUserInformation().getFirstName() + " " + order.getUserInformation().getLastName());
        spanBuilder.append("\nCredit Card:", new StyleSpan(Typeface.BOLD));

        // Payment method, ignoring case: "cod" hides the card label and shows "Cash On Delivery".
        // "credit_debit_card" with card data shows the last four digits after "****", so last4
        // "4242" becomes "****4242". Any other method is only logged, and textCard keeps its
        // layout text.
        if ("cod".equalsIgnoreCase(order.getPaymentMethod())) {
            try {
                textCardLabel.setVisibility(View.GONE);
                textCard.setText("Cash On Delivery");
            } catch (Exception e) {
                Log.e("Payment Method Error", "Error setting COD payment method: " + e.getMessage());
            }
        } else if ("credit_debit_card".equalsIgnoreCase(order.getPaymentMethod())) {
            try {
                if (order.getCreditCard() != null) {
                    spanBuilder.appendWithLineBreak(order.getCreditCard().getLast4());
                    textCard.setText("****" + order.getCreditCard().getLast4());
                }
            } catch (Exception e) {
                Log.e("Payment Method Error", "Error setting credit/debit card payment method: " + e.getMessage());
            }
        } else {
            Log.e("Payment Method Error", "Payment Method not found: " + order.getPaymentMethod());
        }


        spanBuilder.append("\nOrdered On: ", new StyleSpan(Typeface.BOLD));
        spanBuilder.appendWithLineBreak(DateUtility.getReadableDateAndTime(order.getDateOrdered()));
        textOrderedOn.setText(DateUtility.getReadableDateAndTime(order.getDateOrdered()));
        spanBuilder.append("\nPaid via: ", new StyleSpan(Typeface.BOLD));
        spanBuilder.appendWithLineBreak(order.getPaymentMethod());

        // The delivery line appears only for a non-empty date other than "0000-00-00". The date
        // and time are joined with one space before formatting, so an empty time leaves a trailing
        // space in the input.
        if (!TextUtils.isEmpty(order.getDeliveryDate()) &&
                !order.getDeliveryDate().equalsIgnoreCase("0000-00-00")) {
            spanBuilder.append("\nDeliver by: ", new StyleSpan(Typeface.BOLD));
            spanBuilder.appendWithLineBreak(
                    DateUtility.getReadableDateAndTime(order.getDeliveryDate() + " " + order.getDeliveryTime()));
            textDeliverBy.setVisibility(View.VISIBLE);
            textDeliverByLabel.setVisibility(View.VISIBLE);
            textDeliverBy.setText(DateUtility.getReadableDateAndTime(order.getDeliveryDate() + " " + order.getDeliveryTime()));
        } else {
            textDeliverBy.setVisibility(View.GONE);
            textDeliverByLabel.setVisibility(View.GONE);
        }
        // Item rows on screen come from OrderMainDetailsAdapter over the same item list that
        // createHtml walks for the receipt.
        OrderMainDetailsAdapter mainDetailsAdapter = new OrderMainDetailsAdapter(this, order.getItems());
        itemsView.setLayoutManager(new LinearLayoutManager(this));
        itemsView.setHasFixedSize(false);
        itemsView.setAdapter(mainDetailsAdapter);
        // Each amount is wrapped as " $" + formatMoney(value) + " ". If formatMoney returns
        // "12.50", the view shows " $12.50 ", and createHtml prints "Subtotal: $12.50 ".
        subtotalView.setText(String.format(" $%s", Utils.formatMoney(order.getSubTotal()) + " "));

        // Visibility depends on the coupon's discount being non-null, but the amount shown is the
        // coupon value. getCouponData itself must not be null here.
        if (order.getCouponData().getDiscount() != null) {
            discountView.setVisibility(View.VISIBLE);
            textViewDiscountLabel.setVisibility(View.VISIBLE);
            discountView.setText(String.format(" $%s", Utils.formatMoney(order.getCouponData().getCouponValue()) + " "));
        } else {
            discountView.setVisibility(View.GONE);
            textViewDiscountLabel.setVisibility(View.GONE);
        }

        tipView.setText(String.format(" $%s", Utils.formatMoney(order.getTax().doubleValue()) + " "));
        totalView.setText(String.format(" $%s", Utils.formatMoney(order.getTotalAmount()) + " "));

        if (order.getUserInformation().getPhone() == null || order.getUserInformation().getPhone().equals("")) {

            driverPhone.setVisibility(View.GONE);
            driverPhoneLabel.setVisibility(View.GONE);

        } else {
            driverPhone.setVisibility(View.VISIBLE);
            driverPhoneLabel.setVisibility(View.VISIBLE);
            driverPhone.setText(order.getUserInformation().getPhone());
        }

        // Earnings and admin fee are hidden only for status "0"; every other status string shows
        // both amounts.
        if (!order.getStatus().equalsIgnoreCase("0")) {
            textViewMyEarnings.setVisibility(View.VISIBLE);
            textViewAdminFee.setVisibility(View.VISIBLE);
            myeraning.setVisibility(View.VISIBLE);
            serviceFeeView.setVisibility(View.VISIBLE);
            serviceFeeView.setText(String.format(" $%s", Utils.formatMoney(order.getAdminFee()) + " "));
            myeraning.setText(String.format(" $%s", Utils.formatMoney(order.getMyEarning()) + " "));
        } else {
            textViewMyEarnings.setVisibility(View.GONE);
            textViewAdminFee.setVisibility(View.GONE);
            myeraning.setVisibility(View.GONE);
            serviceFeeView.setVisibility(View.GONE);
        }


        // Maps the status to the main button's text and colour and to which of the other two
        // buttons show. READY_FOR_PICKUP splits on the picked-or-delivered flag: "1" gives "Assign
        // Driver" plus the dispatch button, and "0" gives "Alert Customer" with cancel hidden.
        // CUSTOMER_ALERT is matched only with flag "0". Any other combination falls to the last
        // branch, which uses the status's own name and colour. updateNewOrder repeats this mapping
        // after a status change.
        MenuOrderStatus menuOrderStatus = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
        if (menuOrderStatus == MenuOrderStatus.ORDER_NEW) {

            orderAccept.setText(menuOrderStatus.toString());
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_green));

            cancelOrder.setVisibility(View.VISIBLE);
            orderDispatched.setVisibility(View.GONE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_PROCESSING) {
            orderAccept.setText("Ready for Pickup");
            orderDispatched.setVisibility(View.GONE);
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_ready_pickup));

            cancelOrder.setVisibility(View.VISIBLE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("1")) {

            orderAccept.setText("Assign Driver");
            orderDispatched.setVisibility(View.VISIBLE);
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_assign_driver));
            cancelOrder.setVisibility(View.VISIBLE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {

            orderAccept.setText("Alert Customer");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_red));

            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        }else if (menuOrderStatus == MenuOrderStatus.CUSTOMER_ALERT && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {

            orderAccept.setText("Complete");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_ready));

            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        }

        else if (menuOrderStatus == MenuOrderStatus.ORDER_DELIVERED) {
            // DELIVERED and CANCELLED hide the main and dispatch buttons but leave cancelOrder's
            // visibility as the layout set it.
            orderAccept.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_CANCELLED) {
            orderAccept.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        } else {
            orderAccept.setVisibility(View.VISIBLE);
            orderDispatched.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            orderAccept.setText(menuOrderStatus.toString());
            // Sets a plain colour from the status's colour resource instead of one of the button
            // drawables used above.
            orderAccept.setBackgroundColor(ContextCompat.getColor(this, menuOrderStatus.toColor()));
        }

        // The printer setting is read when the button is tapped. Any exception from either path
        // closes the progress dialog and is recorded to Crashlytics; errors reported later through
        // callbacks are handled by those callbacks.
        buttonPrint.setOnClickListener(
                view -> {
                    progressDialog.setMessage("Processing Receipt for print...");
                    progressDialog.show();
                    try {
                        if (printerSetting.equalsIgnoreCase("Standard Printer")){

                            printReceipt();
                        }else{
                            printReceiptOnChinesePrinter(getApplicationContext());
                        }
                    }
                    catch (Exception e){
                        progressDialog.dismiss();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
        );

        // Only the confirm button changes the status to cancelled; "no" closes the dialog with a
        // null listener, so nothing else runs.
        cancelOrder.setOnClickListener(
                v -> new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("Cancel Order")
                        .setMessage("Are you sure?")
                        .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {
                            presenter.onChangeStatus(order, MenuOrderStatus.ORDER_CANCELLED, "none", "", true);
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show()
        );
        orderDispatched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the order dispatched with an empty driver id, unlike the assign-driver
                // flow, which passes the chosen driver's id.
                presenter.onChangeStatus(order, MenuOrderStatus.DISPATCHED, "none", "", true);

            }
        });
        orderAccept.setOnClickListener(
                v -> {
                    // Parses the status again on each tap from the order's current status string,
                    // so the action follows that string, not the text on the button. The flag "1"
                    // READY_FOR_PICKUP branch must stay before the general READY_FOR_PICKUP
                    // branch, which otherwise catches every flag value and sends the order to
                    // CUSTOMER_ALERT.
                    MenuOrderStatus status = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
                    if (status == MenuOrderStatus.ORDER_NEW) {

                        // A new order moves to processing only after a time is picked, and that
                        // time is passed to the presenter. Cancelling the picker leaves the status
                        // unchanged.
                        AverageTimePickerDialog timePickerDialog = AverageTimePickerDialog.newInstance(0);
                        timePickerDialog.setAverageTimePickerDialogInteractor(
                                new AverageTimePickerDialog.IAverageTimePickerDialogInteractor() {
                                    @Override
                                    public void onSelectTime(String time) {
                                        presenter.onChangeStatus(order, MenuOrderStatus.ORDER_PROCESSING, time, "", true);
                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                });
                        timePickerDialog.show(getFragmentManager(), "TimePicker");

                    } else if (status == MenuOrderStatus.ORDER_PROCESSING) {

                        presenter.onChangeStatus(order, MenuOrderStatus.ORDER_READY_FOR_PICKUP, "none", "", true);

                    } else if(status == MenuOrderStatus.CUSTOMER_ALERT){

                        presenter.onChangeStatus(order, MenuOrderStatus.ORDER_DELIVERED, "none", "", true);
                    }
                    else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("1")) {


                        // The dispatch happens in the fragment's selection callback, using the
                        // chosen driver's id. The location and order ids go in through arguments
                        // under "locationid" and "orderid". Because the fragment is not
                        // cancelable, back presses and outside taps do not close it.
                        DriverFragment fragment = new DriverFragment(driverDetail -> presenter.onChangeStatus(order, MenuOrderStatus.DISPATCHED, "none",driverDetail.getId(), true));
                        Bundle bundle = new Bundle();
                        bundle.putString("locationid",order.getLocationClicked().getLocationId());
                        bundle.putString("orderid",order.getId());
                        fragment.setCancelable(false);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), "gfg");
                    }
                     else if (status == MenuOrderStatus.ORDER_READY_FOR_PICKUP) {

                        presenter.onChangeStatus(order, MenuOrderStatus.CUSTOMER_ALERT, "none","", true);
                    }
                }
        );
        // Must come after every view above has its text and visibility, because the receipt copies
        // the customer name, location, dates, status, family field and money amounts from the
        // views.
        createHtml(order);
    }

    /**
     * Encodes the order id as a 500×500 QR code and shows it. On WriterException only the stack
     * trace is printed, and qrImage and qrBitmap keep their previous values.
     */
    private void generateOrderQR(MenuOrder order) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(order.getId(), BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            qrBitmap = barcodeEncoder.createBitmap(bitMatrix);
            qrImage.setImageBitmap(qrBitmap);
            Log.i("Order Status", order.getStatus() + "");
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing anything if the activity is finishing, since a dialog cannot be
     * shown for an activity that is closing. The dialog is not cancelable, so only its "Ok" button
     * closes it.
     */
    public void showAlert(Activity activity, String title, String message) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        final AlertDialog dialog = builder.setNegativeButton("Ok", null).create();


        // The button is styled in the show listener because AlertDialog creates its buttons only
        // when the dialog is shown; getButton returns null before that.
        dialog.setOnShowListener(d -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setTextColor(getResources().getColor(R.color.black));
        });
        dialog.show();
    }

    /**
     * Draws the view into a bitmap at twice its size. A 400×900 view gives an 800×1800 bitmap, and
     * the canvas is scaled by 2 so the view draws at the larger size. The background drawable, or
     * plain white if there is none, goes first, then the view itself. A view that has not been
     * laid out has zero size, and Bitmap.createBitmap throws IllegalArgumentException for zero
     * width or height.
     */
    private Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        Bitmap viewBitmap;
        int scale = 2;
        int scaledHeight = totalHeight * scale;
        int scaledWidth = totalWidth * scale;
        viewBitmap = Bitmap.createBitmap
                (scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        canvas.scale(scale, scale);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return viewBitmap;
    }


    @Override
    public void showError(String message) {
        Log.e("test",message);
        showAlert(this, "Alert", message);
    }

    /**
     * These callbacks do nothing on this screen. Of the IOrdersView methods shown, only showError,
     * onChangeInOrders(String) and updateNewOrder change what the user sees.
     */
    @Override
    public void showNewOrder(MenuOrder order) {

    }

    @Override
    public void setScheduled(int total) {

    }

    @Override
    public void callCustomer(String phone) {

    }

    @Override
    public void hideNewOrder() {

    }

    @Override
    public void onChangeInOrders(String status) {
        // Compares the status string with the cancelled status's int turned into a string. Only
        // that match shows the toast; other statuses are ignored here.
        if (status.equals(String.valueOf(MenuOrderStatus.ORDER_CANCELLED.toInt()))) {
            Toast.makeText(this, "Order cancelled successful", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onChangeInOrders(Dialog alertDialog) {
        Log.e("test", "dialog-1");
    }

    @Override
    public void showStatusDialog(MenuOrder order) {
        Log.e("test", "dialog-2");
    }

    /**
     * Refreshes the QR code, the status line and the action buttons after a status change; the
     * other fields keep what populateOrder set. The branch mapping has to match populateOrder's.
     */
    @Override
    public void updateNewOrder(MenuOrder order) {
        // Regenerates the QR code from the updated order. The id-only content gives the same image
        // unless the id changed.
        generateOrderQR(order);
        MenuOrderStatus menuOrderStatus = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
        orderStatus.setText(menuOrderStatus.toString());
        if (menuOrderStatus == MenuOrderStatus.ORDER_NEW) {

            orderAccept.setText(menuOrderStatus.toString());
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_green));

            cancelOrder.setVisibility(View.VISIBLE);
            orderDispatched.setVisibility(View.GONE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_PROCESSING) {

            orderAccept.setText("Ready for Pickup");
            orderDispatched.setVisibility(View.GONE);
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_ready_pickup));
            cancelOrder.setVisibility(View.VISIBLE);
        }
        else if (menuOrderStatus == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {

            orderAccept.setText("Alert Customer");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_red));

            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        } else if (menuOrderStatus == MenuOrderStatus.CUSTOMER_ALERT && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {

            orderAccept.setText("Complete");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_ready));

            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        }
        else if (menuOrderStatus == MenuOrderStatus.ORDER_READY_FOR_PICKUP && order.getPickedOrDeliverd().equalsIgnoreCase("1")) {

            orderAccept.setText("Assign Driver");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_assign_driver));

            cancelOrder.setVisibility(View.VISIBLE);
            orderDispatched.setVisibility(View.VISIBLE);

        }
        else if (menuOrderStatus == MenuOrderStatus.CUSTOMER_ALERT && order.getPickedOrDeliverd().equalsIgnoreCase("0")) {

            orderAccept.setText("Complete");
            orderAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_ready));

            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        }

        else if (menuOrderStatus == MenuOrderStatus.ORDER_DELIVERED) {
            orderAccept.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        } else if (menuOrderStatus == MenuOrderStatus.ORDER_CANCELLED) {
            orderAccept.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
        } else {
            // Fallback branch, as in populateOrder: shows the status's own name and colour and
            // hides cancel and dispatch. It also sets the main button visible, which the delivered
            // and cancelled branches hide.
            cancelOrder.setVisibility(View.GONE);
            orderDispatched.setVisibility(View.GONE);
            orderAccept.setVisibility(View.VISIBLE);
            orderAccept.setText(menuOrderStatus.toString());
            orderAccept.setBackgroundColor(ContextCompat.getColor(this, menuOrderStatus.toColor()));
        }
    }


    /**
     * Checks the Bluetooth permissions for the running Android version: BLUETOOTH and
     * BLUETOOTH_ADMIN below Android 12 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN from S on. At the
     * first one missing, it requests only that permission with request code 101 and returns false
     * at once. The caller gets no result for that request, so printing can only use Bluetooth on a
     * later attempt, after every permission has been granted one request at a time.
     */
    boolean isBluetoothPermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH}, 101);
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 101);
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 101);
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 101);
            return false;
        }

        return true;
    }


    public void printReceipt() throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        // Prints synchronously on the first paired Bluetooth printer when all Bluetooth
        // permissions are held. If a permission is missing (one request is raised) or no printer
        // is paired, this step is skipped and the USB attempt below runs instead.
        DeviceConnection bluetoothConnection = isBluetoothPermissionGranted() ? BluetoothPrintersConnections.selectFirstPaired() : null;
        if (bluetoothConnection != null) {
            // The library's constructor takes printer dpi, print width in millimetres and
            // characters per line: 203 dpi, 72 mm and 48 characters. This call prints and cuts on
            // the calling thread, which is the main thread for both the button and the delayed
            // auto-print.
            new EscPosPrinter(bluetoothConnection, 203, 72f, 48).printFormattedTextAndCut(htmlView.toString());
            progressDialog.dismiss();
            if (shouldPrint) {
                setResult(RESULT_OK, new Intent().putExtra("printed", true));
                finish();
            }
            return;
        }
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(this);
        if (usbConnection != null && usbManager != null) {
            // The delayed print below is scheduled whether or not permission is held. The result
            // of this request is not waited for here.
            if (!hasPermission(usbManager, usbConnection.getDevice())) {
                requestUsbPermission(usbManager, usbConnection.getDevice());
            }

            Handler handler = new Handler();
            // After 2.5 s the async job prints htmlView to the first connected USB printer. On
            // error it closes the dialog and always finishes the activity after 1 s, in manual
            // mode too. On success, auto-print mode returns "printed" and finishes.
            handler.postDelayed(() -> new AsyncUsbEscPosPrint(this, new AsyncEscPosPrint.OnPrintFinished() {
                @Override
                public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                    progressDialog.dismiss();
                    Handler handler = new Handler();
                    handler.postDelayed(() -> finish(), 1000);
                    Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : An error occurred !");
                }

                @Override
                public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                    progressDialog.dismiss();
                    Log.i("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : Print is finished !");
                    // After the main job, a second short job sends "\n\n." to feed paper past the
                    // last line. Its exceptions are only logged, as the receipt has printed.
                    UsbConnection feedConnection = new UsbConnection(usbManager, usbConnection.getDevice());

                    try {
                        // Uses 200 dpi like getAsyncEscPosPrinter, with the same 72 mm width and
                        // 48 characters per line as the receipt.
                        EscPosPrinter feedPrinter = new EscPosPrinter(feedConnection, 200, 72f, 48);
                        feedPrinter.printFormattedText("\n\n.", 72f);
                    } catch (EscPosConnectionException e) {
                        Log.e("printerError", "Paper feed after the print failed", e);
                    } catch (EscPosEncodingException e) {
                        Log.e("printerError", "Paper feed after the print failed", e);
                    } catch (EscPosBarcodeException e) {
                        Log.e("printerError", "Paper feed after the print failed", e);
                    } catch (EscPosParserException e) {
                        Log.e("printerError", "Paper feed after the print failed", e);
                    }
                    if (shouldPrint) {
                        Intent intent = new Intent();
                        intent.putExtra("printed", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }).execute(getAsyncEscPosPrinter(usbConnection)),2500);

        } else {
            // With no connected USB printer, the on-screen receipt area is rendered to a bitmap
            // and handed to the Android print framework. That framework shows its own print
            // dialog, so the progress dialog is closed right away without waiting for that job.
            bitmap = getBitmapFromView(receiptLayout, receiptLayout.getHeight(), receiptLayout.getWidth());
            PrintHelper printHelper = new PrintHelper(this);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap(" print", bitmap);
            showToast("Usb Printer not found\n trying with bluetooth");
            progressDialog.dismiss();
        }
    }

    /**
     * With mode "USB", uses the first connected USB printer. It stops with a toast if there is
     * none, and after a permission request if access is not yet granted, so the user must start
     * the print again once it is granted. Otherwise it uses the connected Bluetooth device, if all
     * Bluetooth permissions are held. In both modes, the first call only creates mPrinter and
     * opens its connection, and the print starts when mPrinterHandler receives 101.
     */
    void printReceiptOnChinesePrinter(Context context){

            if(Objects.equals(printerConnectionMode, "USB")){
                UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(this);
                if (usbConnection == null ) {
                    Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : No printer connected !");
                    Toast.makeText(peekAvailableContext(),"No printer connected !" , Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!hasPermission(usbManager, usbConnection.getDevice())) {
                    requestUsbPermission(usbManager, usbConnection.getDevice());
                    return;
                }

                if (mPrinter == null){
                    // Passing mPrinterHandler is what routes the connection result, and with it
                    // the first print, back to this activity.
                    mPrinter = PrinterInstance.getPrinterInstance(context, usbConnection.getDevice(), mPrinterHandler);
                    mPrinter.openConnection();
                }else{
                    printOrderOnChinesePrinter(orderDetails, mPrinter);
                }
            }
            else{
                if (isBluetoothPermissionGranted()){
                    if (mPrinter == null){
                        // Looks up a Bluetooth device through BluetoothUtils only while mPrinter
                        // is null. Once an instance exists, later calls reuse it and skip this
                        // lookup.
                        bluetoothPrinter = BluetoothUtils.INSTANCE.getConnectedBluetoothDevice(context);
                        if (bluetoothPrinter == null) {
                            Toast.makeText(context, "No printer connected !", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(context, "Opening connection with " + bluetoothPrinter.getName(), Toast.LENGTH_SHORT).show();
                        mPrinter  = PrinterInstance.getPrinterInstance(this.bluetoothPrinter, this.mPrinterHandler);
                        mPrinter.openConnection();
                    }else{
                        printOrderOnChinesePrinter(orderDetails, mPrinter);
                    }

                }
            }

    }

    /**
     * QR codes for this printer are 270×270. The payment line is printed only for "cod" and
     * "credit_debit_card" with card data, as on the screen. In auto-print mode the result is
     * reported and the screen closes, as in the ESC/POS path.
     */
    void printOrderOnChinesePrinter(MenuOrder order, PrinterInstance mPrinter){

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = multiFormatWriter.encode(order.getId(), BarcodeFormat.QR_CODE, 270, 270);
        } catch (WriterException e) {
            Toast.makeText(peekAvailableContext(),"error creating QR code", Toast.LENGTH_SHORT).show();
            Log.e("QR Code Error", "Error creating QR code: " + e.getMessage());
        }
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        Bitmap qrBitmap = barcodeEncoder.createBitmap(bitMatrix);
        // The printer is initialised before any text is sent. Every text block after it is
        // preceded by the same setPrinter(1, 0) call, and only the order-number header uses the
        // wider font setting. The font is reset to all zeros right after it.
        mPrinter.initPrinter();
        mPrinter.setPrinter(0x0d, 1);
        String fullName = order.getUserInformation().getFirstName() + " " + order.getUserInformation().getLastName();
        mPrinter.setPrinter(1, 0);
        mPrinter.setFont(0,1,0,1,0);
        mPrinter.printText("Order # " + order.getId());

        mPrinter.setPrinter(1, 0);
        mPrinter.setFont(0,0,0,0,0);
        mPrinter.printText(fullName);

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Phone No: " + order.getUserInformation().getPhone());

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Location: " + order.getOrderTracking().getDropAddress());

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Order Date: " + DateUtility.getReadableDateAndTime(order.getDateOrdered()));

        mPrinter.setPrinter(1, 0);
        // This line is printed for every order, even when the screen hides the delivery date
        // because it is empty or "0000-00-00".
        mPrinter.printText("Deliver By: " + DateUtility.getReadableDateAndTime(order.getDeliveryDate() + " " + order.getDeliveryTime()));

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Status: " + MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus())).toString());

        mPrinter.setPrinter(1, 0);
        if (!order.getBuyerNote().isEmpty()) {
            mPrinter.printText("Note: " + order.getBuyerNote());
        }

        mPrinter.setPrinter(1, 0);
        // Table rows are split on ";" into four columns 3, 14, 8 and 7 characters wide (32 in
        // all), so each addRow string must hold exactly four cells. Item 1 "Soup" with qty "2" and
        // unit price "3.5" has totalMain 7.0; if formatMoney gives two decimals, the row is
        // "1;Soup;2x3.50;$7.00".
        Table table = new Table("#;Desc;U/P;Total", ";", new int[]{3, 14, 8, 7});
        table.setColumnAlignRight(false); // disable a default right align columns
        List<OrderItem> orderList = order.getItems();
        for (int j = 0; j < orderList.size(); j++) {

            OrderItem item = orderList.get(j);
            // Quantity and price are parsed as doubles, and a non-numeric value throws
            // NumberFormatException. This method does not catch it, so it reaches mPrinterHandler
            // or the print button's handler, depending on which started the print.
            double totalMain = Double.parseDouble(item.getQty()) * Double.parseDouble(item.getUnitPrice());
            String main_item_price = Utils.formatMoney(item.getUnitPrice());
            table.addRow((j + 1) + ";" + item.getName() + ";" + item.getQty() + "x" + main_item_price + ";$" + Utils.formatMoney(totalMain));
            List<ItemMainSub> subitemList = item.getSubitems();
            if (subitemList != null) {
                for (int i = 0; i < subitemList.size(); i++) {
                    List<Subitem> subitem = subitemList.get(i).getSubitem();
                    if (subitem != null) {
                        for (int k = 0; k < subitem.size(); k++) {
                            Subitem sub = subitem.get(k);
                            double totalSub = Double.parseDouble(sub.getQty()) * Double.parseDouble(sub.getPrice());
                            String price = Utils.formatMoney(sub.getPrice());
                            // Sub-item rows leave the number cell blank and prefix the name with
                            // "> ". All three list levels are walked, and null sub-item lists are
                            // skipped.
                            table.addRow(" " + ";" + "> " + sub.getName() + ";" + sub.getQty() + "x" + price + ";$" + Utils.formatMoney(totalSub));

                        }
                    }
                }
            }
        }

        mPrinter.printTable(table);

        mPrinter.setPrinter(1, 1);
        if ("cod".equalsIgnoreCase(order.getPaymentMethod())) {
            mPrinter.printText("Cash On Delivery");
        } else if ("credit_debit_card".equalsIgnoreCase(order.getPaymentMethod()) && order.getCreditCard() != null) {
            mPrinter.printText("Credit Card: ****"+ order.getCreditCard().getLast4());
        }

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Subtotal: " + Utils.formatMoney(order.getSubTotal()));

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Tax: " + Utils.formatMoney(order.getTax().doubleValue()));

        mPrinter.setPrinter(1, 0);
        mPrinter.printText("Total: " + Utils.formatMoney(order.getTotalAmount()));

        mPrinter.setPrinter(1, 0);
        mPrinter.printImage(qrBitmap, PrinterConstants.PAlign.NONE, 30,128);

        mPrinter.setPrinter(1, 2);

        // hide keeps the dialog object, so the same ProgressDialog can be shown again for the next
        // print.
        progressDialog.hide();
        if (shouldPrint) {
            Intent intent = new Intent();
            intent.putExtra("printed", true);
            setResult(RESULT_OK, intent);
            finish();
        }


    }

    private boolean hasPermission(UsbManager usbManager, UsbDevice usbDevice) {
        // Asks the USB manager whether this app already has access to the device. No request is
        // made here.
        return usbManager.hasPermission(usbDevice);
    }

    /**
     * From Android 12 (S) a PendingIntent needs an explicit mutability flag, so this request uses
     * FLAG_IMMUTABLE there and no flag below it. Request code 0 is shared with printUsb's
     * PendingIntent.
     */
    private void requestUsbPermission(UsbManager usbManager, UsbDevice usbDevice) {
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), flag);
        usbManager.requestPermission(usbDevice, permissionIntent);
    }

    /**
     * If a USB printer is connected, registers usbReceiver and asks for permission; the print
     * itself then starts in usbReceiver once permission is granted. Otherwise the bitmap field
     * goes to the Android print framework. That bitmap holds the snapshot from printReceipt's
     * fallback, if one was made.
     */
    public void printUsb() {
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(this);
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (usbConnection != null && usbManager != null) {
            // The intent is limited to this app's package. From S it is mutable, so the system can
            // add the device and grant extras that usbReceiver reads.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION).setPackage(getPackageName()), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            registerReceiverIfNeeded(new IntentFilter(ACTION_USB_PERMISSION));
            usbManager.requestPermission(usbConnection.getDevice(), permissionIntent);
        } else {
            PrintHelper printHelper = new PrintHelper(this);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap(" print", bitmap);
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps apps other than this one from sending broadcasts to the
     * receiver. The flag makes repeated calls register it only once.
     */
    private void registerReceiverIfNeeded(IntentFilter filter) {
        if (!isReceiverRegistered) {
            ContextCompat.registerReceiver(this, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    /**
     * Handles the USB permission result. Only a grant that carries a device starts an async print
     * of htmlView to that device. A denial, or a missing device or manager, does nothing, and the
     * progress dialog stays as it was.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks on the receiver instance, so two permission results delivered to this
                // receiver cannot run this block at the same time.
                synchronized (this) {
                    UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbManager != null && usbDevice != null) {
                            new AsyncUsbEscPosPrint(
                                    context,
                                    new AsyncEscPosPrint.OnPrintFinished() {
                                        @Override
                                        public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                                            // On error, only auto-print mode closes the screen,
                                            // 600 ms later. In manual mode the screen and the
                                            // progress dialog stay as they are.
                                            if (shouldPrint) {
                                                Handler handler = new Handler();
                                                handler.postDelayed(() -> finish(), 600);
                                            }
                                            Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : An error occurred !");
                                        }

                                        @Override
                                        public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                                            progressDialog.dismiss();
                                            Log.i("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : Print is finished !");
                                            UsbConnection feedConnection = new UsbConnection(usbManager, usbDevice);

                                            try {
                                                // The paper feed here uses 33 characters per line;
                                                // the feed in printReceipt uses 48. The text sent is
                                                // only "\n\n.".
                                                EscPosPrinter feedPrinter = new EscPosPrinter(feedConnection, 200, 72f, 33);
                                                feedPrinter.printFormattedText("\n\n.", 72f);
                                            } catch (EscPosConnectionException e) {
                                                Log.e("printerError", "Paper feed after the print failed", e);
                                            } catch (EscPosEncodingException e) {
                                                Log.e("printerError", "Paper feed after the print failed", e);
                                            } catch (EscPosBarcodeException e) {
                                                Log.e("printerError", "Paper feed after the print failed", e);
                                            } catch (EscPosParserException e) {
                                                Log.e("printerError", "Paper feed after the print failed", e);
                                            }
                                            if (shouldPrint) {
                                                Intent intent = new Intent();
                                                intent.putExtra("printed", true);
                                                // Qualified with OrderDetailActivity.this because,
                                                // inside this BroadcastReceiver, an unqualified
                                                // setResult would resolve to BroadcastReceiver's own
                                                // setResult(int, String, Bundle) and not match these
                                                // arguments.
                                                OrderDetailActivity.this.setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        }
                                    }
                            ).execute(getAsyncEscPosPrinter(new UsbConnection(usbManager, usbDevice)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Asynchronous printing.
     */
    public AsyncEscPosPrinter getAsyncEscPosPrinter(DeviceConnection printerConnection) {

        // Uses 200 dpi, 72 mm print width and 48 characters per line, with htmlView's text as it
        // stands when this method is called. A later change to htmlView does not reach this
        // printer object.
        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(printerConnection, 200, 72f, 48);

        printer.addTextToPrint(
                htmlView.toString()
        );
        return printer;
    }

    /**
     * Appends the receipt in the ESC/POS library's formatted-text markup: [C], [L] and [R] set
     * alignment, <b> and <font> set style, and <qrcode> prints a QR code. The customer name,
     * location, dates, status, family field and money amounts are copied from the views as
     * populateOrder left them, so this must run after those views are set.
     */
    public void createHtml(MenuOrder orderDetails) {

        htmlView.append("[C]<font size='big'><b>Order # " + orderDetails.getId() + " </b></font>\n\n");
        htmlView.append("[C]<font size='big'><b>" + textOrderBy.getText() + "</b></font>\n\n");
        // The family line is added only when populateOrder left the family value visible, which
        // matches the two cases where it shows the value on screen.
        if(tvFoodBankFamilyMember.getVisibility() == View.VISIBLE){
            htmlView.append("[C]<font size='big'>Family Member: " + tvFoodBankFamilyMember.getText() + "</font>\n");
        }
        htmlView.append("[C]Phone No: " + orderDetails.getUserInformation().getPhone() + "\n");
        htmlView.append("[C]Location: " + location.getText() + "\n");
        htmlView.append("[C]Order Date: " + textOrderedOn.getText() + "\n");
        // Prints the delivery view's text even when that view is hidden, so an order without a
        // delivery date gets whatever text the view holds.
        htmlView.append("[C]Deliver By: <b>" + textDeliverBy.getText() + "</b>" + "\n");
        htmlView.append("[C]Status: <b>" + orderStatus.getText() + "</b>" + "\n");
        if (!orderDetails.getBuyerNote().isEmpty()) {
            htmlView.append("[C]Note: " + orderDetails.getBuyerNote() + "\n");
        }

        htmlView.append("\n[L]<b>Item  Desc[R][R]Qty    U/P[R]Total</b>\n\n");
        List<OrderItem> orderList = orderDetails.getItems();

        for (int j = 0; j < orderList.size(); j++) {

            OrderItem item = orderList.get(j);
            double totalMain = Double.parseDouble(item.getQty()) * Double.parseDouble(item.getUnitPrice());


            // Puts an empty left-aligned line between items, but not before the first one.
            if(j>0) {
                htmlView.append("[L]\n");
            }

            // Names longer than 19 characters are cut to 16 plus "...", giving exactly 19; a
            // 22-character name keeps its first 16. The quantity appears twice: after the name and
            // again in "qty x unit price". The [R] markers push the price and total columns to the
            // right.
            htmlView.append("[L]  " + (j + 1) + "   " + ((item.getName().length() > 19) ? item.getName().substring(0, 16) + "..." : item.getName()) + "  " + item.getQty() + "  " + "[R]" + " " + item.getQty() + "x" + Utils.formatMoney(item.getUnitPrice())
                    + "[R]" + "$" + Utils.formatMoney(totalMain) + "\n");

            List<ItemMainSub> subitemList = item.getSubitems();
            if (subitemList != null) {
                for (int i = 0; i < subitemList.size(); i++) {
                    List<Subitem> subitem = subitemList.get(i).getSubitem();
                    if (subitem != null) {
                        for (int k = 0; k < subitem.size(); k++) {
                            Subitem sub = subitem.get(k);
                            double totalSub = Double.parseDouble(sub.getQty()) * Double.parseDouble(sub.getPrice());

                            // Sub-item names longer than 18 characters are cut to 15 plus "...".
                            // Each row starts with spaces and ">" so it sits under its parent
                            // item.
                            htmlView.append("[C]" + "      " + ">" + ((sub.getName().length() > 18) ? sub.getName().substring(0,15) + "..." : sub.getName()) + "  " + sub.getQty() + "  " + "[R]" + " " + sub.getQty() + "x" + Utils.formatMoney(sub.getPrice())
                                    + "[R]" + " $" + Utils.formatMoney(totalSub) + "\n");

                        }
                    }
                }
            }
        }
        // Adds the payment line under the same case-insensitive rules as the screen. Any exception
        // is only logged, so the totals below are still appended.
        try {
            if ("cod".equalsIgnoreCase(orderDetails.getPaymentMethod())) {
                htmlView.append("[L]\n<font size='24'><b>Cash On Delivery</b></font>\n");
            } else if ("credit_debit_card".equalsIgnoreCase(orderDetails.getPaymentMethod())) {
                if (orderDetails.getCreditCard() != null) {
                    htmlView.append("[L]\n<font size='24'>Credit Card: <b>****" + orderDetails.getCreditCard().getLast4() + "</b></font>\n");

                }
            }
        } catch (Exception e) {
            Log.e("Payment Method Error", "Error setting payment method: " + e.getMessage());
        }

        // Reuses the formatted view text, so the amounts keep the surrounding spaces and "$" from
        // populateOrder, e.g. "Subtotal: $12.50 ".
        htmlView.append("[R]" + "<font size='24'>" + "Subtotal:" + subtotalView.getText() + "</font>\n");
        htmlView.append("[R]" + "<font size='24'>" + "Tax:" + tipView.getText() + "</font>\n");
        htmlView.append("[R]" + "<font size='24'><b>" + "Total:" + totalView.getText() + "</b></font>\n\n");
        // Prints the order id as a QR code of size 30 in the library's markup, matching the
        // id-only QR shown on screen.
        htmlView.append("[C]<qrcode size='30'>" + orderDetails.getId() + "</qrcode>\n\n");

        htmlView.append("\n                                   \n                   \n                                                                                                    ");

    }
}
