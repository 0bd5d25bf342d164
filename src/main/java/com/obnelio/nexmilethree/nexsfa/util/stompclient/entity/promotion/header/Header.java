/*
 * Holds the header fields of a promotion message as plain strings plus an Action, and checks them
 * in one pass with Validate. Validate first asks the Action for its own verdict and inspects the
 * header fields only when that verdict is "OK", so an Action error always takes precedence over a
 * missing header field. Otherwise every header field must be neither null nor empty, and the first
 * one that fails names the error code returned.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.header;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Action;

public class Header {
    private String message_id;
    private String user_id;
    private String password;
    private String version;
    private String principal_id;
    private String timestamp;
    /**
     * Starts as a fresh Action rather than null, so Validate can call action.Validate() on a
     * header built without ever calling setAction; passing null to setAction makes Validate throw
     * NullPointerException.
     */
    private Action action = new Action();

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(String principal_id) {
        this.principal_id = principal_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Returns "OK" or the first error code found. Fields are checked in a fixed order: message_id,
     * password, user_id, principal_id, timestamp, version. So a header missing both password and
     * version yields only PASSWORD_EMPTY. Null and "" count alike as missing, but a value of " "
     * passes.
     */
    public String Validate() {
        String flag = this.action.Validate();
        if (flag.equals("OK")) {
            if (this.message_id == null || this.message_id.equals("")) {
                flag = "MESSAGE_ID_EMPTY";
            } else if (this.password == null || this.password.equals("")) {
                flag = "PASSWORD_EMPTY";
            } else if (this.user_id == null || this.user_id.equals("")) {
                flag = "USER_ID_EMPTY";
            } else if (this.principal_id == null || this.principal_id.equals("")) {
                flag = "PRINCIPAL_ID_EMPTY";
            } else if (this.timestamp == null || this.timestamp.equals("")) {
                flag = "TIMPESTAMP_EMPTY";
            } else if (this.version == null || this.version.equals("")) {
                flag = "VERSION_EMPTY";
            }
        }
        return flag;
    }

    @Override
    public String toString() {
        return "Header{" + "message_id=" + message_id + ", user_id=" + user_id + ", password=" + password + ", version=" + version + ", principal_id=" + principal_id + ", timestamp=" + timestamp + ", action=" + action + '}';
    }

}
