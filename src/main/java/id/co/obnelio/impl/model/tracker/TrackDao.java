/*
 * Declares storage access for TrackerModel records: listing pending ones, inserting, deleting all,
 * and fetching single records.
 */
package id.co.obnelio.impl.model.tracker;

import java.util.List;

public interface TrackDao {
  List<TrackerModel> getTrackPending();

  void insertTrack(TrackerModel track);

  int deleteAllTrack();

  TrackerModel getTrackFirstGenerate();

  TrackerModel getTrackBySerialNumberAndUserId(String serialNumber, String userId);
}
