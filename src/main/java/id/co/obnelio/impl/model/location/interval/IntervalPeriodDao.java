/*
 * Declares the storage operations for interval period rows: insert one, delete all and list all.
 */
package id.co.obnelio.impl.model.location.interval;

import java.util.List;

public interface IntervalPeriodDao {

    void insertIntervalPeriod(IntervalPeriodModel model);

    int deleteAllIntervalPeriod();

    List<IntervalPeriodModel> getIntervalPeriodList();
}
