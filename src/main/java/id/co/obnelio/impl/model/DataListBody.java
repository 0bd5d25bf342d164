package id.co.obnelio.impl.model;

/**
 * Request body of the location batch upload (LocationRecordApiService.doSaveServer).
 */
public class DataListBody {
}
