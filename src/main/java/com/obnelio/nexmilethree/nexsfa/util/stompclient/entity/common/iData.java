/*
 * Body contract: setData copies another instance in, getData returns the body.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

public interface iData {
    void setData(iData data);
    iData getData();
}
