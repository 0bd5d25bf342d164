/*
 * Shows the check-in steps of one customer visit in a RecyclerView, building a barcode, camera,
 * NFC or map row from each MultiVisit's type number. Each holder gets a callback that replaces the
 * adapter's resultCheckin with the object the holder reports, so getResultCeckin returns whatever
 * was reported last. onBindViewHolder keeps the most recently bound camera and map holders in
 * fields. The hosting activity reaches those holders through photoTaken, isLocationMocked,
 * isMapReady and removeLocationUpdates, so those calls depend on such a row having been bound
 * first.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder.BarcodeViewHolder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder.CameraViewHolder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder.MapsViewHolder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder.NFCViewHolder;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;

public class AdapterMultipleTypeVisit extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<MultiVisit> multiVisitArrayList;
    private CustomerVisitModel customerVisit;
    private TempModel tempModel;

    private CameraViewHolder cameraViewHolder;
    private MapsViewHolder mapsViewHolder;

    /**
     * Starts as an empty ResultCheckin. Camera and map holders receive the instance that is
     * current when they are created, and any holder's callback may swap it for another.
     */
    ResultCheckin resultCheckin;

    /**
     * Has no initializer, so it is 0, which makes the four row types 0 barcode, 1 camera, 2 NFC
     * and 3 map distance.
     */
    private static int TYPE_BARCODE;
    private static int TYPE_KAMERA = 1;
    private static int TYPE_NFC = 2;
    private static int TYPE_JARAK = 3;
    private boolean nexmileMapAutoSales;
    private boolean isLocationMocked = false;

    public AdapterMultipleTypeVisit(Activity activity, ArrayList<MultiVisit> multiVisitModelArrayList, TempModel tempModel, CustomerVisitModel customerVisit,
                                    boolean nexmileMapAutoSales) {
        this.activity = activity;
        this.multiVisitArrayList = multiVisitModelArrayList;
        this.customerVisit = customerVisit;
        this.tempModel = tempModel;
        resultCheckin = new ResultCheckin();
        this.nexmileMapAutoSales = nexmileMapAutoSales;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_BARCODE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_visit_type_barcode_adapter, parent, false);
            // Every holder gets the same kind of lambda, so the adapter's result is always the one
            // reported most recently, whichever row reported it.
            viewHolder = new BarcodeViewHolder(view, activity, customerVisit, callback -> resultCheckin = callback);
        } else if (viewType == TYPE_KAMERA) {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_visit_type_camera_adapter, parent, false);
            viewHolder = new CameraViewHolder(view, activity, customerVisit, tempModel, resultCheckin, callback -> resultCheckin = callback);
        } else if (viewType == TYPE_NFC) {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_visit_type_nfc_adapter, parent, false);
            viewHolder = new NFCViewHolder(view, activity, customerVisit, callback -> resultCheckin = callback);
        } else if (viewType == TYPE_JARAK) {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_visit_type_maps_adapter, parent, false);
            viewHolder = new MapsViewHolder(view, activity, customerVisit, resultCheckin, callback -> resultCheckin = callback, nexmileMapAutoSales);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_visit_type_maps_adapter, parent, false);
            viewHolder = new MapsViewHolder(view, activity, customerVisit, resultCheckin, callback -> resultCheckin = callback, nexmileMapAutoSales);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type number other than 0, 1 or 2 falls through to the map row; for example, 7 yields
        // TYPE_JARAK.
        if (multiVisitArrayList.get(position).getTypeNumber() == TYPE_BARCODE) {
            return TYPE_BARCODE;
        } else if (multiVisitArrayList.get(position).getTypeNumber() == TYPE_KAMERA) {
            return TYPE_KAMERA;
        } else if (multiVisitArrayList.get(position).getTypeNumber() == TYPE_NFC) {
            return TYPE_NFC;
        } else {
            return TYPE_JARAK;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only records holders: the camera and map holders are stored so that later
        // adapter calls reach the one bound most recently.
        if (getItemViewType(position) == TYPE_BARCODE) {
            BarcodeViewHolder barcodeViewHolder = (BarcodeViewHolder) holder;
        } else if (getItemViewType(position) == TYPE_KAMERA) {
            cameraViewHolder = (CameraViewHolder) holder;
        } else if (getItemViewType(position) == TYPE_NFC) {
            NFCViewHolder nfcViewHolder = (NFCViewHolder) holder;
        } else {
            mapsViewHolder = (MapsViewHolder) holder;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled map row drops its markers and shapes and switches to no map tiles, so the
        // reused row starts blank. Rows whose map is not set yet are skipped.
        if (holder instanceof MapsViewHolder && ((MapsViewHolder) holder).map != null) {
            ((MapsViewHolder) holder).map.clear();
            ((MapsViewHolder) holder).map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    @Override
    public int getItemCount() {
        return multiVisitArrayList.size();
    }

    /**
     * Returns the last object a holder callback reported, or the initial empty one if no holder
     * has reported.
     */
    public ResultCheckin getResultCeckin() {
        return resultCheckin;
    }

    public boolean isLocationMocked() {
        // When NullEmptyChecker reports no map holder, the location is treated as not mocked.
        if (NullEmptyChecker.isNullOrEmpty(mapsViewHolder)) {
            return false;
        } else {
            return mapsViewHolder.isLocationMocked();
        }
    }

    /**
     * Delegates to the map holder bound most recently, so a map row must have been bound before
     * this is called.
     */
    public boolean isMapReady() {
        return mapsViewHolder.isMapReady();
    }

    public void removeLocationUpdates() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(mapsViewHolder)) {
            mapsViewHolder.removeLocationUpdates();
        }
    }

    /**
     * Asks the system LocationManager whether the GPS provider is on. It uses the context passed
     * in, not the adapter's activity.
     */
    public boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Meant to run after the camera intent started by CameraViewHolder returns. It forwards to the
     * last bound camera holder, which updates the visit record and reloads its preview.
     */
    public void photoTaken() {
        cameraViewHolder.onResult();
    }
}
