/*
 * Wraps a single value read from the JSON "result" key, ignoring any other keys, and lets it
 * travel inside an Android Parcel.
 */
package id.co.obnelio.impl.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResult<T> implements Parcelable {
    @JsonProperty("result")
    public T result;

    public BaseResult() {}

    protected BaseResult(Parcel in) {
        // readValue needs a class loader to rebuild whatever writeValue stored; the cast is
        // unchecked, so T is whatever type was written.
        result = (T) in.readValue(BaseResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is raw-typed, so unparceled instances come back as BaseResult with no type argument
     * checked.
     */
    public static final Creator<BaseResult> CREATOR = new Creator<BaseResult>() {
        @Override
        public BaseResult createFromParcel(Parcel in) {
            return new BaseResult(in);
        }

        @Override
        public BaseResult[] newArray(int size) {
            return new BaseResult[size];
        }
    };

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
