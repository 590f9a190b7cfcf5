/*
 * Wraps a zone id and its API schedule, and converts between that schedule and the presentation
 * Schedule. Going out, timings are matched against the zone's presets to form preset links. Coming
 * back, setTiming rebuilds the timings from links. equals and hashCode cover both fields. clone
 * copies the API schedule as well, so edits to a clone do not reach the original.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.network.data.Ids;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ModelSchedule implements Ids<String>, Cloneable {

    private String zoneId;
    private ApiSchedule apiSchedule;

    public ModelSchedule(String zoneId, ApiSchedule apiSchedule) {
        this.zoneId = zoneId;
        this.apiSchedule = apiSchedule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelSchedule model = (ModelSchedule) o;

        // Zone ids are compared null-safely first, then the API schedules, matching the fields
        // hashCode combines.
        if (zoneId != null ? !zoneId.equals(model.zoneId) : model.zoneId != null) return false;
        return apiSchedule != null ? apiSchedule.equals(model.apiSchedule) : model.apiSchedule == null;
    }

    public ApiSchedule getApiSchedule() {
        return apiSchedule;
    }

    public ApiSchedule getApiScheduleWithCorrectedTimings() {
        // Cloning first keeps correctTimings from changing the schedule this object holds.
        ApiSchedule clone = apiSchedule.clone();
        clone.correctTimings();
        return clone;
    }

    public Schedule getSchedule(List<ModelPreset> modelPresets) {

        // The id, days and zone come straight from the API schedule and this object, while the
        // links depend on which presets are passed in.
        return Schedule.builder()
            .id(apiSchedule.getGuid())
            .dayList(apiSchedule.getActiveDays())
            .presetLinks(providePresetLink(apiSchedule, modelPresets))
            .zoneGuid(zoneId)
            .build();
    }

    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        int result = zoneId != null ? zoneId.hashCode() : 0;
        result = 31 * result + (apiSchedule != null ? apiSchedule.hashCode() : 0);
        return result;
    }


    public boolean networkEquals(ModelSchedule model) {
        // Stricter than equals: it requires a non-null argument and a non-null zone id here, and
        // it throws instead of returning false when this zone id is null.
        return model != null &&
            zoneId.equals(model.zoneId) &&
            getApiSchedule().equals(model.getApiSchedule());
    }

    public List<PresetLink> providePresetLink(ApiSchedule apiSchedule, List<ModelPreset> currentPresets) {
        // Runs over every pair of timing and preset, so the order follows the timings; a timing
        // with no matching preset is dropped, and duplicate preset ids yield several links.
        List<PresetLink> presetLinks = new ArrayList<>();
        for (Timing timing : apiSchedule.getTimings()) {
            for (ModelPreset modelPreset : currentPresets) {
                final Preset preset = modelPreset.getPreset();
                if (timing.getPresetId().equals(preset.getId())) {
                    PresetLink presetLink = new PresetLink(preset, timing.getStartsAt());
                    // Carrying the timing id onto the link ties it back to the timing it came
                    // from.
                    presetLink.setId(timing.getId());
                    presetLinks.add(presetLink);
                }
            }
        }

        return presetLinks;
    }

    public void setApiSchedule(ApiSchedule apiSchedule) {
        this.apiSchedule = apiSchedule;
    }

    public void setTiming(List<PresetLink> presetLinks) {
        // Timings are rebuilt in link order and replace the held schedule's list in place, which
        // also affects any caller holding that schedule.
        List<Timing> timings = new ArrayList<>();
        for (PresetLink presetLink : presetLinks) {
            timings.add(transform(presetLink));
        }
        getApiSchedule().setTimings(timings);
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String toString() {
        return "ModelSchedule{" +
            "zoneId='" + zoneId + '\'' +
            ", apiSchedule=" + apiSchedule +
            '}';
    }

    public Timing transform(PresetLink link) {
        // Milliseconds become seconds and then wrap to a time of day; for example, 90,000,000 ms
        // gives 90,000 s, and 90,000 % 86,400 = 3,600 s.
        long startsAt = TimeUnit.MILLISECONDS.toSeconds(link.getTime()) % TimeUnit.DAYS.toSeconds(1);
        return Timing.builder()
            .icon(link.getPreset().getType().ordinal())
            .presetId(link.getPreset().getId())
            .name(link.getPreset().getTitle())
            .startsAt(startsAt)
            .build();
    }

    @Override
    public ModelSchedule clone() {
        ModelSchedule clone;
        try {
            // super.clone() copies fields shallowly, so the API schedule is replaced with its own
            // clone right after.
            clone = (ModelSchedule) super.clone();
            clone.apiSchedule = getApiSchedule().clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            clone = new ModelSchedule(this);
        }
        return clone;
    }

    @Override
    public String getId() {
        // For example, zone "z1" with schedule guid "s3" gives "z1s3"; a null zone id becomes
        // "null" in the string.
        return zoneId + getApiSchedule().getGuid();
    }

    private ModelSchedule(ModelSchedule model) {
        this.zoneId = model.getZoneId();
        // Like clone(), this copy constructor duplicates the API schedule instead of sharing it.
        this.apiSchedule = model.getApiSchedule().clone();
    }
}
