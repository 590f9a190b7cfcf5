/*
 * A request state whose model is one zone's preset list, tagged with that zone's id. The
 * constructor is private, so instances come only from the Builder. Fields left unset on the
 * Builder stay null in the built state.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import java.util.List;

import lombok.Getter;

@Getter
public class ModelListPresetRequestState extends RequestState<List<ModelPreset>, RequestState.State> {

    String zoneId;

    private ModelListPresetRequestState(List<ModelPreset> model, Throwable error, State state, String zoneId) {
        super(model, error, state);
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "ModelPresetRequestState{" +
            "zoneId='" + zoneId + '\'' +
            '}' + super.toString();
    }

    public static final class Builder {

        private List<ModelPreset> model;
        private Throwable error;
        private State state;
        private String zoneId;

        public Builder() {
        }

        public ModelListPresetRequestState build() {
            // Model, error, state and zone id pass to the constructor as they are; any that were
            // not set are null.
            return new ModelListPresetRequestState(model, error, state, zoneId);
        }

        public Builder model(List<ModelPreset> models) {
            this.model = models;
            return this;
        }

        public Builder state(State state) {
            this.state = state;
            return this;
        }

        /**
         * The setter is named throwable but fills the error that the built state reports.
         */
        public Builder throwable(Throwable error) {
            this.error = error;
            return this;
        }

        public Builder zoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }


        /**
         * Copies only the zone id from an existing state, so a rebuilt state keeps the zone but
         * starts with a null model, error and state.
         */
        public Builder(ModelListPresetRequestState filteredData) {
            this.zoneId = filteredData.getZoneId();
        }
    }
}
