/*
 * Carries registration and login form values as an Android Parcelable, so an instance can be
 * written to a Parcel and rebuilt from it. writeToParcel writes all eleven String fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them in that same order.
 * The two value constructors fill different subsets: one sets the username and registerID group,
 * the other sets the auth user, client type, user id, password and flag group. Fields a
 * constructor skips stay null and still go through the parcel as null.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterFormModel implements Parcelable {

    private String username;
    private String companyID;
    private String branchID;
    private String salesmanID;
    private String email;
    private String registerID;

    private String authuserID;
    private String clienttype;
    private String userid;
    private String password;
    private String usingnextrac2;

    /**
     * Leaves authuserID, clienttype, userid, password and usingnextrac2 null.
     */
    public RegisterFormModel(String username, String companyID, String branchID, String salesmanID, String email, String registerID) {
        this.username = username;
        this.companyID = companyID;
        this.branchID = branchID;
        this.salesmanID = salesmanID;
        this.email = email;
        this.registerID = registerID;
    }

    /**
     * Leaves username and registerID null; companyID, branchID, salesmanID and email are the
     * fields both constructors set.
     */
    public RegisterFormModel(String companyID, String branchID, String salesmanID, String email,
                             String authuserID, String clienttype, String userid, String password,
                             String usingnextrac2) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.salesmanID = salesmanID;
        this.email = email;
        this.authuserID = authuserID;
        this.clienttype = clienttype;
        this.userid = userid;
        this.password = password;
        this.usingnextrac2 = usingnextrac2;
    }

    /**
     * Reads back the fields that writeToParcel writes, in the same order.
     */
    protected RegisterFormModel(Parcel in) {
        username = in.readString();
        companyID = in.readString();
        branchID = in.readString();
        salesmanID = in.readString();
        email = in.readString();
        registerID = in.readString();
        authuserID = in.readString();
        clienttype = in.readString();
        userid = in.readString();
        password = in.readString();
        usingnextrac2 = in.readString();
    }

    /**
     * Android looks for a static field with exactly the name CREATOR to rebuild instances.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<RegisterFormModel> CREATOR = new Creator<RegisterFormModel>() {
        @Override
        public RegisterFormModel createFromParcel(Parcel in) {
            return new RegisterFormModel(in);
        }

        @Override
        public RegisterFormModel[] newArray(int size) {
            return new RegisterFormModel[size];
        }
    };

    /**
     * Leaves all eleven fields null so they can be set one by one.
     */
    public RegisterFormModel(){}

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegisterID() {
        return registerID;
    }

    public void setRegisterID(String registerID) {
        this.registerID = registerID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written, and nothing in the parcel is a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read by position, so this order is the format. Adding or moving a
        // write needs the same change in the Parcel constructor; otherwise a value written as
        // email, for example, would be read into registerID and every later field would shift.
        dest.writeString(username);
        dest.writeString(companyID);
        dest.writeString(branchID);
        dest.writeString(salesmanID);
        dest.writeString(email);
        dest.writeString(registerID);
        dest.writeString(authuserID);
        dest.writeString(clienttype);
        dest.writeString(userid);
        dest.writeString(password);
        dest.writeString(usingnextrac2);
    }

    public String getAuthuserID() {
        return authuserID;
    }

    public void setAuthuserID(String authuserID) {
        this.authuserID = authuserID;
    }

    public String getClienttype() {
        return clienttype;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * usingnextrac2 is a String, not a boolean, so its text is stored and sent through the parcel
     * exactly as given.
     */
    public String getUsingnextrac2() {
        return usingnextrac2;
    }

    public void setUsingnextrac2(String usingnextrac2) {
        this.usingnextrac2 = usingnextrac2;
    }
}
