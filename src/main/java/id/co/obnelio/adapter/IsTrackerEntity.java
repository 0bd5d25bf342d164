/*
 * Getters only, all strings: identity fields first, then five free custom fields; the interface
 * sets nothing.
 */
package id.co.obnelio.adapter;

/**
 * A user event handed to the tracker writer by the app.
 */
public interface IsTrackerEntity {
    String getUserId();

    String getAction();

    String getEmailAddress();

    String getPhoneNumber();

    String getCustomField1();

    String getCustomField2();

    String getCustomField3();

    String getCustomField4();

    String getCustomField5();
}
