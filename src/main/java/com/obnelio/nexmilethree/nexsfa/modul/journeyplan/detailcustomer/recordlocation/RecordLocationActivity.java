/*
 * Positions flow from LocationManager through showLocation, which always saves them in
 * lastLocation but draws them only once the map exists; onMapReady replays a position that arrived
 * first. Updates are requested from GPS and network in onResume and removed in onPause, so the
 * listener runs only while the screen is visible. recordLocation reads lastLocation, copies it
 * onto the customer loaded by JourneyPlanDao and saves it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.recordlocation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ARecordLocationActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;

/**
 * Records the position of a customer that has none yet (extra "customerID"): the map follows the
 * device's GPS or network position, and "Rekam Lokasi" stores the latest one as the customer's
 * latitude and longitude. Without a position yet it asks the user to wait; "Batal" leaves.
 */
public class RecordLocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private Marker marker;
    private Location lastLocation;
    private LocationManager locationManager;
    private String customerID;

    /**
     * One listener object serves both providers, so the single removeUpdates call in onPause stops
     * them both.
     */
    private final LocationListener locationListener = this::showLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARecordLocationActivityBinding binding = ARecordLocationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        customerID = getIntent().getStringExtra("customerID");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.recordLocationBTN.setOnClickListener(v -> recordLocation());
        binding.cancelBTN.setOnClickListener(v -> finish());
        // Does nothing until both the map and a position exist.
        binding.currentLocation.setOnClickListener(v -> {
            if (mMap != null && lastLocation != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 18.0f));
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without fine location it asks for both permissions and returns. The permission dialog
        // pauses the screen, so onResume runs again when it closes and then starts updates if
        // access was granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // Both providers feed the same listener, so the marker follows whichever reported last.
        // Updates are asked for every 2000 ms with no minimum distance.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 2000, 0f, locationListener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                // A cached position is shown only while nothing has arrived yet, so on later
                // resumes it never replaces a newer fix.
                if (known != null && lastLocation == null) {
                    showLocation(known);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (lastLocation != null) {
            showLocation(lastLocation);
        }
    }

    private void showLocation(Location location) {
        lastLocation = location;
        if (mMap == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        // The first position adds the marker and centres the map at zoom 18. Later positions only
        // move the marker and leave the camera where the user put it.
        if (marker == null) {
            marker = mMap.addMarker(new MarkerOptions().position(position).title("Lokasi Anda"));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18));
        } else {
            marker.setPosition(position);
        }
    }

    private void recordLocation() {
        if (lastLocation == null) {
            Toast.makeText(this, "Lokasi Belum Didapat, Silahkan Tunggu", Toast.LENGTH_SHORT).show();
            return;
        }
        JourneyPlanDao journeyPlanDao = new JourneyPlanDao(this);
        CustomerModel customer = journeyPlanDao.findCustomerByCode(customerID);
        // The code is set again so the update keys on the same id. Coordinates are stored as the
        // doubles' decimal text, so String.valueOf(-6.2) gives "-6.2".
        customer.setCustomerID(customerID);
        customer.setLatitude(String.valueOf(lastLocation.getLatitude()));
        customer.setLongtitude(String.valueOf(lastLocation.getLongitude()));
        journeyPlanDao.updateLocationCustomer(customer);
        Toast.makeText(this, "Lokasi Berhasil Direkam", Toast.LENGTH_SHORT).show();
        finish();
    }
}
