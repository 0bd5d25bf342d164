package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

/**
 * Outer envelope whose single obnelio_message field holds the content. It is created eagerly, so
 * it is never null after construction.
 */
public class Message {

    private obnelio_message obnelio_message;

    public Message() {
        this.obnelio_message = new obnelio_message();
    }

    public obnelio_message getObnelio_message() {
        return obnelio_message;
    }

    /**
     * Replaces the instance made by the constructor. Passing null makes the getter return null.
     */
    public void setObnelio_Message(obnelio_message obnelio_message) {
        this.obnelio_message = obnelio_message;
    }

    @Override
    public String toString() {
        return "Message{" +
                "obnelio_message=" + obnelio_message +
                '}';
    }
}
