/*
 * Generic response envelope that Jackson fills; unknown JSON fields are ignored, and
 * additionalEntity stays null when the answer lacks it.
 */
package id.co.obnelio.impl.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of every Precious server answer; the answer itself is in additionalEntity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseData<T> {
    private T additionalEntity;

    public T getAdditionalEntity() {
        return additionalEntity;
    }

    public void setAdditionalEntity(T additionalEntity) {
        this.additionalEntity = additionalEntity;
    }
}
