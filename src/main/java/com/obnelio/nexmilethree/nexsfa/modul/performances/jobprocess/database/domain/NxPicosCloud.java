/*
 * Holds one visit record for upload. The constructor copies its eighteen string arguments into
 * fields in the order they are declared, and nothing in the class reads or changes them
 * afterwards. The field names themselves are therefore the keys a serializer emits, and renaming a
 * field renames that key.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

/**
 * One PICOS visit record (six scanned codes and six photos) as it is sent to the cloud server;
 * Gson writes its fields into the upload body.
 */
public class NxPicosCloud {
    private String companyID;
    private String branchID;
    private String salesmanID;
    private String customerID;
    private String timeActivity;
    /**
     * qr1 to qr6 are six separate slots rather than an array, so the position of each argument in
     * the constructor alone decides which slot it fills.
     */
    private String qr1;
    private String qr2;
    private String qr3;
    private String qr4;
    private String qr5;
    private String qr6;
    /**
     * foto1 to foto6 follow the same rule as the qr slots, and photo n is kept apart from code n.
     */
    private String foto1;
    private String foto2;
    private String foto3;
    private String foto4;
    private String foto5;
    private String foto6;
    private String status;

    /**
     * Every parameter is a String, so two swapped arguments at a call site still compile and go
     * unnoticed; keep the call order exactly as declared.
     */
    public NxPicosCloud(String companyID, String branchID, String salesmanID, String customerID, String timeActivity, String qr1, String qr2, String qr3, String qr4, String qr5, String qr6, String foto1, String foto2, String foto3, String foto4, String foto5, String foto6, String status) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.timeActivity = timeActivity;
        this.qr1 = qr1;
        this.qr2 = qr2;
        this.qr3 = qr3;
        this.qr4 = qr4;
        this.qr5 = qr5;
        this.qr6 = qr6;
        this.foto1 = foto1;
        this.foto2 = foto2;
        this.foto3 = foto3;
        this.foto4 = foto4;
        this.foto5 = foto5;
        this.foto6 = foto6;
        this.status = status;
    }
}
