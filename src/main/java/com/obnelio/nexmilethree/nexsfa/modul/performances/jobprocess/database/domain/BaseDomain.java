/*
 * Contract for building an entity from a database cursor row, or one entity or a list from text.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import java.util.List;

public interface BaseDomain {
    Object convertCursorToEntity(Object c, Object...params);
    Object convertCacingToEntity(String object);
    List<?> convertCacingToList(String object);
}
