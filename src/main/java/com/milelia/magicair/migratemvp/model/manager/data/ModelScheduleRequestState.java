/*
 * Carries the result of one add, remove or update on a zone's schedule. It adds a zone id and an
 * Operation to the model, error and state kept by RequestState. Instances come only from the
 * Builder, whose setters return the builder so calls chain before build(). getKey joins zone,
 * operation and model id into one string. equals and hashCode extend the parent's checks with the
 * same two extra fields, so they stay consistent.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

public class ModelScheduleRequestState extends RequestState<ModelSchedule, RequestState.State> {

    String zoneId;
    Operation operation;

    /**
     * Private, so the Builder is the only way in; anything left unset on the builder arrives here
     * as null.
     */
    private ModelScheduleRequestState(ModelSchedule model, Throwable throwable, State state, String zoneId, Operation operation) {
        super(model, throwable, state);
        this.zoneId = zoneId;
        this.operation = operation;
    }

    public static ModelScheduleRequestState.Builder builder() {
        return new ModelScheduleRequestState.Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ModelScheduleRequestState that = (ModelScheduleRequestState) o;

        if (zoneId != null ? !zoneId.equals(that.zoneId) : that.zoneId != null) return false;
        // Operation is an enum, so identity comparison is enough and also handles two nulls.
        return operation == that.operation;
    }

    public String getKey() {
        // String concatenation turns a null zone or operation into the text "null", and a missing
        // model adds nothing, so zone "z1" with ADD and no model gives "z1ADD".
        return zoneId + operation + (model() != null ? model().getId() : "");
    }

    public Operation getOperation() {
        return operation;
    }

    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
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


    public enum Operation {
        ADD, REMOVE, UPDATE
    }

    public static final class Builder {
        private ModelSchedule model;
        private Throwable throwable;
        private State state;
        private String zoneId;
        private Operation operation;

        public ModelScheduleRequestState build() {
            return new ModelScheduleRequestState(model, throwable, state, zoneId, operation);
        }

        public ModelScheduleRequestState.Builder model(ModelSchedule model) {
            this.model = model;
            return this;
        }

        public ModelScheduleRequestState.Builder operation(Operation operation) {
            this.operation = operation;
            return this;
        }

        public ModelScheduleRequestState.Builder state(State state) {
            this.state = state;
            return this;
        }

        public ModelScheduleRequestState.Builder throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public ModelScheduleRequestState.Builder zoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        /**
         * Copies only zone and operation; model, throwable and state start null and must be set
         * again before build().
         */
        public Builder(ModelScheduleRequestState model) {
            this.zoneId = model.getZoneId();
            this.operation = model.getOperation();
        }

        public Builder() {
        }
    }


}
