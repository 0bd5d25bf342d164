/*
 * Contract for types that convert an entity to JSON and back, from a string or from a JSON array.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base;

import java.util.List;

import org.json.JSONArray;

public interface BaseResponse {
    Object convertEntityToJson(Object object);

    Object convertJsonToEntity(String result);

    List<?> convertJsonToEntity(JSONArray jsonArray);
}
