/*
 * Mutable record of a check-in's outcome. It holds whether the map step blocks check-in, whether
 * the location was mocked, the store and salesperson coordinates, and whether a photo or barcode
 * was captured.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype;

/**
 * Fields are package-private, so code in this package can read or set them directly. A new
 * instance starts with every flag false and every coordinate at 0.0.
 */
public class ResultCheckin {
    boolean isMapsCannotCheckin;
    boolean isMockLocation;
    double latitudeStore;
    double longitudeStore;
    double latitudeSales;
    double longitudeSales;
    /**
     * CameraViewHolder sets this to true when the visit's photo decodes. Nothing in this class
     * resets it.
     */
    boolean isPhoto;
    boolean isBarcode;

    public ResultCheckin() {
    }

    public boolean isMapsCannotCheckin() {
        return isMapsCannotCheckin;
    }

    public void setMapsCannotCheckin(boolean mapsCannotCheckin) {
        isMapsCannotCheckin = mapsCannotCheckin;
    }

    public boolean isMockLocation() {
        return isMockLocation;
    }

    public void setMockLocation(boolean mockLocation) {
        isMockLocation = mockLocation;
    }

    public double getLatitudeStore() {
        return latitudeStore;
    }

    public void setLatitudeStore(double latitudeStore) {
        this.latitudeStore = latitudeStore;
    }

    public double getLongitudeStore() {
        return longitudeStore;
    }

    public void setLongitudeStore(double longitudeStore) {
        this.longitudeStore = longitudeStore;
    }

    public double getLatitudeSales() {
        return latitudeSales;
    }

    public void setLatitudeSales(double latitudeSales) {
        this.latitudeSales = latitudeSales;
    }

    public double getLongitudeSales() {
        return longitudeSales;
    }

    public void setLongitudeSales(double longitudeSales) {
        this.longitudeSales = longitudeSales;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    public boolean isBarcode() {
        return isBarcode;
    }

    public void setBarcode(boolean barcode) {
        isBarcode = barcode;
    }
}
