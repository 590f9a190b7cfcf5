/*
 * Holds a zone id together with a preset in either its API form or its presentation form. The
 * missing form is converted lazily and cached on first request. equals compares the zone and the
 * API form, and hashCode uses the zone only. getId joins the zone id with the API preset's guid.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.Ids;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import lombok.AccessLevel;
import lombok.Getter;

public class ModelPreset implements Ids<String> {

    private String zoneId;
    /**
     * No getter is generated for the two preset fields, so callers must go through the
     * hand-written lazy getters below.
     */
    @Getter(AccessLevel.NONE)
    private ApiPreset apiPreset;
    @Getter(AccessLevel.NONE)
    private Preset preset;

    public ModelPreset(String zoneId, Preset preset) {
        this.zoneId = zoneId;
        this.preset = preset;
    }

    public ModelPreset(String zoneId, ApiPreset apiPreset) {
        this.zoneId = zoneId;
        this.apiPreset = apiPreset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelPreset model = (ModelPreset) o;

        // Equality compares the api form, derived if needed, and the hash uses zoneId only, so
        // neither depends on which lazy conversions have already run.
        if (zoneId != null ? !zoneId.equals(model.zoneId) : model.zoneId != null) return false;
        ApiPreset api = apiPreset != null || preset != null ? getApiPreset() : null;
        ApiPreset otherApi = model.apiPreset != null || model.preset != null ? model.getApiPreset() : null;
        return api != null ? api.equals(otherApi) : otherApi == null;
    }

    /**
     * Converts from the presentation preset on the first call and caches the result; at least one
     * form must be non-null, or this throws a NullPointerException.
     */
    public ApiPreset getApiPreset() {
        if (apiPreset == null) {
            apiPreset = preset.getApiPreset();
        }
        return apiPreset;
    }

    /**
     * Builds the presentation preset from the API form once and then reuses it, so repeated calls
     * return the same instance.
     */
    public Preset getPreset() {
        if (preset == null) {
            preset = new Preset(apiPreset);
        }
        return preset;
    }

    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        // Only the zone id is hashed, so equal objects always share a hash, and every preset in
        // one zone falls into the same bucket.
        int result = zoneId != null ? zoneId.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // Prints the cached API field directly, so it shows null when only the presentation form
        // is held and not yet converted.
        return "ModelPreset{" +
            "zoneId='" + zoneId + '\'' +
            ", apiPreset=" + apiPreset +
            '}';
    }

    @Override
    public String getId() {
        // For example, zone "z1" with guid "g7" gives "z1g7"; this forces the API conversion when
        // only the presentation form is held.
        return zoneId + getApiPreset().getGuid();
    }
}
