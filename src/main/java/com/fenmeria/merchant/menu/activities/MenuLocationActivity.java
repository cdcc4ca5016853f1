/*
 * Edits the location of one menu passed in the launching intent. It fills the name, phone,
 * address, city and zip fields, shows the menu's coordinates on a map fragment, and lets the user
 * switch between a GPS view and a manual address view. A presenter supplies the current location,
 * the country and province name lists, and the id/name lookups, and reports back through the view
 * callbacks here. updateMenu copies the form into a given menu and reports whether the input was
 * accepted. init must run initViews before populate, and must create the two name lists before
 * populate wraps them in adapters.
 */
package com.fenmeria.merchant.menu.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.activities.ToolbarActivity;
import com.fenmeria.merchant.components.MapWithLocationFragment;
import com.fenmeria.merchant.menu.interfaces.IMenuLocationPresenter;
import com.fenmeria.merchant.menu.interfaces.IMenuLocationView;
import com.fenmeria.merchant.menu.models.Menu;
import com.fenmeria.merchant.menu.presenters.MenuLocationPresenter;
import com.fenmeria.merchant.menu.views.DateTimePickerDialog;
import com.fenmeria.merchant.utilities.UiHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Date;

public class MenuLocationActivity extends ToolbarActivity implements IMenuLocationView
{
    /**
     * Builds the launch intent with the menu as the "menu" parcelable extra that init reads back,
     * so callers should start this screen through it.
     */
    public static Intent getRunnableIntent(Context context, Menu menu){
        Intent intent = new Intent(context, MenuLocationActivity.class);
        intent.putExtra("menu", menu);
        return intent;
    }
    TextView title;
    TextView desc;
    ImageView imageView;
    TextView btnCurrentLocation;
    SegmentedGroup group;

    View gpsAddressView;
    View manualAddressView;

    EditText locationNameField;
    EditText locationPhoneField;
    EditText locationAddressField;
    EditText locationCityField;
    AutoCompleteTextView locationStateField;
    AutoCompleteTextView locationCountryField;
    EditText locationZipField;
    EditText latitudeField;
    EditText longitudeField;

    private MapWithLocationFragment map;

    private IMenuLocationPresenter presenter;
    /**
     * The menu from the intent seeds the form and the country and province names, but updateMenu
     * writes into its argument instead.
     */
    private Menu menu;

