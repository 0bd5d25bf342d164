/*
 * Holds a class name and a type name as a mutable pair, and Validate reports the first missing one
 * as a status string.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

public class Action {

    private String class_name;
    private String type_name;

    public Action(){

    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Checks class_name first, so when both are null or empty the result is CLASS_EMPTY, never
     * TYPE_EMPTY; a value made only of spaces counts as present.
     */
    public String Validate(){
        if ((class_name == null) || (class_name.equals(""))){
            return "CLASS_EMPTY";
        }

        if ((type_name == null) || (type_name.equals(""))){
            return "TYPE_EMPTY";
        }

        return "OK";
    }

    @Override
    public String toString() {
        return "Action{" +
                "class_name=" + class_name +
                ", type_name=" + type_name +
                '}';
    }
}
