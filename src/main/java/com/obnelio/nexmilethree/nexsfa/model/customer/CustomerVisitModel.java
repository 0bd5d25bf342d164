package com.obnelio.nexmilethree.nexsfa.model.customer;

/**
 * The customer being visited, as VisitDao reads it from the customer table for the check-in
 * screen: the "cus" fields hold the customer columns of the same name, target1bulan and actualMtd
 * the month's target and achievement. Values are kept as the text read.
 */
public class CustomerVisitModel {
    private String cusdeviceID;
    private String cussalesmanID;
    private String cusdivisionID;
    private String cuscustomerID;
    private String cuscustomerName;
    private String cusaddress;
    private String cuscityName;
    private String cusphone;
    private String cuslatitude;
    private String cuslongitude;
    private String cusareaName;
    private String cussubareaName;
    private String cuschannelName;
    private String cussubchannelName;
    private String cusgroupName;
    private String cuscategoryName;
    private String cusstoreStatusName;
    private String cusstoreLocationName;
    private String custopName;
    private String cusjumlah_faktur_piutang;
    private String cusjumlah_faktur_sudah_jatuh_tempo;
    private String cussaldo_piutang;
    private String cussaldo_piutang_sudah_jatuh_tempo;
    private String custanggal_jatuh_tempo_berikutnya;
    private String cuscredit_limit;
    private String cusomzet_bulan_lalu;
    private String cusomzet_dua_bulan_lalu;
    private String cusomzet_rata2;
    private String cusjumlah_item_dibeli_bulan_lalu;
    private String cusjumlah_item_dibeli_dua_bulan_lalu;
    private String cusrata2_item_dibeli;
    private String cuskode_barang_paling_banyak_dibeli;
    private String cusrangking_bulan_lalu;
    private String cusrangking_dua_bulan_lalu;
    private String cuscatatan;
    private String cushari_kunjungan;
    private String cussudah_order;
    private String cusomzet_1;
    private String cusomzet_2;
    private String cusomzet_3;
    private String cusomzet_4;
    private String cusomzet_5;
    private String cusomzet_6;
    private String cusomzet_7;
    private String cusomzet_8;
    private String cusomzet_9;
    private String cusomzet_10;
    private String cusomzet_11;
    private String cusomzet_12;
    private String cussubtype;
    private String target1bulan;
    private String actualMtd;

    public String getCusdeviceID() {
        return cusdeviceID;
    }

    public void setCusdeviceID(String cusdeviceID) {
        this.cusdeviceID = cusdeviceID;
    }

    public void setCussalesmanID(String cussalesmanID) {
        this.cussalesmanID = cussalesmanID;
    }

    public void setCusdivisionID(String cusdivisionID) {
        this.cusdivisionID = cusdivisionID;
    }

    public String getCuscustomerID() {
        return cuscustomerID;
    }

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

    public void setCuscityName(String cuscityName) {
        this.cuscityName = cuscityName;
    }

    public void setCusphone(String cusphone) {
        this.cusphone = cusphone;
    }

    public String getCuslatitude() {
        return cuslatitude;
    }

    public void setCuslatitude(String cuslatitude) {
        this.cuslatitude = cuslatitude;
    }

    public String getCuslongitude() {
        return cuslongitude;
    }

    public void setCuslongitude(String cuslongitude) {
        this.cuslongitude = cuslongitude;
    }

    public void setCusareaName(String cusareaName) {
        this.cusareaName = cusareaName;
    }

    public void setCussubareaName(String cussubareaName) {
        this.cussubareaName = cussubareaName;
    }

    public void setCuschannelName(String cuschannelName) {
        this.cuschannelName = cuschannelName;
    }

    public void setCussubchannelName(String cussubchannelName) {
        this.cussubchannelName = cussubchannelName;
    }

    public void setCusgroupName(String cusgroupName) {
        this.cusgroupName = cusgroupName;
    }

    public void setCuscategoryName(String cuscategoryName) {
        this.cuscategoryName = cuscategoryName;
    }

    public void setCusstoreStatusName(String cusstoreStatusName) {
        this.cusstoreStatusName = cusstoreStatusName;
    }

    public void setCusstoreLocationName(String cusstoreLocationName) {
        this.cusstoreLocationName = cusstoreLocationName;
    }

    public void setCustopName(String custopName) {
        this.custopName = custopName;
    }

    public void setCusjumlah_faktur_piutang(String cusjumlah_faktur_piutang) {
        this.cusjumlah_faktur_piutang = cusjumlah_faktur_piutang;
    }

    public void setCusjumlah_faktur_sudah_jatuh_tempo(String cusjumlah_faktur_sudah_jatuh_tempo) {
        this.cusjumlah_faktur_sudah_jatuh_tempo = cusjumlah_faktur_sudah_jatuh_tempo;
    }

