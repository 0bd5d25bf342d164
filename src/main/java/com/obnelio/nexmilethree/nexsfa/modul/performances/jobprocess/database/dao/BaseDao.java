/*
 * Empty interface that declares no methods for implementers.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao;

public interface BaseDao{
}
