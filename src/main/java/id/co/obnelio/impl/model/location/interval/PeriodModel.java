/*
 * Jackson binding for a response result object, mapping the JSON period array to
 * IntervalPeriodModel entries.
 */
package id.co.obnelio.impl.model.location.interval;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown JSON fields are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeriodModel {

    @JsonProperty("period")
    private List<IntervalPeriodModel> period;

    public List<IntervalPeriodModel> getPeriod() {
        return period;
    }

    public void setPeriod(List<IntervalPeriodModel> period) {
        this.period = period;
    }
}
