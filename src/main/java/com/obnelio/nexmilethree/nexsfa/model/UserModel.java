/*
 * Mutable credential holder whose getters return exactly what the last setter stored; setters do
 * no checks, so a null passed in replaces the starting value.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * A row of tbl_user2: user name, password (AES-encrypted when isencrypt is 'Y') and level
 * (1 and 2 administrators, 3 the registered salesman). Fields start empty, not null.
 */
public class UserModel {
    private String userName = "";
    private String userPassword = "";
    /**
     * The level is text, so testing for the salesman level means comparing with "3", not with the
     * number 3.
     */
    private String userLevel = "";

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
