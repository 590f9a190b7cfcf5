/*
 * Gson-mapped schedule of preset timings over a set of active days, with a builder and a deep
 * clone. correctTimings normalizes the timings in place. It sorts them by start, rounds each start
 * down to a five-minute boundary, then adds 1 to any start equal to the one before it. equals and
 * hashCode cover the guid, the days, the timings and both timestamps, while toString leaves the
 * timestamps out.
 */
package com.milelia.magicair.migratemvp.model.network.data;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApiSchedule implements Cloneable {

    @SerializedName("timings")
    private List<Timing> timings;

    @SerializedName("active_days")
    private List<Day> activeDays;

    @SerializedName("guid")
    private String guid;

    @SerializedName("creationTimeIso")
    private long creationTimeIso;

    @SerializedName("updateTimeIso")
    private long updateTimeIso;

    public ApiSchedule() {
    }

    /**
     * Uses the sign of the difference, so the comparator returns -1, 0 or 1 rather than a
     * truncated long; for example, starts of 600 and 300 give 1.
     */
    private static int compareByStartsAt(Timing timing, Timing other) {
        return Long.signum(timing.getStartsAt() - other.getStartsAt());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Rounds each start down to a multiple of 300, so 3725 becomes 3600 and 3599 becomes 3300. A
     * negative start rounds toward zero, because % keeps the sign: -100 becomes 0.
     */
    private void alignStartsToFiveMinutes() {
        for (Timing timing : timings) {
            long currentStarsAt = timing.getStartsAt();
            timing.setStartsAt(currentStarsAt - currentStarsAt % TimeUnit.MINUTES.toSeconds(5));
        }
    }

    /**
     * Compares each timing with the one just before it, after that one may already have moved.
     * Three timings at 3600 therefore come out as 3600, 3601, 3600, because the third is compared
     * with the second after it moved to 3601.
     */
    private void separateEqualStarts() {
        Timing prevTiming = null;
        for (Timing timing : timings) {
            if (prevTiming != null && prevTiming.getStartsAt() == timing.getStartsAt()) {
                timing.setStartsAt(timing.getStartsAt() + 1);
            }
            prevTiming = timing;
        }
    }

    private void sortTimings() {
        Collections.sort(timings, (o1, o2) -> compareByStartsAt(o1, o2));
    }

    /**
     * The order of steps matters. Sorting first makes equal starts adjacent, and aligning before
     * separating lets starts that round to the same boundary be told apart: 3610 and 3650 both
     * become 3600, then the second becomes 3601. Does nothing when timings is null.
     */
    public void correctTimings() {
        if (timings != null) {
            sortTimings();
            alignStartsToFiveMinutes();
            separateEqualStarts();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiSchedule that = (ApiSchedule) o;

        if (creationTimeIso != that.creationTimeIso) return false;
        if (updateTimeIso != that.updateTimeIso) return false;
        if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
        if (activeDays != null ? !activeDays.equals(that.activeDays) : that.activeDays != null)
            return false;
        return timings != null ? timings.equals(that.timings) : that.timings == null;

    }

    public List<Day> getActiveDays() {
        return activeDays;
    }

    public long getCreationTimeIso() {
        return creationTimeIso;
    }

    public String getGuid() {
        return guid;
    }

    public List<Timing> getTimings() {
        return timings;
    }

    public long getUpdateTimeIso() {
        return updateTimeIso;
    }

    /**
     * Folds the high and low halves of each long timestamp into an int, the same way Long.hashCode
     * does.
     */
    @Override
    public int hashCode() {
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (activeDays != null ? activeDays.hashCode() : 0);
        result = 31 * result + (timings != null ? timings.hashCode() : 0);
        result = 31 * result + (int) (creationTimeIso ^ (creationTimeIso >>> 32));
        result = 31 * result + (int) (updateTimeIso ^ (updateTimeIso >>> 32));
        return result;
    }

    public void setActiveDays(List<Day> activeDays) {
        this.activeDays = activeDays;
    }

    public void setCreationTimeIso(long creationTimeIso) {
        this.creationTimeIso = creationTimeIso;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setTimings(List<Timing> timings) {
        this.timings = timings;
    }

    public void setUpdateTimeIso(long updateTimeIso) {
        this.updateTimeIso = updateTimeIso;
    }

    @Override
    public String toString() {
        return "ApiSchedule{"
                + "timings=" + timings
                + ", activeDays=" + activeDays
                + ", guid='" + guid + '\''
                + '}';
    }

    private ApiSchedule(Builder builder) {
        setGuid(builder.guid);
        setActiveDays(builder.activeDays);
        setTimings(builder.timings);
        setCreationTimeIso(builder.creationTimeIso);
        setUpdateTimeIso(builder.updateTimeIso);
    }

    /**
     * Copies the activeDays list and clones each Timing, so changing the clone's lists or timings
     * leaves this schedule untouched. Both lists must be non-null, or new ArrayList and the loop
     * throw NullPointerException. If super.clone fails, the fallback copies the guid and both
     * timestamps by hand.
     */
    @Override
    public ApiSchedule clone() {
        ApiSchedule clone;
        try {
            clone = (ApiSchedule) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            clone = new ApiSchedule();
            clone.guid = guid;
            clone.creationTimeIso = creationTimeIso;
            clone.updateTimeIso = updateTimeIso;
        }
        clone.activeDays = new ArrayList<>(activeDays);
        clone.timings = new ArrayList<>();
        for (Timing timing : timings) {
            clone.timings.add(timing.clone());
        }
        return clone;
    }

    public static final class Builder {
        private String guid;
        private List<Day> activeDays;
        private List<Timing> timings;
        private long creationTimeIso;
        private long updateTimeIso;

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder activeDays(List<Day> activeDays) {
            this.activeDays = activeDays;
            return this;
        }

        public Builder timings(List<Timing> timings) {
            this.timings = timings;
            return this;
        }

        public Builder creationTimeIso(long creationTimeIso) {
            this.creationTimeIso = creationTimeIso;
            return this;
        }

        public Builder updateTimeIso(long updateTimeIso) {
            this.updateTimeIso = updateTimeIso;
            return this;
        }

        public ApiSchedule build() {
            return new ApiSchedule(this);
        }
    }
}
