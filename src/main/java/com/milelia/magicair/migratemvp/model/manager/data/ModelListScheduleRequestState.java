/*
 * A request state whose model is one zone's schedule list, plus the zone id, which Lombok exposes
 * through getZoneId(). Instances come only from the Builder, because the constructor is private,
 * and any Builder field left unset is null in the result.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import java.util.List;

import lombok.Getter;

public class ModelListScheduleRequestState extends RequestState<List<ModelSchedule>, RequestState.State> {

    @Getter
    private String zoneId;

    private ModelListScheduleRequestState(List<ModelSchedule> model, Throwable error, RequestState.State state, String zoneId) {
        super(model, error, state);
        this.zoneId = zoneId;
    }


    public static Builder builder() {
            return new Builder();
    }


    @Override
    public String toString() {
        return "ModelScheduleRequestState{" +
            "zoneId='" + zoneId + '\'' +
            '}' + super.toString();
    }

    /**
     * The Builder has only the implicit no-argument constructor and no copy constructor, so each
     * state is assembled from scratch.
     */
    public static final class Builder {
        private List<ModelSchedule> model;
        private String zoneId;
        private Throwable throwable;
        private RequestState.State state;


        public ModelListScheduleRequestState build() {
            // The argument order matches the private constructor: model, throwable, state and then
            // zone id.
            return new ModelListScheduleRequestState(model, throwable, state, zoneId);
        }

        public Builder model(List<ModelSchedule> models) {
            this.model = models;
            return this;
        }

        public Builder state(RequestState.State state) {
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
    }
}
