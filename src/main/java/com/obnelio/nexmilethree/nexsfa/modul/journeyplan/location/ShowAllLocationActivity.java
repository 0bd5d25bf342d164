/*
 * Shows the journey-plan customers for the salesman's data-feed date as markers on a Google map.
 * The user can jump to a customer by searching, or to their own position. onCreate loads the list
 * from JourneyPlanDao, wires the views, requests the map asynchronously and builds the search
 * suggestions from the same list. onMapReady places a marker for each customer whose coordinates
 * are both non-zero, and fits the camera to those markers once the map has loaded. Picking a
 * suggestion looks the customer up again by ID and zooms there, while the location button zooms to
 * the position the map reports.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.model.JourneyPlanModel;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

    private Activity activity;
    /**
     * Null until onMapReady runs. myLocation checks for this, but the suggestion click handler
     * uses it as set.
     */
    private GoogleMap mMap;
    private JourneyPlanDao journeyPlanDao;
    /**
     * Loaded once in onCreate and shared by the markers and the suggestions. onResume does not
     * reload it.
     */
    private List<JourneyPlanModel> journeyPlanList;
    private ArrayAdapter adapter;
    private SearchView searchView;
    private SimpleCursorAdapter adapterAutoComplete;
    private AutoCompleteTextView search;
    private ImageView closeSearch;
    /**
     * A placeholder until getSuggestion succeeds. If the JSON step fails, it keeps this value and
     * no adapter is attached to the search field.
     */
    private String[] strArrData = {"No Suggestions"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_show_all_location_activity);
        activity = this;
        journeyPlanDao = new JourneyPlanDao(activity);
        SalesmanUtil.refreshData(activity);
        // Only entries returned for the data-feed date with flag "N" appear. SalesmanUtil is
        // refreshed first so that getDatafeeddate reads from it.
        journeyPlanList = journeyPlanDao.selectJourney(SalesmanUtil.getDatafeeddate(), "N");
        setAutoComplete();

        // Stands in for the map's own my-location button, which onMapReady disables.
        ImageButton searchlocation = (ImageButton) findViewById(R.id.currentLocation);
        searchlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myLocation();
            }
        });
        search = (AutoCompleteTextView) findViewById(R.id.searchSuggestion);
        closeSearch = (ImageView) findViewById(R.id.closeSearch);
        search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard is false only when getSuggestion produced an empty array.
                if (strArrData.length > 0) {
                    // position is in the dropdown's list, which the adapter filters on the typed
                    // text, so the entry is read from that list rather than from strArrData.
                    JourneyPlanModel journeyPlanModel = journeyPlanDao.findByCode
                            (parent.getItemAtPosition(position).toString().split(" - ")[1]);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(Double.valueOf(journeyPlanModel.getCustomerLat()), Double
                                    .valueOf(journeyPlanModel.getCustomerLong())), 18));
                }
            }
        });
        closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.getText().clear();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon appears only from two characters on: "a" keeps it hidden, while
                // "ab" shows it.
                if (s.length() > 1) {
                    closeSearch.setVisibility(View.VISIBLE);
                } else {
                    closeSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ImageView btnBack = (ImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getMapAsync returns before the map exists. getSuggestion must stay after search is found
        // above, because it sets the adapter on that view.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        getSuggestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Without either location permission the my-location layer stays off, but the customer
        // markers are still added.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The camera cannot zoom out below level 4.
        mMap.setMinZoomPreference(4);

        // The bounds collect only the positions that receive a marker.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < journeyPlanList.size(); i++) {
            // A customer is skipped when either coordinate parses to 0. For example, lat -6.2 with
            // long 0 adds no marker.
            if (Double.valueOf(journeyPlanList.get(i).getCustomerLat()) != 0 &&
                    Double.valueOf(journeyPlanList.get(i).getCustomerLong()) != 0) {
                Marker marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(Double.valueOf(journeyPlanList.get(i).getCustomerLat()),
                                Double.valueOf(journeyPlanList.get(i).getCustomerLong())))
                        .title(journeyPlanList.get(i).getCustomerName())
                        .snippet(journeyPlanList.get(i).getCustomerID())
                        .icon(bitmapDescriptorFromVector(activity, R.drawable
                                .a_ic_pin_map_marker)));
                builder.include(marker.getPosition());
            }
        }
        // The bounds camera move waits for the map to load, because newLatLngBounds with only a
        // padding needs the map to have been laid out.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                try {
                    // build() throws when nothing was included, that is, when no customer has
                    // coordinates. The catch then shows a message instead of moving the camera.
                    LatLngBounds bounds = builder.build();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                } catch (Exception e) {
                    Log.e("No Customer", e.getMessage());
                    Toast.makeText(activity, "Belum Ada Lokasi Customer Yang Tersimpan",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Does nothing until onMapReady has set mMap. It zooms to level 18, the same level used for a
     * picked customer.
     */
    private void myLocation() {
        if (mMap != null) {
            Location myLocation = mMap.getMyLocation();
            // No fix yet (or location layer disabled)
            if (myLocation == null) {
                return;
            }
            double longitude = myLocation.getLongitude();
            double latitude = myLocation.getLatitude();
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18.0f));
        }
    }

    /**
     * Marker icons need a bitmap, so the drawable is drawn at its intrinsic size onto an ARGB_8888
     * bitmap of the same size.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void setAutoComplete() {
        String from[] = {"customerSearch"};
        int to[] = {android.R.id.text1};
        adapterAutoComplete = new SimpleCursorAdapter(this, R.layout.a_search_layout_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
    }

    /**
     * Serialises the list with Gson and reads it back as JSON to get customerName and customerID,
     * so these keys must match the model's field names. Gson leaves out null fields by default, so
     * a customer with a null name or ID makes getString throw. The catch then logs the error and
     * no adapter is set.
     */
    private void getSuggestion() {
        List<String> listSuggestion = new ArrayList<String>();
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(gson.toJson(journeyPlanList));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String customer = object.getString("customerName") + " - " + object
                        .getString("customerID");
                listSuggestion.add(customer);
            }
            strArrData = listSuggestion.toArray(new String[listSuggestion.size()]);
            // The adapter's default filter shows entries that start with the typed text or contain
            // a word that does.
            adapter = new ArrayAdapter<String>(this.getApplicationContext(), android.R.layout
                    .simple_list_item_1, strArrData);
            search.setAdapter(adapter);
        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }
    }
}
