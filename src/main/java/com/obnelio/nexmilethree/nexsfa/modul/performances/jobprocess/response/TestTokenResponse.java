/*
 * Plain holder for the server details returned by a token test: a server address, two generic
 * fields, a message and a server name, each a String with a getter and setter. Unlike the other
 * response types, it does not implement BaseResponse, so it has no JSON conversion of its own.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

public class TestTokenResponse {

    /**
     * These fields have package access, so classes in this package can read or write them directly
     * without the setters.
     */
    String ipAddressServer;
    String field1;
    String field2;
    String messageResponse;
    String serverName;

    public TestTokenResponse() {

    }

    public TestTokenResponse(String ipAddressServer, String field1, String field2, String messageResponse, String serverName) {
        this.ipAddressServer = ipAddressServer;
        this.field1 = field1;
        this.field2 = field2;
        this.messageResponse = messageResponse;
        this.serverName = serverName;
    }

    public String getIpAddressServer() {
        return ipAddressServer;
    }

    public void setIpAddressServer(String ipAddressServer) {
        this.ipAddressServer = ipAddressServer;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(String messageResponse) {
        this.messageResponse = messageResponse;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
