package com.fenmeria.merchant.components;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * The map of MenuLocationActivity, a plain fragment here (the Maps SDK is not served): it shows
 * the location it is given as its coordinates. setLocation may come before the view exists; the
 * view then shows it once created.
 */
public class MapWithLocationFragment extends Fragment {
    private Location location;
    private TextView locationView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        locationView = new TextView(inflater.getContext());
        showLocation();
        return locationView;
    }

    public void setLocation(Location location) {
        this.location = location;
        showLocation();
    }

    private void showLocation() {
        if (locationView != null && location != null) {
            locationView.setText(String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude()));
        }
    }
}
