/*
 * Shows a merchant location's orders in a filterable, paged list and prints them on USB receipt
 * printers. OrdersPresenter loads the orders and reports back through the IOrdersView callbacks,
 * which refresh the adapter, the order counts and the new-order panel. init reads the saved
 * location from preferences, builds the toolbar, presenter and list, starts the first load and
 * registers a local broadcast receiver that reloads on command. At startup it also fetches one
 * page of up to 100 orders and turns each into formatted receipt text and a QR bitmap. The print
 * button then sends all of these, or today's, through the ESC/POS library or the PrinterInstance
 * SDK, chosen by the saved printer setting. The activity relaunches itself with the Scheduled
 * extra to show scheduled orders, which hides most menu items.
 */
package com.fenmeria.merchant.orders.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.usb.UsbConnection;
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.fenmeria.merchant.App;
import com.fenmeria.merchant.Interfaces.OnOrdersChangeUpdateView;
import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ProxyOrdersActivity;
import com.fenmeria.merchant.activities.ToolbarActivity;
import com.fenmeria.merchant.components.RecyclerWithEmptyView;
import com.fenmeria.merchant.orders.Service.CheckNewOrderService;
import com.fenmeria.merchant.orders.adapters.OrdersAdapter;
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
import com.fenmeria.merchant.orders.views.OrderStatusDialog;
import com.fenmeria.merchant.parsecontroller.AsyncTaskCompleteListener;
import com.fenmeria.merchant.parsecontroller.NetworkTask;
import com.fenmeria.merchant.utilities.CheckInternet;
import com.fenmeria.merchant.utilities.DateUtility;
import com.fenmeria.merchant.utilities.SharedPrefUtility;
import com.fenmeria.merchant.utilities.SimpleSpanBuilder;
import com.fenmeria.merchant.utilities.TimeCounter;
import com.fenmeria.merchant.utilities.Utils;
import com.printer.sdk.PrinterConstants;
import com.printer.sdk.PrinterInstance;
import com.printer.sdk.Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends ToolbarActivity implements IOrdersView, OrdersAdapter.OnClickOrderItemListener {

    /**
     * Delay in milliseconds (5000, so 5 s) used when posting mRepeatRunnable2 on mRepeatHandler
     * after a resume, an error or a finished reload.
     */
    private static final int UPDATE_INTERVAL = 5000;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request
     * sent by callCustomer.
     */
    private static final int PERMISSIONS_CALL_CODE = 102;
    public static String page = "order";
    /**
     * Static flag that other classes can read. This class clears it in init, before a status
     * change and before leaving for history or menu. It sets it again when the screen resumes,
     * when a load finishes or fails, and when a call or new order is handled.
     */
    public static boolean refresh = true;
    /**
     * Drives the ticking elapsed-time text of the new-order panel. It is stopped before each
     * restart and in hideNewOrder.
     */
    TimeCounter counter;
    /**
     * Number kept between callCustomer asking for CALL_PHONE and onRequestPermissionsResult
     * dialing it once the permission is granted.
     */
    String customerPhone;
    @BindView(R.id.imageViewPrintAllOrders)
    ImageView imageViewPrintAllOrders;

    @BindView(R.id.imageViewProxyOrders)
    ImageView imageViewProxyOrders;
    @BindView(R.id.loadingPanel)
    RelativeLayout loadingPanel;
    String locationAddress;
    String locationId;
    String locationName;
    OrdersAdapter mAdapter;
    PrinterInstance mPrinter;
    IOrdersPresenter presenter;
    /**
     * Pass key read from preferences in init. The proxy dialog compares the typed text to it by
     * exact string equality.
     */
    String proxyAccessPin;
    protected SwipeRefreshLayout refreshLayout;
    CardView scheduledBadge;
    TextView scheduledBadgeValue;
    protected Spinner statusSpinner;
    Toolbar toolbar;
    TextView tvSceduledLabel;
    TextView tvSceduledValue;
    String userId;
    /**
     * Name of the preferences file that holds the selected location's id, name, address and proxy
     * pin. init, setupToolBar and _initPrintAllOrdersBtn each read from it.
     */
    String PREFS_SAVE_DATA = "locationSaveData";
    /**
     * True when the screen was launched with the Scheduled extra. It is passed to every loadOrders
     * call and switches the menu items and the count label.
     */
    boolean scheduled = false;
    /**
     * Order count recorded by the last loadMoreOrders request. When the current count still equals
     * it, no new rows have arrived, so loadMoreOrders stops growing pageSize.
     */
    int size = 0;
    /**
     * Lets the spinner listener skip the first selection event, which a Spinner fires once after
     * its adapter is attached, so the list is not filtered before the user picks anything.
     */
    private boolean notFirstLaunch = false;
    /**
     * Registered in init for the local action IntentFilterAction and unregistered in onDestroy.
     * When online, each broadcast reloads the first page with the current pageSize, so the list
     * keeps its grown length; offline it shows the retry dialog.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("command");
            Log.e("", "FCM command received to reload orders");
            if (CheckInternet.isNetworkAvailable(OrdersActivity.this)) {
                presenter.loadOrders(locationId, false, "1", scheduled, pageSize);
            } else {
                showDialogue();
            }
        }
    };
    //print components
    String filterStr = "";
    /**
     * QR images keyed by order id. addBitmap fills it during the print prefetch, and
     * printOrderOnChinesePrinter reads from it.
     */
    Map<String, Bitmap> qrBitmaps = new HashMap<>();
    /**
     * Prefetched orders, with their receipt texts at the same indexes in ordersToPrintHtmlAll. The
     * Today pair holds only the orders whose delivery date string equals the device's current
     * date.
     */
    ArrayList<MenuOrder> ordersToPrint = new ArrayList<>();
    ArrayList<MenuOrder> ordersToPrintToday = new ArrayList<>();
    ArrayList<String> ordersToPrintHtmlAll = new ArrayList<>();
    ArrayList<String> ordersToPrintHtmlToday = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so it binds to the main looper
     * and can show toasts. PrinterInstance reports connection events to it as message codes, and
     * each code maps to a toast.
     */
    final Handler mPrinterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    Toast.makeText(getApplicationContext(), "printer connected", Toast.LENGTH_SHORT).show();
                    break;
                case 102:
                    Toast.makeText(getApplicationContext(),
                            "printer is unknown or not connected", Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    Toast.makeText(getApplicationContext(),
                            "printer closed", Toast.LENGTH_SHORT).show();
                    break;
                case 104:
                    Toast.makeText(getApplicationContext(),
                            "no printer connected", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(getApplicationContext(),
                            "unknown printer error", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    private RecyclerWithEmptyView ordersList;
    private Runnable mRepeatRunnable;
    private Runnable mRepeatRunnable2;
    private Handler mRepeatHandler;
    @BindView(R.id.mute_ringer_btn)
    Button muteRinger;
    ProgressBar orderStatusLoader;
    Button orderStatus;
    /**
     * Row count requested from loadOrders. It starts at 25 and grows by 25 with each load-more, so
     * later reloads fetch the whole grown list: 25, then 50, then 75.
     */
    int pageSize = 25;
    // activity launchers
    ActivityResultLauncher<Intent> orderDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Registered in a field initializer because AndroidX requires result launchers to be
        // registered before the activity is started. On an OK result it reads the printed flag
        // returned by OrderDetailActivity.
        if (result.getResultCode() == RESULT_OK) {
            result.getData().getBooleanExtra("printed", false);
        }
    });
    /**
     * Bottom panel for a new or processing order. Its tag holds the order shown, or null while the
     * panel is hidden.
     */
    @BindView(R.id.new_order_bottom_sheet)
    View newOrderView;

    @Override
    protected int getLayout() {
        return R.layout.activity_orders;
    }

    @Override
    protected void init() {
        // Binding must come first, because muteRinger, loadingPanel, newOrderView and the print
        // and proxy image views are set only by ButterKnife.
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences(PREFS_SAVE_DATA, Activity.MODE_PRIVATE);

        //Getting the previously saved location data
        locationName = preferences.getString("locationName", "");
        proxyAccessPin = preferences.getString("proxyAccessPin", "");
        locationAddress = preferences.getString("locationAddress", "");

        tvSceduledLabel = findViewById(R.id.tv_label);
        orderStatusLoader = findViewById(R.id.order_status_loader);

        // The toolbar must exist before a presenter is built, because the presenter's updateView
        // callback writes the order count into toolbar's title.
        setupToolBar();
        counter = new TimeCounter();
        presenter = new OrdersPresenter(this, this, new OnOrdersChangeUpdateView() {
            @Override
            public void updateView(int size) {
                toolbar.setTitle(size + " orders");
            }
        });
        presenter.onStart();

        RelativeLayout statuslayout = findViewById(R.id.statuslayout);
        statuslayout.setVisibility(View.VISIBLE);
        statusSpinner = findViewById(R.id.statusSpinner);
        // Cleared so that the first setScheduled call after this screen opens sets the count
        // without showing a toast.
        App.showScheduleToast = false;
        // Spinner entries come from R.array.status. The selected entry's text becomes the adapter
        // filter, and All clears it.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.status,
                R.layout.spinner_txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusSpinner.setAdapter(adapter);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches store the applied text in filterStr, so a later reload can filter
                // the new data the same way.
                if (notFirstLaunch) {
                    if (statusSpinner.getSelectedItem().toString().equals("All")) {
                        mAdapter.getFilter().filter("");
                        filterStr ="";
                    } else {
                        mAdapter.getFilter().filter(statusSpinner.getSelectedItem().toString());
                        filterStr = statusSpinner.getSelectedItem().toString();
                    }
                }
                notFirstLaunch = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        refresh =  false;
        // The button label and the static flag move together: false shows Unmute Ringer and true
        // shows Mute Ringer. Each tap flips both.
        if (App.isorderListActivity == false) {
            muteRinger.setText("Unmute Ringer");
        }

        muteRinger.setOnClickListener(view -> {
            if (App.isorderListActivity)
            {
                App.isorderListActivity = false;
                muteRinger.setText("Unmute Ringer");
            }
            else
            {
                App.isorderListActivity = true;
                muteRinger.setText("Mute Ringer");
            }
        });
        userId = SharedPrefUtility.getInstance().getUserId(getApplicationContext());

        // Falls back to the empty string when no location was saved. That value is still passed to
        // every load.
        locationId = preferences.getString("locationId", "");

        Log.i("LocId OrdersAct", locationId + "");

        // Set when this activity relaunches itself for scheduled orders: from the label tap, the
        // schedule menu item or its action view.
        scheduled = getIntent().getBooleanExtra("Scheduled", false);
        if (scheduled) {
            tvSceduledLabel.setText("These are your scheduled orders");
            getSupportActionBar().setTitle("Scheduled Orders");
        }
        // Replaces the presenter built above. setupList builds the adapter over this instance's
        // order list, so every later call goes to this instance.
        presenter = new OrdersPresenter(this, this, new OnOrdersChangeUpdateView() {
            @Override
            public void updateView(int size) {
                toolbar.setTitle(size + " orders");
            }
        });
        presenter.onStart();

        // Status "1" is the same value that the initial, broadcast and retry loads pass.
        setupList("1");

        if (CheckInternet.isNetworkAvailable(this)) {
            presenter.loadOrders(locationId, false, "1", scheduled, pageSize);
        } else {
            showDialogue();
        }

        // The panel starts hidden with no tag until showNewOrder fills it in.
        newOrderView.setVisibility(View.GONE);


        // Handler on the main thread. mRepeatRunnable2 is posted on it after resumes and reloads,
        // and onDestroy removes all of its pending callbacks.
        mRepeatHandler = new Handler();

        mRepeatRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };


        mRepeatRunnable2 = new Runnable() {
            @Override
            public void run() {
            }
        };


        IntentFilter filter = new IntentFilter("IntentFilterAction");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);

        // printing orders
        _initPrintAllOrdersBtn();


        // The dialog is dismissed before the key is checked, so a wrong key shows a toast and the
        // dialog has to be opened again. A matching key replaces this screen with
        // ProxyOrdersActivity, opened with Scheduled set.
        imageViewProxyOrders.setOnClickListener(view -> {
            Dialog dialog = new Dialog(OrdersActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.verify_location_key_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button continueBtn = dialog.findViewById(R.id.continueBtn);
            EditText etKey = dialog.findViewById(R.id.etPassKey);
            continueBtn.setOnClickListener(view1 -> {
                dialog.dismiss();
                if (!etKey.getText().toString().equals(proxyAccessPin)) {
                    Toast.makeText(this, "Invalid Pass Key", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(OrdersActivity.this, ProxyOrdersActivity.class);
                    intent.putExtra("Scheduled", true);
                    startActivity(intent);
                    finish();
                }
            });
            dialog.show();
        });


    }

    /**
     * Encodes the order id as a 270 by 270 pixel QR image and stores it under that id, replacing
     * any earlier image for the same id.
     */
    void addBitmap(MenuOrder menuOrder) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            int size = 270;
            bitMatrix = multiFormatWriter.encode(menuOrder.getId(), BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            Toast.makeText(peekAvailableContext(), "error creating QR code", Toast.LENGTH_SHORT).show();
            Log.e("QR Code Error", "Error creating QR code: " + e.getMessage());
        }
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
        qrBitmaps.put(menuOrder.getId(), bitmap);
    }
    /**
     * Starts one background fetch of orders for the saved location, then wires the print button.
     * The print lists are filled by the callback set up in getNetworkTask, so a tap that comes
     * before the response prints whatever has arrived so far.
     */
    void _initPrintAllOrdersBtn() {

        String userID = SharedPrefUtility.getInstance().getUserId(OrdersActivity.this);
        // Getting the previously selected locations data
        SharedPreferences dataSave = getSharedPreferences(PREFS_SAVE_DATA, MODE_PRIVATE);
        // Read once here and captured by the dialog's button listeners, so a changed setting
        // applies the next time this screen is created.
        String printerSetting = SharedPrefUtility.getInstance().getPrinterSetting(this);
        String locationID_local = dataSave.getString("locationId", "");

        // getting all orders to print
        Map<String, String> params = new HashMap<>();
        // The request asks for the first page of up to 100 orders for the current user and the
        // saved location.
        params.put("url", "https://api.example/MarchantAPILatest/room_service_locations_orders.php?vendor_id=" + userID + "&location_id=" + locationID_local + "&orderType=1&page=1&size=100");

        getNetworkTask(params).execute();

        imageViewPrintAllOrders.setOnClickListener(e -> {

            Dialog dialog = new Dialog(OrdersActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.print_options_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button btnAll = dialog.findViewById(R.id.btnAll);
            Button btnToday = dialog.findViewById(R.id.btnToday);
            // Standard Printer sends the preformatted receipt texts through the ESC/POS library.
            // Any other setting prints each MenuOrder through the PrinterInstance SDK.
            btnAll.setOnClickListener(view -> {
                dialog.dismiss();
                if (printerSetting.equals("Standard Printer")) {
                    printReceipts(ordersToPrintHtmlAll);
                } else {
                    printOnChinesePrinter(getApplicationContext(), ordersToPrint);
                }

            });
            btnToday.setOnClickListener(view -> {
                dialog.dismiss();

                // Today checks its text list, which is filled in step with ordersToPrintToday, and
                // stops with a toast when no order is due today.
                if (ordersToPrintHtmlToday.isEmpty()) {
                    Toast.makeText(this, "No orders today", Toast.LENGTH_SHORT).show();
                } else {
                    if (printerSetting.equals("Standard Printer")) {
                        printReceipts(ordersToPrintHtmlToday);
                    } else {
                        printOnChinesePrinter(getApplicationContext(), ordersToPrintToday);
                    }

                }

            });
            dialog.show();


        });

    }

    /**
     * Builds a NetworkTask with its loading indicator turned off and a listener that parses the
     * response into the four print lists. The lists are appended to, not cleared.
     */
    private NetworkTask getNetworkTask(Map<String, String> params) {
        NetworkTask networkTask = new NetworkTask(this, params);
        networkTask.setShowLoading(false);
        networkTask.setAsyncTaskCompleteListener(new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, Dialog dialog) {
                Log.d("Order List Response", response);

                JSONObject responseJson = null;
                try {
                    responseJson = new JSONObject(response);

                    // A response with any other code is ignored, and the lists stay as they were.
                    if (responseJson.getInt("code") == 200) {

                        // Today's date is formatted in the device's default time zone. The check
                        // below is plain string equality, so a delivery date written in any other
                        // shape does not count as today.
                        String dateformate = "yyyy-MM-dd";
                        SimpleDateFormat df = new SimpleDateFormat(dateformate);
                        String todayDate = df.format(Calendar.getInstance().getTime());
                        JSONArray ordersArray = responseJson.getJSONArray("menu_orders");
                        for (int i = 0; i < ordersArray.length(); i++) {


                            // Every order goes through the same steps: parse it with Gson, keep
                            // it, build its QR image and build its receipt text. This keeps
                            // ordersToPrint and ordersToPrintHtmlAll at matching indexes, and the
                            // Today pair likewise.
                            JSONObject jsonObject = ordersArray.getJSONObject(i);
                            String orderJson = jsonObject.toString();
                            Gson gson = new Gson();
                            MenuOrder menuOrder = gson.fromJson(orderJson, MenuOrder.class);
                            ordersToPrint.add(menuOrder);
                            addBitmap(menuOrder);
                            String ordersString = createHtml(menuOrder);
                            ordersToPrintHtmlAll.add(ordersString);
                            // for only today orders
                            if (menuOrder.getDeliveryDate().equals(todayDate)) {
                                ordersToPrintHtmlToday.add(ordersString);
                                ordersToPrintToday.add(menuOrder);
                            }
                        }

                    }
                } catch (JSONException e) {

                    Log.d("ordersAPI_OrdersActivity", Objects.requireNonNull(e.getMessage()));
                }


            }

            @Override
            public void onTaskFailed(String errorMessage) {

                Log.d("ordersAPI_OrdersActivity", errorMessage);

            }
        });
        return networkTask;
    }

    //Printing Receipts
    public void printReceipts(ArrayList<String> ordersPrint) {

        // Prints the given receipt texts on the first USB printer found. With no printer it stops
        // with a toast. Without permission it only asks for it, and this call prints nothing.
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(this);
        if (usbConnection == null) {
            Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : No printer connected !");
            Toast.makeText(peekAvailableContext(), "No printer connected !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasUSBPermission(usbManager, usbConnection.getDevice())) {
            requestUsbPermission(usbManager, usbConnection.getDevice());
        } else {
            // The job is posted 500 ms later on a main-thread handler. AsyncUsbEscPosPrint then
            // runs the printer that getAsyncEscPosPrinter builds and reports to the callbacks
            // below.
            new Handler().postDelayed(() -> new AsyncUsbEscPosPrint(
                    this, new AsyncEscPosPrint.OnPrintFinished() {
                @Override
                public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int numberOfCodeError) {
                    // A failure is only logged; the user gets no message from this callback.
                    Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : An error occurred !");
                }

                @Override
                public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                    Log.d("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : Print is finished !");
                    // reset printer
                    UsbConnection reset = new UsbConnection(usbManager, usbConnection.getDevice());
                    try {
                        EscPosPrinter resetPrinter = new EscPosPrinter(reset, 200, 58f,
                                32);
                        resetPrinter.printFormattedText("\n\n.");
                    } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException |
                             EscPosParserException e) {
                        Log.e("printerError", Objects.requireNonNull(e.getMessage()));
                    }
                }
            }).execute(getAsyncEscPosPrinter(usbConnection, ordersPrint)), 500);

        }
    }

    private boolean hasUSBPermission(UsbManager usbManager, UsbDevice usbDevice) {
        return usbManager.hasPermission(usbDevice);
    }

    /**
     * Action carried by the PendingIntent that the system broadcasts once the user answers the USB
     * permission prompt.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";


    private void requestUsbPermission(UsbManager usbManager, UsbDevice usbDevice) {
        // Android 12 (API S) and later require a mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is set there and no flag is set on earlier versions. Request code 0 is
        // used.
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        usbManager.requestPermission(usbDevice, mPermissionIntent);
    }

    /**
     * Each order's text is added to the returned AsyncEscPosPrinter (200 dpi, 58 mm, 32
     * characters), which prints and cuts them in turn off the main thread.
     */
    public AsyncEscPosPrinter getAsyncEscPosPrinter(DeviceConnection printerConnection, ArrayList<String> ordersPrint) {

        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(printerConnection, 200, 58f, 32);
        // Texts are added in list order, so receipts come out in the order the lists were filled.
        for (String html : ordersPrint) {
            printer.addTextToPrint(html);
        }
        return printer;
    }

    /**
     * Builds one receipt in the ESC/POS library's formatted-text markup: [L], [C] and [R] set
     * alignment, the font and b tags set style, and the qrcode tag prints a QR code. Order number,
     * customer, contact, dates, status and note come first, then the item table, the payment line
     * and the totals. The status must be a numeric string and the buyer note non-null, or the call
     * throws.
     */
    public String createHtml(MenuOrder menuOrder) {
        String customer = menuOrder.getUserInformation().getFirstName() + " " + menuOrder.getUserInformation().getLastName();
        StringBuilder html = new StringBuilder();
        html.append("[C]<font size='big'><b>").append("Order # ").append(menuOrder.getId()).append(" ").append("</b></font>\n");
        html.append("\n[C]<font size='big'><b>").append(customer).append("</b></font>\n");

        html.append("\n");
        // The family line is added only when that field differs from the empty string.
        if (!Objects.equals(menuOrder.getFoodBankFamily(), "")) {
            html.append("[C]<font size='big'>").append("Family Member: ").append(menuOrder.getFoodBankFamily()).append("</font>\n");
        }
        html.append("[C]").append("Phone No: ").append(menuOrder.getUserInformation().getPhone()).append("\n");
        html.append("[C]").append("Location: ").append(menuOrder.getOrderTracking().getDropAddress()).append("\n");
        html.append("[C]").append("Order Date: ").append(DateUtility.getReadableDateAndTime(menuOrder.getDateOrdered())).append("\n");
        // Delivery date and time are joined with a space before DateUtility turns them into
        // readable text.
        html.append("[C]").append("Deliver By: ").append("<b>").append(DateUtility.getReadableDateAndTime(menuOrder.getDeliveryDate() + " " + menuOrder.getDeliveryTime())).append("</b>").append("\n");
        // The numeric status string is parsed with Integer.parseInt and mapped through
        // MenuOrderStatus.valueOf; a non-numeric status throws NumberFormatException.
        html.append("[C]").append("Status: ").append("<b>").append(MenuOrderStatus.valueOf(Integer.parseInt(menuOrder.getStatus())).toString()).append("</b>").append("\n");
        if (!menuOrder.getBuyerNote().isEmpty()) {
            html.append("[C]").append("Note: ").append(menuOrder.getBuyerNote()).append("\n");
        }

        html.append("\n");
        // Header row. The [R] markers split it into right-aligned columns so that quantity, unit
        // price and total line up with the item rows below.
        html.append("[L]<b>").append("Item  ").append("Desc").append("[R]").append("[R]").append("Qty    ").append("U/P").append("[R]").append("Total").append("</b>\n\n");
        List<OrderItem> menuItems = menuOrder.getItems();
        for (int i = 0; i < menuItems.size(); i++) {
            OrderItem item = menuItems.get(i);
            // Quantity and unit price are strings parsed as doubles: qty "2" and price "3.5" give
            // a total of 7.0 before formatMoney formats it. A non-numeric value throws
            // NumberFormatException.
            double total = Double.parseDouble(item.getQty()) * Double.parseDouble(item.getUnitPrice());
            // From the second item on, a blank [L] line separates each item from the one before.
            if (i > 0) html.append("[L]").append("\n");
            // Names longer than 19 characters are cut to their first 16 plus "...", which keeps
            // the cell at 19. A 25-character name prints as 16 characters and the dots; a name of
            // exactly 19 is kept whole.
            String name = item.getName().length() > 19 ? item.getName().substring(0, 16) + "..." : item.getName();
            html.append("[L]").append("  ").append(i + 1).append("   ").append(name).append("  ").append(item.getQty()).append("  ").append("[R] ").append(item.getQty()).append("x").append(Utils.formatMoney(item.getUnitPrice())).append("[R]").append("$").append(Utils.formatMoney(total)).append("\n");
            List<ItemMainSub> subMainItems = item.getSubitems();

            // A null list of subitem groups is skipped. Within a group, the subitem list must be
            // non-null.
            if (subMainItems != null) {
                for (int k = 0; k < subMainItems.size(); k++) {
                    ItemMainSub mainSubItem = subMainItems.get(k);
                    List<Subitem> subItems = mainSubItem.getSubitem();

                    for (int j = 0; j < subItems.size(); j++) {
                        Subitem subItem = subItems.get(j);
                        double itemTotal = Double.parseDouble(subItem.getQty()) * Double.parseDouble(subItem.getPrice());
                        // Subitem names are capped at 18 characters: longer ones keep 15 plus
                        // "...". Their rows are indented under the item with a > marker and priced
                        // the same way as items.
                        String nameSub = subItem.getName().length() > 18 ? subItem.getName().substring(0, 15) + "..." : subItem.getName();
                        html.append("[C]      >").append(nameSub).append("  ").append(subItem.getQty()).append("  ").append("[R] ").append(subItem.getQty()).append("x").append(Utils.formatMoney(subItem.getPrice())).append("[R]").append(" $").append(Utils.formatMoney(itemTotal)).append("\n");

                    }
                }
            }
        }
        // Payment methods are compared without regard to case. Only cod and credit_debit_card add
        // a line, and the card line also needs a card object; it shows the card's last four digits
        // after asterisks.
        if ("cod".equalsIgnoreCase(menuOrder.getPaymentMethod())) {
            try {

                html.append("[L]\n").append("<font size='24'><b>").append("Cash On Delivery").append("</b></font>\n");
            } catch (Exception e) {
                Log.e("Payment Method Error", "Error setting COD payment method: " + e.getMessage());
            }
        } else if ("credit_debit_card".equalsIgnoreCase(menuOrder.getPaymentMethod())) {

            try {
                if (menuOrder.getCreditCard() != null) {
                    html.append("[L]\n").append("<font size='24'>Credit Card: <b>").append("****").append(menuOrder.getCreditCard().getLast4()).append("</b></font>\n");
                }
            } catch (Exception e) {
                Log.e("Payment Method Error", "Error setting credit/debit card payment method: " + e.getMessage());
            }
        }
        // Subtotal, tax and total come from the order's own fields, not from the item sums above.
        // Each is right-aligned with a dollar sign and a trailing space.
        html.append("[R]<font size='24'>Subtotal:").append(String.format(" $%s", Utils.formatMoney(menuOrder.getSubTotal()) + " ")).append("</font>\n");
        html.append("[R]<font size='24'>Tax:").append(String.format(" $%s", (Utils.formatMoney(menuOrder.getTax().doubleValue()) + " "))).append("</font>\n");
        html.append("[R]<font size='24'><b>Total:").append(String.format(" $%s", (Utils.formatMoney(menuOrder.getTotalAmount()) + " "))).append("</b></font>\n\n");
        // The printed QR code encodes the order id, the same content as the image addBitmap builds
        // for the other printer path.
        html.append("[C]<qrcode size='35'>").append(menuOrder.getId()).append("</qrcode>\n\n\n");
        // Trailing lines of whitespace add blank paper after the QR code.
        html.append("                                   \n                   \n                                                                                                    ");
        return html.toString();
    }

    /**
     * Prints MenuOrder objects through the PrinterInstance SDK on the first connected USB printer.
     * With no printer it shows a toast; missing permission is requested and the call ends. The SDK
     * instance is created, opened and initialised on the first call that reaches it, then kept in
     * mPrinter for later calls, and it reports connection events to mPrinterHandler.
     */
    public void printOnChinesePrinter(Context mContext, ArrayList<MenuOrder> ordersPrint) {
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(this);
        if (usbConnection == null) {
            Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : No printer connected !");
            Toast.makeText(peekAvailableContext(), "No printer connected !", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!hasUSBPermission(usbManager, usbConnection.getDevice())) {
            requestUsbPermission(usbManager, usbConnection.getDevice());
            return;
        }
        if (mPrinter == null) {
            mPrinter = PrinterInstance.getPrinterInstance(mContext, usbConnection.getDevice(), mPrinterHandler);
            mPrinter.openConnection();
            mPrinter.initPrinter();
        }
        PrinterInstance.mPrinter.setPrinter(13, 1);

        // Print each order
        for (MenuOrder order : ordersPrint) {
            printOrderOnChinesePrinter(order);
        }
    }

    /**
     * Sends one order as separate text lines, then a table of items and subitems, the payment
     * line, the totals and finally the QR image from qrBitmaps. Each line is preceded by a
     * setPrinter call with the values the SDK expects. The order's status must be a numeric string
     * and its note non-null.
     */
    void printOrderOnChinesePrinter(MenuOrder menuOrder) {
        String customer = menuOrder.getUserInformation().getFirstName() + " " + menuOrder.getUserInformation().getLastName();
        PrinterInstance.mPrinter.setPrinter(1, 0);
        mPrinter.setFont(0, 1, 0, 1, 0);
        PrinterInstance.mPrinter.printText("Order # " + menuOrder.getId());
        PrinterInstance.mPrinter.setPrinter(1, 0);
        mPrinter.setFont(0, 0, 0, 0, 0);
        PrinterInstance.mPrinter.printText(customer);
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Phone No: " + menuOrder.getUserInformation().getPhone());
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Location: " + menuOrder.getOrderTracking().getDropAddress());
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Order Date: " + DateUtility.getReadableDateAndTime(menuOrder.getDateOrdered()));
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Deliver By: " + DateUtility.getReadableDateAndTime(menuOrder.getDeliveryDate() + " " + menuOrder.getDeliveryTime()));
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Status: " + MenuOrderStatus.valueOf(Integer.parseInt(menuOrder.getStatus())).toString());
        PrinterInstance.mPrinter.setPrinter(1, 0);
        if (!menuOrder.getBuyerNote().isEmpty()) {
            PrinterInstance.mPrinter.printText("Note: " + menuOrder.getBuyerNote());
        }
        PrinterInstance.mPrinter.setPrinter(1, 0);
        // Four columns of 3, 14, 8 and 7 characters, 32 in all. Each row is one
        // semicolon-separated string that the table splits on the delimiter, and the third column
        // holds quantity x unit price.
        String columnNames = "#;Desc;U/P;Total";
        String delimiter = ";";
        int[] columnWidths = {3, 14, 8, 7};
        Table table = new Table(columnNames, delimiter, columnWidths);
        table.setColumnAlignRight(false);
        List<OrderItem> menuItems = menuOrder.getItems();

        for (int i = 0; i < menuItems.size(); i++) {
            OrderItem item = menuItems.get(i);
            // With qty "2" and unit price "3.5", the third cell is 2x followed by the formatted
            // 3.5, and the last cell is $ followed by the formatted 7.0.
            double total = Double.parseDouble(item.getQty()) * Double.parseDouble(item.getUnitPrice());
            String price = Utils.formatMoney(item.getUnitPrice());
            table.addRow((i + 1) + ";" + (item.getName()) + ";" + (item.getQty()) + 'x' + price + ";" + "$" + (Utils.formatMoney(total)));
            List<ItemMainSub> subMainItems = item.getSubitems();

            if (subMainItems != null) {
                for (int k = 0; k < subMainItems.size(); k++) {
                    ItemMainSub mainSubItem = subMainItems.get(k);
                    List<Subitem> subItems = mainSubItem.getSubitem();

                    // Unlike createHtml, this path skips a null subitem list inside a group.
                    if (subItems != null) {
                        for (int j = 0; j < subItems.size(); j++) {
                            Subitem subItem = subItems.get(j);
                            double itemTotal = Double.parseDouble(subItem.getQty()) * Double.parseDouble(subItem.getPrice());
                            String subPrice = Utils.formatMoney(subItem.getPrice());
                            // Subitem rows put a single space in the number cell and mark the name
                            // with >.
                            table.addRow(" ;> " + subItem.getName() + ";" + (subItem.getQty()) + 'x' + subPrice + ";" + "$" + Utils.formatMoney(itemTotal));
                        }
                    }
                }
            }

        }
        PrinterInstance.mPrinter.printTable(table);
        PrinterInstance.mPrinter.setPrinter(1, 1);
        if ("cod".equalsIgnoreCase(menuOrder.getPaymentMethod())) {
            PrinterInstance.mPrinter.printText("Cash On Delivery");
        } else if ("credit_debit_card".equalsIgnoreCase(menuOrder.getPaymentMethod())) {
            PrinterInstance.mPrinter.printText("Credit Card: ****" + menuOrder.getCreditCard().getLast4());
        }
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Subtotal: " + Utils.formatMoney(menuOrder.getSubTotal()));
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Tax: " + Utils.formatMoney(menuOrder.getTax().doubleValue()));
        PrinterInstance.mPrinter.setPrinter(1, 0);
        PrinterInstance.mPrinter.printText("Total: " + Utils.formatMoney(menuOrder.getTotalAmount()));
        PrinterInstance.mPrinter.setPrinter(1, 0);
        // The image was stored under this id by addBitmap when the order was fetched for printing.
        Bitmap qrCode = qrBitmaps.get(menuOrder.getId());
        PrinterInstance.mPrinter.printImage(qrCode, PrinterConstants.PAlign.NONE, 30, 128);
        PrinterInstance.mPrinter.setPrinter(1, 2);

    }

    @Override
    protected void onResume() {
        // Marks the activity as in front through App.isorderActivity, which onDestroy and the
        // history and menu items clear, and reschedules mRepeatRunnable2. The null check guards
        // the case where mRepeatHandler does not exist yet.
        super.onResume();
        App.isorderActivity = true;
        refresh =  true;
        if (mRepeatHandler != null) {
            mRepeatHandler.postDelayed(mRepeatRunnable2, UPDATE_INTERVAL);
        }
    }

    @Override
    protected void setupToolBar() {
        // Reloads the location name and address from preferences, then installs the toolbar as the
        // action bar with an up arrow. The title reads 0 orders until the presenter's updateView
        // callback reports a count.
        SharedPreferences preferences = getSharedPreferences(PREFS_SAVE_DATA, Activity.MODE_PRIVATE);

        locationName = preferences.getString("locationName", "");
        locationAddress = preferences.getString("locationAddress", "");


        //To set the title of Action toolbar.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("0 orders");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
        super.addMenuProvider(provider, owner);
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner) {
        super.addMenuProvider(provider, owner);
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider) {
        super.addMenuProvider(provider);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Binds the list views, pull-to-refresh and load-more for the given status. The adapter is
     * built over presenter.getOrders(), so a presenter must already exist, and the adapter learns
     * of changes through the onChangeInOrders callbacks.
     */
    protected void setupList(String status) {
        tvSceduledValue = findViewById(R.id.tv_value);
        tvSceduledLabel = findViewById(R.id.tv_label);
        ordersList = findViewById(R.id.ordersList);
        refreshLayout = findViewById(R.id.refreshLayout);

        tvSceduledValue.setVisibility(View.VISIBLE);
        // Status "2" relabels the screen as Completed Orders and hides the scheduled count.
        if (status.equals("2")) {
            tvSceduledLabel.setText("Completed Orders");
            tvSceduledValue.setVisibility(View.GONE);
        }
        ordersList.setHasFixedSize(false);
        final TextView emptyTextView = findViewById(R.id.list_empty);
        ordersList.setEmptyView(emptyTextView);

        // Pull-to-refresh reloads with this same status when online. Offline, the request is
        // skipped, and the dialog that init shows does not appear.
        refreshLayout.setOnRefreshListener(() -> {
            if (CheckInternet.isNetworkAvailable(OrdersActivity.this)) {
                presenter.loadOrders(locationId, false, status, scheduled, pageSize);

            }
        });

        // Tapping the label replaces this screen with a new instance that shows scheduled orders.
        tvSceduledLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(OrdersActivity.this, OrdersActivity.class);
                i.putExtra("Scheduled", true);
                startActivity(i);
                finish();
            }
        });

        mAdapter = new OrdersAdapter(this, presenter.getOrders(), this);
        ordersList.setAdapter(mAdapter);
        // load the next page when the list is scrolled to the bottom
        ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            // canScrollVertically(1) turns false once the bottom is reached, and this check runs
            // on every scroll event there. The size check in loadMoreOrders keeps those repeats
            // from growing pageSize when nothing new has arrived.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!ordersList.canScrollVertically(1)) {
                    loadMoreOrders(status);
                }

            }
        });
    }

    /**
     * Asks for a bigger page rather than the next one: pageSize grows by 25 and the whole list is
     * reloaded at that size. Example: 25 orders shown and size 0, so pageSize becomes 50 and size
     * takes the count read after the call. If a later scroll finds the count still equal to size,
     * it returns. pageSize grows even when offline, and the next reload uses the larger value.
     */
    void loadMoreOrders(String status) {
        if (presenter.getOrders().size() == size) {
            return;
        }

        pageSize += 25;

        if (CheckInternet.isNetworkAvailable(OrdersActivity.this)) {
            presenter.loadOrders(locationId, true, status, scheduled, pageSize);
            size = presenter.getOrders().size();
        }

    }

    public void showAlert(Activity activity, String title, String message) {
        // Returns without touching views while the activity is finishing; otherwise it reveals
        // loadingPanel.
        if (activity.isFinishing()) {
            return;
        }

        loadingPanel.setVisibility(View.VISIBLE);

    }

    @Override
    public void showError(String msg) {

        // Failure callback from the presenter. It stops the refresh spinner, resets the empty-list
        // text and reschedules the repeat runnable. A message containing driver or expired, in any
        // letter case, also reveals loadingPanel through showAlert.
        refresh =  true;
        refreshLayout.setRefreshing(false);
        ordersList.getEmptyView().setText("No Order Found");

        if (msg.toLowerCase().contains("driver") || msg.toLowerCase().contains("expired")) {
            showAlert(this, "Alert", msg);
        }
        if (mRepeatHandler != null) {
            mRepeatHandler.postDelayed(mRepeatRunnable2, UPDATE_INTERVAL);
        }
    }

    @Override
    public void setScheduled(int size) {

        // Receives the scheduled-order count. The label's current text is parsed as the old count,
        // so tv_value must hold a whole number. With the label at 3, a size of 4 and the flag set,
        // a toast reports the added order. The label is written only on the normal screen, because
        // the scheduled screen sets its own count in onChangeInOrders. The flag is set last, so
        // the first call after init stays silent.
        scheduledBadgeValue = findViewById(R.id.badge_text);

        if (size > Integer.parseInt(tvSceduledValue.getText().toString()) && App.showScheduleToast) {
            Toast.makeText(this, "Order Added in Schedule", Toast.LENGTH_LONG).show();

        }

        if (!scheduled) {
            tvSceduledValue.setText("" + size);
        }
        App.showScheduleToast = true;

    }

    /**
     * The status loader is hidden and the status button restored 4 seconds after orders change,
     * when a list row still holds them.
     */
    @Override
    public void onChangeInOrders(String status) {

        // The adapter is refreshed first. The loader reset goes through runOnUiThread, so its
        // Handler is created on the main looper and the 4-second delay runs there. Unlike the
        // dialog overload, this one leaves the refresh spinner and the filter as they are.
        mAdapter.notifyDataSetChanged();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(() -> {
                    orderStatusLoader = findViewById(R.id.order_status_loader);
                    orderStatus = findViewById(R.id.order_status);
                    if (orderStatusLoader == null || orderStatus == null) return;
                    orderStatusLoader.setVisibility(View.GONE);
                    orderStatus.setVisibility(View.VISIBLE);
                }, 4000);
            }
        });



        // On the scheduled screen the count label shows the number of loaded orders: 7 after a
        // reload that returns 7.
        if (scheduled) {
            tvSceduledValue.setText("" + presenter.getOrders().size());
        }
        refresh =  true;
        if (mRepeatHandler != null) {
            mRepeatHandler.postDelayed(mRepeatRunnable2, UPDATE_INTERVAL);
        }
        ordersList.getEmptyView().setText("No Order Found");
    }

    @Override
    public void onChangeInOrders(Dialog dialog) {
        // Reload-finished callback that carries the presenter's progress dialog. It stops
        // pull-to-refresh, refreshes the list and dismisses the dialog only while it is still
        // showing. It reapplies filterStr last, so the spinner's choice filters the new data.
        ordersList.getEmptyView().setText("No Order Found");
        refreshLayout.setRefreshing(false);
        refresh = true;
        mAdapter.notifyDataSetChanged();

        if (scheduled) {
            tvSceduledValue.setText("" + presenter.getOrders().size());
        }
        if (dialog != null) {
            if (dialog.isShowing() && getApplicationContext() != null) {
                dialog.dismiss();
            }
        }

        if (mRepeatHandler != null) {
            mRepeatHandler.postDelayed(mRepeatRunnable2, UPDATE_INTERVAL);
        }
        mAdapter.getFilter().filter(filterStr);
    }

    @Override
    public void onClickOrderItem(int position) {
        presenter.onClickOrder(position);
    }

    /**
     * ORDER_PROCESSING first asks for an average time. Cancelling restores the status button
     * without changing anything. Other statuses change immediately. Each change is followed by a
     * background reload.
     */
    @Override
    public void onClickOrderStatus(MenuOrder order, MenuOrderStatus status) {
        // Stops pull-to-refresh and starts a first-page reload before the status change itself.
        refresh =  false;

        refreshLayout.setRefreshing(false);
        presenter.loadOrders(locationId, false, "1", scheduled, pageSize);
        if (status == MenuOrderStatus.ORDER_PROCESSING) {
            final AverageTimePickerDialog dialog = AverageTimePickerDialog.newInstance(0);
            dialog.setAverageTimePickerDialogInteractor(new AverageTimePickerDialog.IAverageTimePickerDialogInteractor() {
                @Override
                public void onSelectTime(String avgTime) {
                    // The chosen average time is sent with the status change, then loadOrdersAsync
                    // reloads on a worker thread.
                    presenter.onChangeStatus(order, status, avgTime, "", false);
                    new loadOrdersAsync().execute();
                }

                @Override
                public void onClickCancel() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the row's status button at once, as onChangeInOrders does
                            // after its 4-second delay, without sending any change.
                            orderStatusLoader = findViewById(R.id.order_status_loader);
                            orderStatus = findViewById(R.id.order_status);
                            orderStatusLoader.setVisibility(View.GONE);
                            orderStatus.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
            dialog.show(getFragmentManager(), "TimePicker");
        } else {
            // Any other status sends "none" as the time and an empty driver id.
            presenter.onChangeStatus(order, status, "none", "", false);
            new loadOrdersAsync().execute();
        }

    }

    /**
     * Changes status by list position, assigning the given driver. No reload is started here.
     */
    @Override
    public void onClickOrderStatus(int position, MenuOrderStatus status, String driverId) {
        refresh =  false;
        // The position indexes presenter.getOrders(), the list behind the adapter, so it must be
        // in range.
        presenter.onChangeStatus(presenter.getOrders().get(position), status, "none", driverId, false);
    }

    @Override
    public void onClickCallCustomer(int position) {
        presenter.onClickCallCustomer(position);
    }

    @Override
    public void onClickPrintBtn(final int position) {
        // Opens the order's detail screen set to print, passing its position and the order object.
        // The result comes back through orderDetailLauncher.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("shouldPrint", true);
        intent.putExtra("position", position);
        intent.putExtra("position", position);
        intent.putExtra("order", presenter.getOrders().get(position));
        orderDetailLauncher.launch(intent);

    }

    @Override
    public void showStatusDialog(MenuOrder order) {
        // The dialog opens on the order's current status, parsed from its numeric status string.
        OrderStatusDialog dialog = OrderStatusDialog.newInstance(MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus())));
        dialog.setInteractor(new OrderStatusDialog.OrderDialogInteractor() {
            @Override
            public void onStatusChange(MenuOrderStatus status) {
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getFragmentManager(), "Status");
    }

    @Override
    public void callCustomer(String phone) {
        // Without CALL_PHONE, the number is stored and the permission requested, and
        // onRequestPermissionsResult dials once it is granted. With it, ACTION_CALL places the
        // call at once instead of opening the dialer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_CALL_CODE);
            customerPhone = phone;
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
        refresh = true;
    }

    @Override
    public void showNewOrder(MenuOrder order) {
        updateOrderView(order);
        refresh =  true;
    }

    @Override
    public void updateNewOrder(MenuOrder order) {
        refresh =  true;
        // A null tag means the panel is hidden or was never shown, so updates are ignored.
        // Otherwise the panel is refreshed only for the order it already shows, as judged by
        // MenuOrder.equals.
        if (newOrderView.getTag() == null) {
            return;
        }

        if (newOrderView.getVisibility() == View.VISIBLE && ((MenuOrder) newOrderView.getTag()).equals(order)) {
            updateOrderView(order);
        }
    }

    @Override
    public void hideNewOrder() {
        // Stopping the counter ends the description ticks. Clearing the tag makes updateNewOrder
        // ignore later updates until showNewOrder fills the panel again.
        if (counter != null) {
            counter.stop();
        }

        newOrderView.setVisibility(View.GONE);
        newOrderView.setTag(null);
    }

    private void updateOrderView(final MenuOrder order) {
        // Only new and processing orders keep the panel open; any other status hides it. The
        // counter is stopped, given a listener for this order and started again.
        final MenuOrderStatus status = MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus()));
        if (status == MenuOrderStatus.ORDER_NEW || status == MenuOrderStatus.ORDER_PROCESSING) {
            counter.stop();
            newOrderView.setVisibility(View.VISIBLE);

            final TextView numberView = newOrderView.findViewById(R.id.new_order_number);
            final TextView descView = newOrderView.findViewById(R.id.new_order_desc);

            numberView.setText(String.format("Order\n%s", order.getId()));
            // The tag records which order the panel shows, for the comparison in updateNewOrder.
            newOrderView.setTag(order);

            counter.setOnTickListener(() -> descView.setText(prepareOrderDescription(order)));
            counter.start();
        } else {
            hideNewOrder();
        }
    }

    private SpannableStringBuilder prepareOrderDescription(MenuOrder order) {
        // Builds the status in bold followed by a colon, then how long ago the order was placed as
        // worded by DateUtility. It runs on every counter tick, so the elapsed time stays current.
        SimpleSpanBuilder spanBuilder = new SimpleSpanBuilder();
        spanBuilder.append(MenuOrderStatus.valueOf(Integer.parseInt(order.getStatus())) + ": ", new StyleSpan(Typeface.BOLD));
        spanBuilder.append(DateUtility.getTimeAgo(order.getDateOrdered()));

        return spanBuilder.build();
    }

    @Override
    protected void onDestroy() {
        // Undoes init: it clears the foreground flag, drops every pending callback on
        // mRepeatHandler, stops CheckNewOrderService and unregisters the receiver that init
        // registered.
        App.isorderActivity = false;

        if (mRepeatHandler != null) {
            mRepeatHandler.removeCallbacksAndMessages(null);
        }
        stopService(new Intent(OrdersActivity.this, CheckNewOrderService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_orders, menu);

        // On the scheduled screen, history, menu, search and the schedule item are hidden.
        // Otherwise the schedule item gets dot_layout as its action view with its own click
        // listener, because taps on a custom action view do not reach onOptionsItemSelected.
        MenuItem schedule = menu.findItem(R.id.action_schedule);
        if (scheduled) {
            MenuItem history = menu.findItem(R.id.history);
            MenuItem menuItem = menu.findItem(R.id.menu);
            MenuItem search = menu.findItem(R.id.app_bar_search);
            history.setVisible(false);
            menuItem.setVisible(false);
            search.setVisible(false);
            schedule.setVisible(false);
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dot_layout, null);
            schedule.setActionView(layout);
            View scheduleActionView = schedule.getActionView();
            if (scheduleActionView != null) {
                scheduleActionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(OrdersActivity.this, OrdersActivity.class);
                        i.putExtra("Scheduled", true);
                        startActivity(i);
                        finish();
                    }
                });
            }
        }


        // Search is wired in both cases, including when its item is hidden.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        setupSearch(searchView);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // History and menu clear the foreground flag before the presenter navigates away. Home on
        // the scheduled screen opens a fresh normal list before finishing, and the schedule item
        // swaps this screen for a scheduled one.
        int id = item.getItemId();

        if (id == R.id.history) {
            App.isorderActivity = false;

            refresh =  false;
            presenter.onClickHistory();
        } else if (id == R.id.menu) {
            App.isorderActivity = false;

            refresh =  false;
            presenter.onClickMenu();
        } else if (id == android.R.id.home) {
            if (scheduled) {
                startActivity(new Intent(OrdersActivity.this, OrdersActivity.class));
            }
            finish();
        } else if (id == R.id.action_schedule) {
            Intent i = new Intent(OrdersActivity.this, OrdersActivity.class);
            i.putExtra("Scheduled", true);
            startActivity(i);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    protected void setupSearch(SearchView searchView) {
        // Every typed or submitted query filters the adapter directly. That replaces the spinner's
        // filter without touching filterStr, so the next dialog-style reload brings the spinner's
        // filter back. Returning false leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Asks again while still denied, unless the denial is permanent (the system would answer
        // at once). Once granted, it dials the number saved by callCustomer.
        if (requestCode == PERMISSIONS_CALL_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_CALL_CODE);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + customerPhone));
                startActivity(intent);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showDialogue() {

        // Offline alert. Retry reloads the first page without checking the network again, and
        // Settings opens the system Wi-Fi settings.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("Alert")
                .setMessage("You are not connected to the internet.")
                .setPositiveButton("Retry", (dialog, which) -> {
                    presenter.loadOrders(locationId, false, "1", scheduled, pageSize);
                })
                .setNegativeButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Runs one presenter.loadOrders call for the first page on an AsyncTask worker thread, with
     * the second argument true, as loadMoreOrders also passes, and the current pageSize.
     */
    private class loadOrdersAsync extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            presenter.loadOrders(locationId, true, "1", scheduled, pageSize);
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }
}
