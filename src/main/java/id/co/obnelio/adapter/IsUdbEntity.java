/*
 * Getters only: mostly text, with birth date as a Long and gender as an Integer, boxed so either
 * can be null, and five free custom fields.
 */
package id.co.obnelio.adapter;

/**
 * A user record handed to the UDB writer by the app.
 */
public interface IsUdbEntity {
    String getUserId();

    String getFirstName();

    String getLastName();

    Long getBirthDate();

    String getEmailAddress();

    String getPhoneNumber();

    Integer getGender();

    String getCustomField1();

    String getCustomField2();

    String getCustomField3();

    String getCustomField4();

    String getCustomField5();
}
