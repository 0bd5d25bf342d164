/*
 * Pairs a validation name with a checked flag; the only constructor needs both values, and the
 * setters overwrite them without any checks, so a null name is kept as given.
 */
package com.obnelio.nexmilethree.nexsfa.model.validate;

public class ValidateModel {
    String validateName;
    boolean isCheck;

    public ValidateModel(String validateName, boolean isCheck) {
        this.validateName = validateName;
        this.isCheck = isCheck;
    }

    public String getValidateName() {
        return validateName;
    }

    public void setValidateName(String validateName) {
        this.validateName = validateName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
