/*
 * onCreate reads the customer's name and coordinate strings from the intent and asks for the map
 * asynchronously. onMapReady later turns the strings into numbers and either places and zooms to a
 * pin, or shows a message and stops. The map reference is set only in onMapReady, so the
 * current-location button does nothing until the map has arrived. The device's own position dot is
 * turned on only when a location permission is already granted; this screen never requests one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.databinding.ALocationActivityBinding;

/**
 * One customer on the map: a pin at the customer's saved position (extras "customerLat" and
 * "customerLong", titled "customerName"), and a button that flies to the device's own position.
 * A customer without a saved position (0 or none) gets no pin and a message.
 */
public class LocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; myLocation checks for that before using it.
     */
    private GoogleMap mMap;
    private String customerName;
    /**
     * The coordinates are kept as the raw extra strings and are parsed only once the map is ready.
     */
    private String customerLat;
    private String customerLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALocationActivityBinding binding = ALocationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        customerName = getIntent().getStringExtra("customerName");
        customerLat = getIntent().getStringExtra("customerLat");
        customerLong = getIntent().getStringExtra("customerLong");

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.currentLocation.setOnClickListener(v -> myLocation());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back later; until then mMap stays null.
        mapFragment.getMapAsync(this);
    }

    /**
     * A missing (null) or malformed coordinate becomes 0, which onMapReady treats as no saved
     * position; for example "abc" gives 0 and "-6.2" gives -6.2.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            // The map's built-in button is hidden because the layout's currentLocation button does
            // the same job through myLocation.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        double lat = parse(customerLat);
        double lng = parse(customerLong);
        // Either axis at 0 counts as unsaved, so a latitude of -6.2 with a longitude of 0 still
        // gets the message and no pin.
        if (lat == 0 || lng == 0) {
            Toast.makeText(this, "Lokasi Customer Belum Tersimpan", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng position = new LatLng(lat, lng);
        mMap.addMarker(new MarkerOptions().position(position).title(customerName));
        // Centres the camera on the pin at zoom level 18 without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18));
    }

    private void myLocation() {
        if (mMap != null) {
            // getMyLocation gives null while the location layer is off or has no fix yet; the
            // button then does nothing.
            Location myLocation = mMap.getMyLocation();
            if (myLocation != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 18.0f));
            }
        }
    }
}
