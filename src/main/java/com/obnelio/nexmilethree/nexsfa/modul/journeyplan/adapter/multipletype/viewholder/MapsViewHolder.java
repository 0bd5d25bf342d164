/*
 * Shows a store's location on a Google map inside a journey-plan check-in list and decides from
 * live device fixes whether the salesperson may check in. onMapReady stores the map, starts fused
 * location updates when a location permission is granted and, outside auto-sales mode, draws a
 * marker and a radius circle at the store. Each fix then runs through the location callback: it
 * updates the accuracy label, tracks the device, checks the fix against the circle and writes
 * sales and store coordinates plus the mock and cannot-check-in flags into the shared
 * ResultCheckin before passing it to CallbackResultCheckin. removeLocationUpdates and
 * requestLocationUpdate stop and restart that stream.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.CallbackResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.ResultCheckin;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

public class MapsViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {


    /**
     * Null until onMapReady runs; the callback, myLocation and validateCheckin all test it before
     * drawing or moving the camera.
     */
    public GoogleMap map;
    private ImageButton imageButtonCurrent;
    private Activity activity;
    private ImageView imageViewTransparent;
    private SupportMapFragment mapFragment;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * isMockLocation1 starts true, so a result published before any fix reports a mock location;
     * isMapReady becomes true only inside the location callback once the map is set.
     */
    private boolean isMockLocation1 = true, isCannotCheckin = false,isMapReady = false;
    private ResultCheckin resultCheckin;
    private CallbackResultCheckin callbackResultCheckin;
    private CustomerVisitModel customerVisit;
    private LocationRequest myLocationRequest;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private Circle circle;
    private Marker markerCustomer;
    private static final int LOCATION_REQUEST_CODE = 23;
    private TextView tvAkurasi;
    /**
     * akurasi holds the latest fix's accuracy in meters. Store coordinates stay 0 when parsing
     * fails, and a 0/0 store means no marker or circle is drawn.
     */
    private double akurasi,
            latitudeStore = 0, longitudeStore = 0,
            latitudeSales = 0, longitudeSales = 0;
    /**
     * Output buffer for Location.distanceBetween; index 0 receives the distance in meters from the
     * salesperson to the circle centre.
     */
    private float[] distanceCircle = new float[2];

    /**
     * When true the map only follows the device: no store marker or circle is drawn and no radius
     * check runs.
     */
    private boolean nexmileMapAutoSales;

    public MapsViewHolder(View itemView, Activity activity, CustomerVisitModel customerModel, ResultCheckin resultCheckin, CallbackResultCheckin callbackResultCheckin,
                          boolean nexmileMapAutoSales) {
        super(itemView);
        this.activity = activity;
        this.resultCheckin = resultCheckin;
        this.customerVisit = customerModel;
        this.callbackResultCheckin = callbackResultCheckin;
        this.nexmileMapAutoSales = nexmileMapAutoSales;

        imageViewTransparent = itemView.findViewById(R.id.transparent_image);
        tvAkurasi = itemView.findViewById(R.id.titleAkurasi);

        try
        {
            // Double.valueOf throws on a null or non-numeric string; the catch keeps whichever
            // coordinate is still 0, and a 0 in either one later skips the store marker and
            // circle.
            latitudeStore = Double.valueOf(customerModel.getCuslatitude());
            longitudeStore = Double.valueOf(customerModel.getCuslongitude());
        }
        catch (Exception e)
        {
            Log.e("ERROR", e.toString());
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);


        // The map comes from a fragment with id map in the host's fragment manager, so the
        // activity passed in must be an AppCompatActivity hosting that fragment or this cast
        // throws.
        mapFragment = (SupportMapFragment)
                ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);
        if (mapFragment != null) {

            mapFragment.onCreate(null);
            mapFragment.onResume();
            mapFragment.getMapAsync(this);

        }

        // The same request and callback are reused by onMapReady and requestLocationUpdate, so
        // changing them here affects every start of updates.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(2000);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Accuracy is rounded up for display, e.g. 12.3 m shows as 13 meters; this runs
                // before the permission check, so the label updates even when the rest of the
                // callback returns early.
                akurasi = locationResult.getLastLocation().getAccuracy();
                int intAkurasi = (int) Math.ceil(akurasi);
                tvAkurasi.setText("Akurasi anda "+intAkurasi+" meter");

                // Without fine or coarse permission the callback returns here, so no ResultCheckin
                // is published for this fix.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                LatLng polygonStore = new LatLng(latitudeStore, longitudeStore);

                if (map != null) {
                    isMapReady = true;
                }

                // Reports a mock location whenever the map is still null, so fixes arriving before
                // onMapReady cannot clear the mock flag.
                isMockLocation1 = isMockSettingsON(activity, locationResult.getLastLocation());

                try
                {
                    latitudeSales = locationResult.getLastLocation().getLatitude();
                    longitudeSales = locationResult.getLastLocation().getLongitude();
                }
                catch (Exception e)
                {
                    Log.e("ERROR", e.toString());
                }

                // In auto-sales mode only the camera follows the device; isCannotCheckin is not
                // touched and keeps its last value.
                if (nexmileMapAutoSales)
                {
                    myLocation();
                }
                else
                {
                    // The first fix with no circle blocks check-in and, when the store has
                    // coordinates, draws the marker and circle; later fixes go to validateCheckin
                    // instead.
                    if (circle == null)
                    {
                        isCannotCheckin = true;
                        if (NullEmptyChecker.isNotNullOrNotEmpty(map) )
                        {
                            if(polygonStore.latitude!=0.0 && polygonStore.longitude!=0.0 )
                            {
                                if (markerCustomer != null)
                                {
                                    // Removing the old marker first keeps only one store marker on
                                    // the map.
                                    markerCustomer.remove();
                                }

                                markerCustomer = map.addMarker(new MarkerOptions()
                                        .position(polygonStore)
                                        .snippet("")
                                        .icon(BitmapDescriptorFactory
                                                .defaultMarker(30)));

                                // Radius is the configured value from ParameterUtil.getRadius
                                // parsed as a double, in meters as the Circle API uses;
                                // validateCheckin compares distances against this same radius.
                                circle = map.addCircle(new CircleOptions()
                                        .center(polygonStore)
                                        .radius(Double.valueOf(ParameterUtil.getRadius()))
                                        .strokeColor(activity.getResources().getColor(R.color.circle_stroke))
                                        .fillColor(activity.getResources().getColor(R.color.circle)));

                                // The instant move centres the camera before the animation zooms
                                // to level 18 around the store.
                                map.moveCamera(CameraUpdateFactory.newLatLng(polygonStore));
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(polygonStore, 18.0f));

                            }

                            try
                            {
                                latitudeSales = locationResult.getLastLocation().getLatitude();
                                longitudeSales = locationResult.getLastLocation().getLongitude();
                            }
                            catch (Exception e)
                            {
                                Log.e("ERROR", e.toString());
                            }

                        }

                    }
                    else if(map.isMyLocationEnabled())
                    {
                        // Reached only once a circle exists, so the circle's centre and radius are
                        // available for the distance check.
                        validateCheckin(locationResult.getLastLocation());
                    }
                }

                // Every fix that passes the permission check republishes the full result, so the
                // callback receiver always sees the latest flags and both coordinate pairs
                // together.
                resultCheckin.setMapsCannotCheckin(isCannotCheckin);
                resultCheckin.setMockLocation(isMockLocation1);
                resultCheckin.setLatitudeSales(latitudeSales);
                resultCheckin.setLongitudeSales(longitudeSales);
                resultCheckin.setLatitudeStore(latitudeStore);
                resultCheckin.setLongitudeStore(longitudeStore);
                callbackResultCheckin.onResult(resultCheckin);
            }
        };

        imageButtonCurrent = itemView.findViewById(R.id.currentLocation);
        // Setting touch listener for map image
        imageViewTransparent.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Disallow ScrollView to intercept touch events.
                switch (event.getAction()) {
                    // DOWN and MOVE stop the scrolling parent from intercepting and return false,
                    // so the gesture reaches the map under the overlay; UP hands interception back
                    // and consumes the event.
                    case MotionEvent.ACTION_DOWN:
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        imageViewTransparent.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    default:
                        return true;
                }
            }
        });

        imageButtonCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Centres the camera on the latest stored fix, replacing the map's built-in
                // location button that onMapReady hides.
                myLocation();

            }
        });

        requestPermision();
    }

    /**
     * Asks only for coarse location, and only while it is not granted; the answer arrives in the
     * activity's permission callback under request code 23.
     */
    private void requestPermision() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Returns true whenever the map is null; otherwise uses the platform's mock-provider flag on
     * the fix.
     */
    public boolean isMockSettingsON(Context context, Location location) {

        if (map != null)
            return location.isFromMockProvider();
        else
            return true;
    }

    public boolean isLocationMocked(){return isMockLocation1;}

    public boolean isMapReady(){return isMapReady;}

    /**
     * Stops the callback; updates started by onMapReady or requestLocationUpdate keep arriving
     * until this is called.
     */
    public void removeLocationUpdates() {
        if (fusedLocationProviderClient != null)
        {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Without either location permission the map is stored but no updates start, so the
        // callback stays silent until requestLocationUpdate is called after permission is granted.
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {

            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.setMinZoomPreference(4);

            if(nexmileMapAutoSales)
            {
                // Looper.myLooper delivers fixes on the thread that runs onMapReady, which lets
                // the callback change views directly.
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                myLocation();
            }
            else
            {

                LatLng polygonStore = new LatLng(latitudeStore, longitudeStore);
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                try {
                    // A store without coordinates makes the camera move to the salesperson instead
                    // of the store.
                    if(polygonStore.latitude==0.0 && polygonStore.longitude==0.0 )
                    {
                        myLocation();
                    }


                    if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        }, 1);
                    } else {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(map) )
                        {
                            if(polygonStore.latitude!=0.0 && polygonStore.longitude!=0.0 )
                            {
                                if (markerCustomer != null)
                                {
                                    markerCustomer.remove();
                                }

                                markerCustomer = map.addMarker(new MarkerOptions()
                                        .position(polygonStore)
                                        .snippet("")
                                        .icon(BitmapDescriptorFactory
                                                .defaultMarker(30)));

                                // Drawing the circle here means the callback skips its own drawing
                                // step and goes straight to validateCheckin once the map's
                                // location layer is on.
                                circle = map.addCircle(new CircleOptions()
                                        .center(polygonStore)
                                        .radius(Double.valueOf(ParameterUtil.getRadius()))
                                        .strokeColor(activity.getResources().getColor(R.color.circle_stroke))
                                        .fillColor(activity.getResources().getColor(R.color.circle)));

                                map.moveCamera(CameraUpdateFactory.newLatLng(polygonStore));
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(polygonStore, 18.0f));
                            }
                        } else {
                            // Runs when NullEmptyChecker rejects the map, prompting the user about
                            // GPS settings.
                            Helper.showSettingGps(activity);
                        }



                    }
                }
                catch (Exception e)
                {
                    Log.e("Exception", "onMapReady: ", e);
                    // Any failure while drawing the store resets the accuracy label.
                    tvAkurasi.setText("Akurasi tidak ditemukan");
                }
            }


        }
    }

    /**
     * Falls back to an accuracy of 1000 m when the map or fix is missing or NullEmptyChecker
     * rejects akurasi, then decides check-in from the distance to the circle centre. With warning
     * deviance "N", accuracy below 100 m uses the radius test, above 100 m always blocks with a
     * toast, and exactly 100 m falls through to the plain radius test. Example: accuracy 12.3
     * becomes 13, and a distance of 40 m against a 50 m radius allows check-in.
     */
    private void validateCheckin(Location location) {

        double maxAcuracy = 100;

        double acuracy1;

        if (NullEmptyChecker.isNotNullOrNotEmpty(map))
        {
            if (NullEmptyChecker.isNotNullOrNotEmpty(location))
            {

                if (NullEmptyChecker.isNotNullOrNotEmpty(akurasi))
                {
                    acuracy1 = Math.ceil(akurasi);
                }
                else
                {
                    akurasi= 1000.0;
                    acuracy1 = Math.ceil(akurasi);
                }

                // The fix's coordinates overwrite the stored sales position, so the published
                // result carries the position that was checked.
                latitudeSales = location.getLatitude();
                longitudeSales = location.getLongitude();
            }
            else
            {
                akurasi= 1000.0;
                acuracy1 = Math.ceil(akurasi);
            }
        }
        else
        {
            akurasi= 1000.0;
            acuracy1 = Math.ceil(akurasi);
        }

        // Truncation is exact because acuracy1 has already been rounded up.
        int intAcuracy = (int) acuracy1;

        if (circle != null)
        {
            // The circle centre is the store position, so this measures the salesperson-to-store
            // distance in meters.
            Location.distanceBetween(latitudeSales, longitudeSales, circle.getCenter().latitude, circle.getCenter().longitude, distanceCircle);
            if(intAcuracy < maxAcuracy && ParameterUtil.getWarningDeviance().equals("N"))
            {
                if (distanceCircle[0] > circle.getRadius()) {
                    // jika lokasi sales diluar lingkaran
                    isCannotCheckin = true;
                } else {
                    // jika lokasi sales didalam lingkaran
                    isCannotCheckin = false;
                }
            }
            else if(intAcuracy > maxAcuracy && ParameterUtil.getWarningDeviance().equals("N"))
            {
                // The toast is posted to the UI thread so it works from whichever thread this
                // check runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "Akurasi terlalu jauh maksimal 100 meter", Toast.LENGTH_SHORT).show();
                    }
                });

                isCannotCheckin = true;
            }
            else
            {
                if (distanceCircle[0] > circle.getRadius()) {
                    // jika lokasi sales diluar lingkaran
                    isCannotCheckin = true;
                } else {
                    // jika lokasi sales didalam lingkaran
                    isCannotCheckin = false;
                }
            }
        }

        else
        {
            // Without a circle there is nothing to measure against, so check-in stays blocked.
            isCannotCheckin = true;
        }
        // Shows the rounded accuracy, which reads 1000 when the fallback was used.
        tvAkurasi.setText("Akurasi anda "+intAcuracy+" meter");
    }


    /**
     * Haversine distance on a 6371 km sphere: a and c give the central angle between the two
     * points. Example: a latitude difference of 0.009 degrees is 0.000157 rad, about 1.0 km.
     */
    private double calculateDistanceInKilometer(double userLat, double userLng,
                                                double venueLat, double venueLng) {
        // Radius of the earth in km
        double AVERAGE_RADIUS_OF_EARTH_KM = 6371;

        double latDistance = Math.toRadians(userLat - venueLat);
        double lngDistance = Math.toRadians(userLng - venueLng);
        double a = Math.sin(latDistance / 2)
                * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(userLat))
                * Math.cos(Math.toRadians(venueLat))
                * Math.sin(lngDistance / 2)
                * Math.sin(lngDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return AVERAGE_RADIUS_OF_EARTH_KM * c;
    }

    /**
     * Zooms to level 18 on the last stored fix when the map and both coordinates pass
     * NullEmptyChecker; otherwise shows a wait toast.
     */
    private void myLocation() {

        if (NullEmptyChecker.isNotNullOrNotEmpty(map) &&
                NullEmptyChecker.isNotNullOrNotEmpty(latitudeSales) &&
                NullEmptyChecker.isNotNullOrNotEmpty(longitudeSales))
        {
            LatLng currentLocation = new LatLng(latitudeSales, longitudeSales);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 18.0f));
        }
        else
        {
            Toast.makeText(activity, "Mohon Tunggu",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Restarts updates with the shared request and callback, doing nothing when neither location
     * permission is granted.
     */
    public void requestLocationUpdate() {
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }
}
