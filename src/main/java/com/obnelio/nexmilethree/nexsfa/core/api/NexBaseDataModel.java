/*
 * Jackson binds the answer through the default constructors and setters, one static class per
 * nesting level. A missing key leaves its field null, so callers reaching status or content must
 * check every level on the way.
 */
package com.obnelio.nexmilethree.nexsfa.core.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of the NexTrac2 server's answers, read with Jackson:
 * {"obnelio": {"payload": {"status": {"code", "message"}, "data": {"content": ...}}}}. The
 * content is left as Jackson reads it (maps and lists). Unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NexBaseDataModel {
    /**
     * Null when the answer has no "obnelio" key at all.
     */
    private Obnelio obnelio;

    public Obnelio getObnelio() {
        return obnelio;
    }

    public void setObnelio(Obnelio obnelio) {
        this.obnelio = obnelio;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Obnelio {
        private Payload payload;

        public Payload getPayload() {
            return payload;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Payload {
        private Status status;
        private Data data;

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status {
        /**
         * Kept as text, so callers compare the code as a String.
         */
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        /**
         * Jackson's untyped reading gives LinkedHashMap for objects, ArrayList for arrays and
         * String, Integer, Boolean or null for scalars, so callers cast according to the endpoint.
         */
        private Object content;

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }
}
