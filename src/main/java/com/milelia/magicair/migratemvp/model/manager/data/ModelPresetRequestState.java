/*
 * A request state for one preset operation, carrying the zone id and the Operation (ADD, REMOVE or
 * UPDATE) on top of the base model, error and state. equals and hashCode extend the base class's
 * versions with these two fields. getKey gives a string used to tell concurrent requests apart.
 * Instances are built through the Builder, because the constructor is private.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import lombok.Getter;

@Getter
public class ModelPresetRequestState extends RequestState<ModelPreset, RequestState.State> {

    String zoneId;
    Operation operation;

    private ModelPresetRequestState(ModelPreset model, Throwable error, State state, String zoneId, Operation operation) {
        super(model, error, state);
        this.zoneId = zoneId;
        this.operation = operation;
    }


    public static Builder builder() {
            return new Builder();
    }

    public String getZoneId() {
        return zoneId;
    }

    public Operation getOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base comparison runs first, and only then are zone and operation compared.
        if (!super.equals(o)) return false;

        ModelPresetRequestState that = (ModelPresetRequestState) o;

        if (zoneId != null ? !zoneId.equals(that.zoneId) : that.zoneId != null) return false;
        return operation == that.operation;
    }

    /**
     * Unique key for separate different requests
     */
    public String getKey() {
        // For example, zone "z1", operation UPDATE and model id "z1g7" give "z1UPDATEz1g7"; a null
        // model gives "z1UPDATE", and a null zone id becomes the text "null".
        return "" + zoneId + operation + (this.model() != null ? this.model().getId() : "");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines fields with the usual multiply-by-31 pattern, starting from the base hash and
        // adding the same fields equals checks.
        result = 31 * result + (zoneId != null ? zoneId.hashCode() : 0);
        result = 31 * result + (operation != null ? operation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelScheduleRequestState{" +
            "zoneId='" + zoneId + '\'' +
            '}' + super.toString();
    }

    /**
     * The kind of change the request carries; its constant names also appear inside getKey's
     * output.
     */
    public enum Operation {
        ADD,
        REMOVE,
        UPDATE
    }

    public static final class Builder {
        private ModelPreset model;
        private String zoneId;
        private Operation operation;
        private Throwable throwable;
        private RequestState.State state;

        public Builder() {
        }

        public ModelPresetRequestState build() {
            // Unset fields pass through as null, so a state built without an operation has a key
            // containing "null".
            return new ModelPresetRequestState(model, throwable, state, zoneId, operation);
        }

        public Builder model(ModelPreset model) {
            this.model = model;
            return this;
        }

        public Builder operation(Operation operation) {
            this.operation = operation;
            return this;
        }

        public Builder state(State state) {
            this.state = state;
            return this;
        }

        public Builder throwable(Throwable error) {
            this.throwable = error;
            return this;
        }

        public Builder zoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        /**
         * Copies only the zone and operation, so a state rebuilt from an existing one keeps its
         * request identity while the model, error and state start empty.
         */
        public Builder(ModelPresetRequestState filteredData) {
            this.zoneId = filteredData.getZoneId();
            this.operation = filteredData.getOperation();
        }
    }
}
