/*
 * Holds one customer's record as 52 String fields, each with a getter and setter that read or
 * overwrite it without conversion or checks. Three constructors fill different subsets: none, only
 * the ID and coordinates, or the 50 fields other than target1bulan and actualMtd, which only their
 * setters can set. Any field a constructor skips stays null until its setter runs, so readers must
 * null-check. Numbers and coordinates are kept as text, so any arithmetic needs parsing by the
 * caller.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

public class CustomerCheckInOutModel {
    /**
     * Fields have package access, so classes in this package can read or write them directly and
     * bypass the setters.
     */
    String cusdeviceID;
    String cussalesmanID;
    String cusdivisionID;
    String cuscustomerID;
    String cuscustomerName;
    String cusaddress;
    String cuscityName;
    String cusphone;
    /**
     * Latitude and longitude are plain strings with no range or format check. A blank or
     * non-numeric value is stored as given and only fails when a caller parses it.
     */
    String cuslatitude;
    String cuslongitude;
    String cusareaName;
    String cussubareaName;
    String cuschannelName;
    String cussubchannelName;
    String cusgroupName;
    String cuscategoryName;
    String cusstoreStatusName;
    String cusstoreLocationName;
    String custopName;
    String cusjumlah_faktur_piutang;
    String cusjumlah_faktur_sudah_jatuh_tempo;
    String cussaldo_piutang;
    String cussaldo_piutang_sudah_jatuh_tempo;
    String custanggal_jatuh_tempo_berikutnya;
    /**
     * Kept as text like every other amount here, so comparing two values as strings orders them by
     * characters, not by size. For example, "900" sorts after "1000".
     */
    String cuscredit_limit;
    String cusomzet_bulan_lalu;
    String cusomzet_dua_bulan_lalu;
    String cusomzet_rata2;
    String cusjumlah_item_dibeli_bulan_lalu;
    String cusjumlah_item_dibeli_dua_bulan_lalu;
    String cusrata2_item_dibeli;
    String cuskode_barang_paling_banyak_dibeli;
    String cusrangking_bulan_lalu;
    String cusrangking_dua_bulan_lalu;
    String cuscatatan;
    String cushari_kunjungan;
    String cussudah_order;
    /**
     * The twelve numbered fields are separate members rather than an array, so code that loops
     * over them must call each getter by name.
     */
    String cusomzet_1;
    String cusomzet_2;
    String cusomzet_3;
    String cusomzet_4;
    String cusomzet_5;
    String cusomzet_6;
    String cusomzet_7;
    String cusomzet_8;
    String cusomzet_9;
    String cusomzet_10;
    String cusomzet_11;
    String cusomzet_12;
    String cussubtype;
    /**
     * target1bulan and actualMtd appear in no constructor. Every instance starts with both null,
     * and only setTarget1bulan and setActualMtd can fill them.
     */
    String target1bulan;
    String actualMtd;

    /**
     * Leaves all 52 fields null. It suits code that fills the object through setters one by one.
     */
    public CustomerCheckInOutModel() {

    }

    /**
     * Sets only the customer ID and the two coordinates. The other 49 fields stay null, so this
     * form only supports code that reads those three.
     */
    public CustomerCheckInOutModel(String cuscustomerID, String cuslatitude, String cuslongitude) {
        this.cuscustomerID = cuscustomerID;
        this.cuslatitude = cuslatitude;
        this.cuslongitude = cuslongitude;
    }

    /**
     * Takes 50 String parameters by position. Because all share one type, swapping two arguments,
     * such as latitude and longitude or two numbered cusomzet values, still compiles and silently
     * stores each value in the wrong field.
     */
    public CustomerCheckInOutModel(String cusdeviceID, String cussalesmanID, String cusdivisionID, String cuscustomerID, String cuscustomerName, String cusaddress, String cuscityName, String cusphone, String cuslatitude, String cuslongitude, String cusareaName, String cussubareaName, String cuschannelName, String cussubchannelName, String cusgroupName, String cuscategoryName, String cusstoreStatusName, String cusstoreLocationName, String custopName, String cusjumlah_faktur_piutang, String cusjumlah_faktur_sudah_jatuh_tempo, String cussaldo_piutang, String cussaldo_piutang_sudah_jatuh_tempo, String custanggal_jatuh_tempo_berikutnya, String cuscredit_limit, String cusomzet_bulan_lalu, String cusomzet_dua_bulan_lalu, String cusomzet_rata2, String cusjumlah_item_dibeli_bulan_lalu, String cusjumlah_item_dibeli_dua_bulan_lalu, String cusrata2_item_dibeli, String cuskode_barang_paling_banyak_dibeli, String cusrangking_bulan_lalu, String cusrangking_dua_bulan_lalu, String cuscatatan, String cushari_kunjungan, String cussudah_order, String cusomzet_1,String cusomzet_2,String cusomzet_3,String cusomzet_4,String cusomzet_5,String cusomzet_6,String cusomzet_7,String cusomzet_8,String cusomzet_9,String cusomzet_10,String cusomzet_11,String cusomzet_12,String cussubtype) {
        // Each parameter goes to the field of the same name, in declaration order. A parameter
        // added or reordered in the signature needs a matching line here, or its field stays null.
        this.cusdeviceID = cusdeviceID;
        this.cussalesmanID = cussalesmanID;
        this.cusdivisionID = cusdivisionID;
        this.cuscustomerID = cuscustomerID;
        this.cuscustomerName = cuscustomerName;
        this.cusaddress = cusaddress;
        this.cuscityName = cuscityName;
        this.cusphone = cusphone;
        // Coordinates are copied as received. The same null or blank caveat as in the
        // three-argument constructor applies.
        this.cuslatitude = cuslatitude;
        this.cuslongitude = cuslongitude;
        this.cusareaName = cusareaName;
        this.cussubareaName = cussubareaName;
        this.cuschannelName = cuschannelName;
        this.cussubchannelName = cussubchannelName;
        this.cusgroupName = cusgroupName;
        this.cuscategoryName = cuscategoryName;
        this.cusstoreStatusName = cusstoreStatusName;
        this.cusstoreLocationName = cusstoreLocationName;
        this.custopName = custopName;
        this.cusjumlah_faktur_piutang = cusjumlah_faktur_piutang;
        this.cusjumlah_faktur_sudah_jatuh_tempo = cusjumlah_faktur_sudah_jatuh_tempo;
        this.cussaldo_piutang = cussaldo_piutang;
        this.cussaldo_piutang_sudah_jatuh_tempo = cussaldo_piutang_sudah_jatuh_tempo;
        this.custanggal_jatuh_tempo_berikutnya = custanggal_jatuh_tempo_berikutnya;
        this.cuscredit_limit = cuscredit_limit;
        this.cusomzet_bulan_lalu = cusomzet_bulan_lalu;
        this.cusomzet_dua_bulan_lalu = cusomzet_dua_bulan_lalu;
        this.cusomzet_rata2 = cusomzet_rata2;
        this.cusjumlah_item_dibeli_bulan_lalu = cusjumlah_item_dibeli_bulan_lalu;
        this.cusjumlah_item_dibeli_dua_bulan_lalu = cusjumlah_item_dibeli_dua_bulan_lalu;
        this.cusrata2_item_dibeli = cusrata2_item_dibeli;
        this.cuskode_barang_paling_banyak_dibeli = cuskode_barang_paling_banyak_dibeli;
        this.cusrangking_bulan_lalu = cusrangking_bulan_lalu;
        this.cusrangking_dua_bulan_lalu = cusrangking_dua_bulan_lalu;
        this.cuscatatan = cuscatatan;
        this.cushari_kunjungan = cushari_kunjungan;
        this.cussudah_order = cussudah_order;
        // The twelve numbered values map one-to-one by number; argument position alone decides
        // which field receives which value.
        this.cusomzet_1 = cusomzet_1;
        this.cusomzet_2 = cusomzet_2;
        this.cusomzet_3 = cusomzet_3;
        this.cusomzet_4 = cusomzet_4;
        this.cusomzet_5 = cusomzet_5;
        this.cusomzet_6 = cusomzet_6;
        this.cusomzet_7 = cusomzet_7;
        this.cusomzet_8 = cusomzet_8;
        this.cusomzet_9 = cusomzet_9;
        this.cusomzet_10 = cusomzet_10;
        this.cusomzet_11 = cusomzet_11;
        this.cusomzet_12 = cusomzet_12;
        // The last assignment; target1bulan and actualMtd are left null on purpose by this
        // constructor.
        this.cussubtype = cussubtype;
    }


    /**
     * The getters return the stored reference unchanged, so a value never set returns null rather
     * than an empty string.
     */
    public String getCusdeviceID() {
        return cusdeviceID;
    }

    public void setCusdeviceID(String cusdeviceID) {
        this.cusdeviceID = cusdeviceID;
    }

    public String getCussalesmanID() {
        return cussalesmanID;
    }

    public void setCussalesmanID(String cussalesmanID) {
        this.cussalesmanID = cussalesmanID;
    }

    public String getCusdivisionID() {
        return cusdivisionID;
    }

    public void setCusdivisionID(String cusdivisionID) {
        this.cusdivisionID = cusdivisionID;
    }

    /**
     * The customer ID is the one value set by both non-empty constructors. It is null only after
     * the no-argument constructor until setCuscustomerID runs.
     */
    public String getCuscustomerID() {
        return cuscustomerID;
    }

    /**
     * There is no uniqueness or blank check, so two objects can carry the same ID, and an empty
     * string is accepted.
     */
    public void setCuscustomerID(String cuscustomerID) {
        this.cuscustomerID = cuscustomerID;
    }

    public String getCuscustomerName() {
        return cuscustomerName;
    }

    public void setCuscustomerName(String cuscustomerName) {
        this.cuscustomerName = cuscustomerName;
    }

    public String getCusaddress() {
        return cusaddress;
    }

    public void setCusaddress(String cusaddress) {
        this.cusaddress = cusaddress;
    }

    public String getCuscityName() {
        return cuscityName;
    }

    public void setCuscityName(String cuscityName) {
        this.cuscityName = cuscityName;
    }

    public String getCusphone() {
        return cusphone;
    }

    public void setCusphone(String cusphone) {
        this.cusphone = cusphone;
    }

    /**
     * Returns text that a map or distance calculation must parse itself. After the no-argument
     * constructor it returns null.
     */
    public String getCuslatitude() {
        return cuslatitude;
    }

    /**
     * Overwrites the stored value with any string, including null, so a later parse can fail where
     * it was valid before.
     */
    public void setCuslatitude(String cuslatitude) {
        this.cuslatitude = cuslatitude;
    }

    /**
     * Same behaviour as getCuslatitude: raw text, null if never set.
     */
    public String getCuslongitude() {
        return cuslongitude;
    }

    public void setCuslongitude(String cuslongitude) {
        this.cuslongitude = cuslongitude;
    }

    public String getCusareaName() {
        return cusareaName;
    }

    public void setCusareaName(String cusareaName) {
        this.cusareaName = cusareaName;
    }

    public String getCussubareaName() {
        return cussubareaName;
    }

    public void setCussubareaName(String cussubareaName) {
        this.cussubareaName = cussubareaName;
    }

    public String getCuschannelName() {
        return cuschannelName;
    }

    public void setCuschannelName(String cuschannelName) {
        this.cuschannelName = cuschannelName;
    }

    public String getCussubchannelName() {
        return cussubchannelName;
    }

    public void setCussubchannelName(String cussubchannelName) {
        this.cussubchannelName = cussubchannelName;
    }

    public String getCusgroupName() {
        return cusgroupName;
    }

    public void setCusgroupName(String cusgroupName) {
        this.cusgroupName = cusgroupName;
    }

    public String getCuscategoryName() {
        return cuscategoryName;
    }

    public void setCuscategoryName(String cuscategoryName) {
        this.cuscategoryName = cuscategoryName;
    }

    public String getCusstoreStatusName() {
        return cusstoreStatusName;
    }

    public void setCusstoreStatusName(String cusstoreStatusName) {
        this.cusstoreStatusName = cusstoreStatusName;
    }

    public String getCusstoreLocationName() {
        return cusstoreLocationName;
    }

    public void setCusstoreLocationName(String cusstoreLocationName) {
        this.cusstoreLocationName = cusstoreLocationName;
    }

    public String getCustopName() {
        return custopName;
    }

    public void setCustopName(String custopName) {
        this.custopName = custopName;
    }

    /**
     * Counts and balances in this block come back as strings. A caller summing them must parse
     * each one and handle null or non-numeric text.
     */
    public String getCusjumlah_faktur_piutang() {
        return cusjumlah_faktur_piutang;
    }

    public void setCusjumlah_faktur_piutang(String cusjumlah_faktur_piutang) {
        this.cusjumlah_faktur_piutang = cusjumlah_faktur_piutang;
    }

    public String getCusjumlah_faktur_sudah_jatuh_tempo() {
        return cusjumlah_faktur_sudah_jatuh_tempo;
    }

    public void setCusjumlah_faktur_sudah_jatuh_tempo(String cusjumlah_faktur_sudah_jatuh_tempo) {
        this.cusjumlah_faktur_sudah_jatuh_tempo = cusjumlah_faktur_sudah_jatuh_tempo;
    }

    public String getCussaldo_piutang() {
        return cussaldo_piutang;
    }

    public void setCussaldo_piutang(String cussaldo_piutang) {
        this.cussaldo_piutang = cussaldo_piutang;
    }

    public String getCussaldo_piutang_sudah_jatuh_tempo() {
        return cussaldo_piutang_sudah_jatuh_tempo;
    }

    public void setCussaldo_piutang_sudah_jatuh_tempo(String cussaldo_piutang_sudah_jatuh_tempo) {
        this.cussaldo_piutang_sudah_jatuh_tempo = cussaldo_piutang_sudah_jatuh_tempo;
    }

    /**
     * The value is stored as text and never turned into a date. Formatting and comparison depend
     * wholly on what the caller passed in.
     */
    public String getCustanggal_jatuh_tempo_berikutnya() {
        return custanggal_jatuh_tempo_berikutnya;
    }

    public void setCustanggal_jatuh_tempo_berikutnya(String custanggal_jatuh_tempo_berikutnya) {
        this.custanggal_jatuh_tempo_berikutnya = custanggal_jatuh_tempo_berikutnya;
    }

    /**
     * Returns the stored text unchanged; any check against an amount must first parse both values
     * with the same numeric rules.
     */
    public String getCuscredit_limit() {
        return cuscredit_limit;
    }

    public void setCuscredit_limit(String cuscredit_limit) {
        this.cuscredit_limit = cuscredit_limit;
    }

    public String getCusomzet_bulan_lalu() {
        return cusomzet_bulan_lalu;
    }

    public void setCusomzet_bulan_lalu(String cusomzet_bulan_lalu) {
        this.cusomzet_bulan_lalu = cusomzet_bulan_lalu;
    }

    public String getCusomzet_dua_bulan_lalu() {
        return cusomzet_dua_bulan_lalu;
    }

    public void setCusomzet_dua_bulan_lalu(String cusomzet_dua_bulan_lalu) {
        this.cusomzet_dua_bulan_lalu = cusomzet_dua_bulan_lalu;
    }

    /**
     * No value is computed here. Whatever the caller supplied is returned, even if it disagrees
     * with the related monthly fields.
     */
    public String getCusomzet_rata2() {
        return cusomzet_rata2;
    }

    public void setCusomzet_rata2(String cusomzet_rata2) {
        this.cusomzet_rata2 = cusomzet_rata2;
    }

    public String getCusjumlah_item_dibeli_bulan_lalu() {
        return cusjumlah_item_dibeli_bulan_lalu;
    }

    public void setCusjumlah_item_dibeli_bulan_lalu(String cusjumlah_item_dibeli_bulan_lalu) {
        this.cusjumlah_item_dibeli_bulan_lalu = cusjumlah_item_dibeli_bulan_lalu;
    }

    public String getCusjumlah_item_dibeli_dua_bulan_lalu() {
        return cusjumlah_item_dibeli_dua_bulan_lalu;
    }

    public void setCusjumlah_item_dibeli_dua_bulan_lalu(String cusjumlah_item_dibeli_dua_bulan_lalu) {
        this.cusjumlah_item_dibeli_dua_bulan_lalu = cusjumlah_item_dibeli_dua_bulan_lalu;
    }

    /**
     * Like the other stored figures, this is not derived from the neighbouring item-count fields;
     * it is only what was set.
     */
    public String getCusrata2_item_dibeli() {
        return cusrata2_item_dibeli;
    }

    public void setCusrata2_item_dibeli(String cusrata2_item_dibeli) {
        this.cusrata2_item_dibeli = cusrata2_item_dibeli;
    }

    public String getCuskode_barang_paling_banyak_dibeli() {
        return cuskode_barang_paling_banyak_dibeli;
    }

    public void setCuskode_barang_paling_banyak_dibeli(String cuskode_barang_paling_banyak_dibeli) {
        this.cuskode_barang_paling_banyak_dibeli = cuskode_barang_paling_banyak_dibeli;
    }

    public String getCusrangking_bulan_lalu() {
        return cusrangking_bulan_lalu;
    }

    public void setCusrangking_bulan_lalu(String cusrangking_bulan_lalu) {
        this.cusrangking_bulan_lalu = cusrangking_bulan_lalu;
    }

    public String getCusrangking_dua_bulan_lalu() {
        return cusrangking_dua_bulan_lalu;
    }

    public void setCusrangking_dua_bulan_lalu(String cusrangking_dua_bulan_lalu) {
        this.cusrangking_dua_bulan_lalu = cusrangking_dua_bulan_lalu;
    }

    public String getCuscatatan() {
        return cuscatatan;
    }

    public void setCuscatatan(String cuscatatan) {
        this.cuscatatan = cuscatatan;
    }

    public String getCushari_kunjungan() {
        return cushari_kunjungan;
    }

    public void setCushari_kunjungan(String cushari_kunjungan) {
        this.cushari_kunjungan = cushari_kunjungan;
    }

    /**
     * Stored as a String, not a boolean. The caller decides what text counts as true, and null
     * means the field was never set.
     */
    public String getCussudah_order() {
        return cussudah_order;
    }

    public void setCussudah_order(String cussudah_order) {
        this.cussudah_order = cussudah_order;
    }

    /**
     * Getters for the twelve numbered values follow the same pattern and differ only by suffix.
     * Each returns null if its field was left unset.
     */
    public String getCusomzet_1() {
        return cusomzet_1;
    }

    /**
     * Setters for the numbered values overwrite one field each. Nothing keeps the twelve
     * consistent with each other or with the monthly summary fields.
     */
    public void setCusomzet_1(String cusomzet_1) {
        this.cusomzet_1 = cusomzet_1;
    }

    public String getCusomzet_2() {
        return cusomzet_2;
    }

    public void setCusomzet_2(String cusomzet_2) {
        this.cusomzet_2 = cusomzet_2;
    }

    public String getCusomzet_3() {
        return cusomzet_3;
    }

    public void setCusomzet_3(String cusomzet_3) {
        this.cusomzet_3 = cusomzet_3;
    }

    public String getCusomzet_4() {
        return cusomzet_4;
    }

    public void setCusomzet_4(String cusomzet_4) {
        this.cusomzet_4 = cusomzet_4;
    }

    public String getCusomzet_5() {
        return cusomzet_5;
    }

    public void setCusomzet_5(String cusomzet_5) {
        this.cusomzet_5 = cusomzet_5;
    }

    public String getCusomzet_6() {
        return cusomzet_6;
    }

    public void setCusomzet_6(String cusomzet_6) {
        this.cusomzet_6 = cusomzet_6;
    }

    public String getCusomzet_7() {
        return cusomzet_7;
    }

    public void setCusomzet_7(String cusomzet_7) {
        this.cusomzet_7 = cusomzet_7;
    }

    public String getCusomzet_8() {
        return cusomzet_8;
    }

    public void setCusomzet_8(String cusomzet_8) {
        this.cusomzet_8 = cusomzet_8;
    }

    public String getCusomzet_9() {
        return cusomzet_9;
    }

    public void setCusomzet_9(String cusomzet_9) {
        this.cusomzet_9 = cusomzet_9;
    }

    public String getCusomzet_10() {
        return cusomzet_10;
    }

    public void setCusomzet_10(String cusomzet_10) {
        this.cusomzet_10 = cusomzet_10;
    }

    public String getCusomzet_11() {
        return cusomzet_11;
    }

    public void setCusomzet_11(String cusomzet_11) {
        this.cusomzet_11 = cusomzet_11;
    }

    /**
     * The last numbered value. No wraparound links index 12 back to index 1 in this class.
     */
    public String getCusomzet_12() {
        return cusomzet_12;
    }

    public void setCusomzet_12(String cusomzet_12) {
        this.cusomzet_12 = cusomzet_12;
    }

    /**
     * Set by the 50-argument constructor as its last parameter; null after the other two
     * constructors.
     */
    public String getCussubtype() {
        return cussubtype;
    }

    public void setCussubtype(String cussubtype) {
        this.cussubtype = cussubtype;
    }

    /**
     * Only setTarget1bulan fills this field, so a freshly built object always returns null here.
     */
    public String getTarget1bulan() {
        return target1bulan;
    }

    /**
     * Accepts any string or null with no check. It is the only way to populate this field.
     */
    public void setTarget1bulan(String target1bulan) {
        this.target1bulan = target1bulan;
    }

    /**
     * Like target1bulan, this is outside every constructor and returns null until its setter is
     * called.
     */
    public String getActualMtd() {
        return actualMtd;
    }

    /**
     * Overwrites the value without checks. Any relationship to target1bulan is left for the caller
     * to work out.
     */
    public void setActualMtd(String actualMtd) {
        this.actualMtd = actualMtd;
    }
}