    public void setCussaldo_piutang(String cussaldo_piutang) {
        this.cussaldo_piutang = cussaldo_piutang;
    }

    public void setCussaldo_piutang_sudah_jatuh_tempo(String cussaldo_piutang_sudah_jatuh_tempo) {
        this.cussaldo_piutang_sudah_jatuh_tempo = cussaldo_piutang_sudah_jatuh_tempo;
    }

    public void setCustanggal_jatuh_tempo_berikutnya(String custanggal_jatuh_tempo_berikutnya) {
        this.custanggal_jatuh_tempo_berikutnya = custanggal_jatuh_tempo_berikutnya;
    }

    public void setCuscredit_limit(String cuscredit_limit) {
        this.cuscredit_limit = cuscredit_limit;
    }

    public void setCusomzet_bulan_lalu(String cusomzet_bulan_lalu) {
        this.cusomzet_bulan_lalu = cusomzet_bulan_lalu;
    }

    public void setCusomzet_dua_bulan_lalu(String cusomzet_dua_bulan_lalu) {
        this.cusomzet_dua_bulan_lalu = cusomzet_dua_bulan_lalu;
    }

    public void setCusomzet_rata2(String cusomzet_rata2) {
        this.cusomzet_rata2 = cusomzet_rata2;
    }

    public void setCusjumlah_item_dibeli_bulan_lalu(String cusjumlah_item_dibeli_bulan_lalu) {
        this.cusjumlah_item_dibeli_bulan_lalu = cusjumlah_item_dibeli_bulan_lalu;
    }

    public void setCusjumlah_item_dibeli_dua_bulan_lalu(String cusjumlah_item_dibeli_dua_bulan_lalu) {
        this.cusjumlah_item_dibeli_dua_bulan_lalu = cusjumlah_item_dibeli_dua_bulan_lalu;
    }

    public void setCusrata2_item_dibeli(String cusrata2_item_dibeli) {
        this.cusrata2_item_dibeli = cusrata2_item_dibeli;
    }

    public void setCuskode_barang_paling_banyak_dibeli(String cuskode_barang_paling_banyak_dibeli) {
        this.cuskode_barang_paling_banyak_dibeli = cuskode_barang_paling_banyak_dibeli;
    }

    public void setCusrangking_bulan_lalu(String cusrangking_bulan_lalu) {
        this.cusrangking_bulan_lalu = cusrangking_bulan_lalu;
    }

    public void setCusrangking_dua_bulan_lalu(String cusrangking_dua_bulan_lalu) {
        this.cusrangking_dua_bulan_lalu = cusrangking_dua_bulan_lalu;
    }

    public void setCuscatatan(String cuscatatan) {
        this.cuscatatan = cuscatatan;
    }

    public void setCushari_kunjungan(String cushari_kunjungan) {
        this.cushari_kunjungan = cushari_kunjungan;
    }

    public void setCussudah_order(String cussudah_order) {
        this.cussudah_order = cussudah_order;
    }

    public void setCusomzet_1(String cusomzet_1) {
        this.cusomzet_1 = cusomzet_1;
    }

    public void setCusomzet_2(String cusomzet_2) {
        this.cusomzet_2 = cusomzet_2;
    }

    public void setCusomzet_3(String cusomzet_3) {
        this.cusomzet_3 = cusomzet_3;
    }

    public void setCusomzet_4(String cusomzet_4) {
        this.cusomzet_4 = cusomzet_4;
    }

    public void setCusomzet_5(String cusomzet_5) {
        this.cusomzet_5 = cusomzet_5;
    }

    public void setCusomzet_6(String cusomzet_6) {
        this.cusomzet_6 = cusomzet_6;
    }

    public void setCusomzet_7(String cusomzet_7) {
        this.cusomzet_7 = cusomzet_7;
    }

    public void setCusomzet_8(String cusomzet_8) {
        this.cusomzet_8 = cusomzet_8;
    }

    public void setCusomzet_9(String cusomzet_9) {
        this.cusomzet_9 = cusomzet_9;
    }

    public void setCusomzet_10(String cusomzet_10) {
        this.cusomzet_10 = cusomzet_10;
    }

    public void setCusomzet_11(String cusomzet_11) {
        this.cusomzet_11 = cusomzet_11;
    }

    public void setCusomzet_12(String cusomzet_12) {
        this.cusomzet_12 = cusomzet_12;
    }

    public String getCussubtype() {
        return cussubtype;
    }

    public void setCussubtype(String cussubtype) {
        this.cussubtype = cussubtype;
    }

    public void setTarget1bulan(String target1bulan) {
        this.target1bulan = target1bulan;
    }

    public void setActualMtd(String actualMtd) {
        this.actualMtd = actualMtd;
    }
}