    /**
     * Backing lists for the two autocomplete adapters; they are cleared and refilled in place so
     * the adapters keep pointing at the same objects.
     */
    private ArrayList<String> countries;
    private ArrayList<String> provinces;
    private ArrayAdapter<String> countriesAdapter;
    private ArrayAdapter<String> provincesAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_menu_location;
    }

    @Override
    protected void init() {
        initViews();
        // Read before populate, which fills the fields from it.
        menu = getIntent().getParcelableExtra("menu");
        presenter = new MenuLocationPresenter(this, this);
        setToolbarTitle(menu.getName());
        // Created before populate, which wraps these lists in the autocomplete adapters.
        countries = new ArrayList<>();
        provinces = new ArrayList<>();
        populate();
        ((Button) findViewById(R.id.saveBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleClickOnSave();
            }
        });
        ((Button) findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleClickOnCancel();
            }
        });
    }

    /**
     * Looks up every view used later; it must run before populate writes into these fields.
     */
    void initViews() {
        title = (TextView) findViewById(R.id.menu_title);
        desc = (TextView) findViewById(R.id.menu_desc);
        imageView = (ImageView) findViewById(R.id.menu_image);
        btnCurrentLocation = (TextView) findViewById(R.id.btn_current_loc);
        group = (SegmentedGroup) findViewById(R.id.segmented_group);

        manualAddressView = findViewById(R.id.location_manual);
        gpsAddressView = findViewById(R.id.location_gps);

        latitudeField= (EditText) findViewById(R.id.lati);
        longitudeField= (EditText) findViewById(R.id.longi);

        locationNameField= (EditText) findViewById(R.id.et_loc_name);
        locationAddressField= (EditText) findViewById(R.id.et_loc_address);
        locationCityField= (EditText) findViewById(R.id.et_loc_city);
        locationStateField= (AutoCompleteTextView) findViewById(R.id.et_loc_state);
        locationCountryField= (AutoCompleteTextView) findViewById(R.id.et_loc_country);
        locationZipField= (EditText) findViewById(R.id.et_loc_zip);
        locationPhoneField= (EditText) findViewById(R.id.et_loc_phone);
    }

    /**
     * The presenter is started each time the screen becomes visible and torn down through
     * onDestroy when it stops, so every return to the screen calls its onStart again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onDestroy();
    }

    private void populate() {
        map = (MapWithLocationFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        title.setText(menu.getName());
        desc.setText(menu.getDescription());

        ImageLoader.getInstance().displayImage(menu.getImageUrl(), imageView,
                UiHelper.getDefaultImageOptions());

        locationNameField.setText(menu.getName());
        locationPhoneField.setText(menu.getPhone1());
        locationAddressField.setText(menu.getAddress());
        locationCityField.setText(menu.getCity());
        locationZipField.setText(String.valueOf(menu.getZip()));
        // Both adapters start on empty lists; entries arrive in onCountriesLoaded and
        // onProvincesLoaded.
        countriesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                countries);
        provincesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                provinces);

        locationCountryField.setAdapter(countriesAdapter);
        locationStateField.setAdapter(provincesAdapter);

        // Stored coordinates go through onGPSLocationUpdate, so the lat/long fields and the map
        // show the same point a fresh GPS fix would.
        if(menu.getLat() != null) {
            Location loc = new Location("loc");
            loc.setLatitude(menu.getLat());
            loc.setLongitude(menu.getLong());
            onGPSLocationUpdate(loc);
        }
        btnCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestCurrentLocation();
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener checks the button's checked state, so the view shown matches
                // whichever of the two buttons is on. Any other id leaves the views unchanged.
                RadioButton rb = (RadioButton) MenuLocationActivity.this.group.findViewById(checkedId);
                if(checkedId == R.id.loc_current) {
                    if(rb.isChecked())
                        showGPSAddressView();
                    else
                        showManualAddressView();
                } else if(checkedId == R.id.loc_address) {
                    if(rb.isChecked())
                        showManualAddressView();
                    else
                        showGPSAddressView();
                }
            }
        });
        // The GPS view is shown first, before any segment change.
        showGPSAddressView();
    }

    @Override
    public void showGPSAddressView() {
        gpsAddressView.setVisibility(View.VISIBLE);
        manualAddressView.setVisibility(View.GONE);
    }

    @Override
    public void showManualAddressView() {
        gpsAddressView.setVisibility(View.GONE);
        manualAddressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGPSLocationUpdate(Location location) {
        // The fields hold the doubles as text, e.g. 40.5 and -3.25, which updateMenu later parses
        // back with Double.valueOf.
        latitudeField.setText(String.valueOf(location.getLatitude()));
        longitudeField.setText(String.valueOf(location.getLongitude()));
        map.setLocation(location);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * The list is refilled first, and only then is the menu's stored country id shown by name in
     * the field.
     */
    @Override
    public void onCountriesLoaded(ArrayList<String> countryNames) {
        countries.clear();
        countries.addAll(countryNames);
        countriesAdapter.notifyDataSetChanged();
        locationCountryField.setText(presenter.getCountryNameById(menu.getCountryId().longValue()));
    }

    /**
     * Same order as for countries: refill the list, then show the stored province id as a name.
     */
    @Override
    public void onProvincesLoaded(ArrayList<String> provinceNames) {
        provinces.clear();
        provinces.addAll(provinceNames);
        provincesAdapter.notifyDataSetChanged();
        locationStateField.setText(presenter.getProvinceNameById(menu.getProvinceId().longValue()));
    }

    @Override
    public void showDateTimePicker() {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        dialog.setTitle("Select Expiry Time");
        // The earliest time that can be picked is now. The dialog opens on the menu's expiry date
        // or, if none is set, on the current time.
        dialog.setMinDate(new Date().getTime());
        dialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(Date date) {
                // The chosen date goes to the presenter; the menu itself is not changed here.
                presenter.onExpiryDateSelected(date);
            }
        });
        Date date = menu.getExpirationDate();
        if(date == null)
            date = new Date();
        dialog.setSelectedDate(date);
        dialog.show(getFragmentManager(), "picker");
    }

    /**
     * Writes into the menu argument, not the field of the same name. On false for a missing
     * longitude nothing is written; on false for the province or country, the coordinate and
     * text fields are already written and only the ids are left unchanged.
     */
    @Override
    public boolean updateMenu(Menu menu) {
        String lati = latitudeField.getText().toString();
        String longi = longitudeField.getText().toString();
        // An empty latitude clears both coordinates; a filled latitude needs a longitude too.
        // Both texts then go to Double.valueOf, which throws NumberFormatException on
        // non-numeric input.
        if(TextUtils.isEmpty(lati)) {
            menu.setLat(null);
            menu.setLong(null);
        } else if(TextUtils.isEmpty(longi)) {
            showError("Please enter Longitude.");
            return false;
        } else {
            menu.setLat(Double.valueOf(lati));
            menu.setLong(Double.valueOf(longi));
        }
        // These five fields are copied exactly as entered, including empty text, before the
        // province and country checks run.
        String name = locationNameField.getText().toString();
        String phone = locationPhoneField.getText().toString();
        String zip = locationZipField.getText().toString();
        String city = locationCityField.getText().toString();
        String address = locationAddressField.getText().toString();

        String state = locationStateField.getText().toString();
        String country = locationCountryField.getText().toString();

        menu.setName(name);
        menu.setPhone1(phone);
        menu.setZip(zip);
        menu.setCity(city);
        menu.setAddress(address);

        // Zero stands for "none": an empty province or country field stores id 0, and a lookup
        // that returns 0 means the typed name matched nothing. For example, state "" and country
        // "Canada" found as 5 give provinceId 0 and countryId 5.
        long pId = 0;
        long cId = 0;

        // An entered name that doesn't match a known province/country is rejected
        if(!TextUtils.isEmpty(state)) {
            pId = presenter.getProvinceIdByName(state);
            if(pId == 0) {
                showError("Please select correct Province.");
                return false;
            }
        }
        if(!TextUtils.isEmpty(country)) {
            cId = presenter.getCountryIdByName(country);
            if(cId == 0) {
                showError("Please select correct Country.");
                return false;
            }
        }
        // Both ids are written only after both names pass, so a rejected country also leaves the
        // province id as it was.
        menu.setProvinceId(pId);
        menu.setCountryId(cId);
        return true;
    }
}
