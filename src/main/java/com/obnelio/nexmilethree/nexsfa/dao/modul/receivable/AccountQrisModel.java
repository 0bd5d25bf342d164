/*
 * Mutable holder for one QR payment account: merchant and terminal identifiers, token IDs, client
 * ID and secret, password, key pass, bank, merchant name, alias and status. Every field is a
 * String set and read through plain accessors with no validation or conversion, so nulls and empty
 * strings pass through unchanged.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

public class AccountQrisModel {


    /**
     * keyPass, password and clientSecret are stored and returned exactly as given, with no masking
     * or encoding in this class.
     */
    private String keyPass;
    private String merchantID;
    private String alias;
    private String status;
    private String qrName;
    private String password;
    private String merchantName;
    private String bank;
    private String tokenRequestorID;
    private String terminalID;
    private String tokenID;
    private String clientID;
    private String tokenHolderID;
    private String clientSecret;

    /**
     * Sets only qrName; all other fields stay null until their setters are called.
     */
    public AccountQrisModel(String qrName){
        this.qrName = qrName;
    }

    /**
     * Leaves every field null, including qrName.
     */
    public AccountQrisModel(){

    }

    public void setTokenHolderID(String tokenHolderID){
        this.tokenHolderID = tokenHolderID;
    }

    public String getTokenHolderID(){
        return tokenHolderID;
    }

    public void setClientID(String clientID){
        this.clientID = clientID;
    }

    public String getClientID(){
        return clientID;
    }

    public void setTokenID(String tokenID){
        this.tokenID = tokenID;
    }

    public String getTokenID(){
        return tokenID;
    }

    public void setTerminalID(String terminalID){
        this.terminalID = terminalID;
    }

    public String getTerminalID(){
        return terminalID;
    }

    public void setTokenRequestorID(String tokenRequestorID){
        this.tokenRequestorID = tokenRequestorID;
    }

    public String getTokenRequestorID(){
        return tokenRequestorID;
    }

    public void setMerchantName(String merchantName){
        this.merchantName = merchantName;
    }

    public String getMerchantName(){
        return merchantName;
    }

    public void setBank(String bank){
        this.bank = bank;
    }

    public String getBank(){
        return bank;
    }

    public void setPassword(String password){
        this.password = password;
    }

    public String getPassword(){
        return password;
    }

    public void setQrName(String qrName){
        this.qrName = qrName;
    }

    /**
     * Returns the constructor's qrName unless setQrName has replaced it.
     */
    public String getQrName(){
        return qrName;
    }

    public void setKeyPass(String keyPass){
        this.keyPass = keyPass;
    }

    public String getKeyPass(){
        return keyPass;
    }

    public void setMerchantID(String merchantID){
        this.merchantID = merchantID;
    }

    public String getMerchantID(){
        return merchantID;
    }

    public void setAlias(String alias){
        this.alias = alias;
    }

    public String getAlias(){
        return alias;
    }

    public void setClientSecret(String clientSecret){
        this.clientSecret = clientSecret;
    }

    public String getClientSecret(){
        return clientSecret;
    }

    public void setStatus(String status){
        this.status = status;
    }

    /**
     * status is free text here; no set of allowed values is checked.
     */
    public String getStatus(){
        return status;
    }

}
