package com.milelia.magicair.migratemvp.presentation.data;

import java.util.List;

/**
 * Days and preset links for one zone, identified by id or else by zoneGuid.
 */
public class Schedule implements Cloneable {
    private String id;
    private List<Day> dayList;

    private long createTime = System.currentTimeMillis();

    private String zoneGuid;

    private List<PresetLink> presetLinks;

    /**
     * createTime always comes from the builder, so a Schedule built without createTime(...) gets
     * 0, not the current time.
     */
    private Schedule(Builder builder) {
        setId(builder.id);
        // Lists are stored as passed in; the Schedule shares them with the caller.
        dayList = builder.dayList;
        zoneGuid = builder.zoneGuid;
        setPresetLinks(builder.presetLinks);
        createTime = builder.createTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Schedule schedule = (Schedule) o;

        // schedules with an id are compared by id only
        if (id != null) return id.equals(schedule.id);
        // A schedule with an id never equals one without.
        if (schedule.id != null) return false;
        // Without ids, schedules match when their zoneGuids match, both null included.
        return zoneGuid != null ? zoneGuid.equals(schedule.zoneGuid) : schedule.zoneGuid == null;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Day> getDayList() {
        return dayList;
    }

    public String getId() {
        return id;
    }

    public List<PresetLink> getPresetLinks() {
        return presetLinks;
    }

    public String getZoneGuid() {
        return zoneGuid;
    }

    @Override
    public int hashCode() {
        if (id != null) return id.hashCode();
        return zoneGuid != null ? zoneGuid.hashCode() : 0;
    }

    /**
     * Stricter than equals: also needs equal preset links and days in the same order.
     */
    public boolean sameSchedule(Schedule obj) {
        // obj null stops at equals; after that, a null list on obj throws NullPointerException.
        return equals(obj) &&
                obj.getPresetLinks().equals(getPresetLinks()) &&
                obj.getDayList().equals(getDayList());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPresetLinks(List<PresetLink> presetLinks) {
        this.presetLinks = presetLinks;
    }

    @Override
    public String toString() {
        return "Schedule{" +
                "id='" + id + '\'' +
                ", dayList=" + dayList +
                ", presetLinks=" + presetLinks +
                '}';
    }


    /**
     * {@code Schedule} builder static inner class.
     */
    public static final class Builder {
        private String id;
        private List<Day> dayList;
        private long createTime;
        private String zoneGuid;
        private List<PresetLink> presetLinks;

        public Builder() {
        }

        /**
         * Returns a {@code Schedule} built from the parameters previously set.
         *
         * @return a {@code Schedule} built with parameters of this {@code Schedule.Builder}
         */
        public Schedule build() {
            return new Schedule(this);
        }

        /**
         * Sets the {@code createTime} and returns a reference to this Builder enabling method chaining.
         *
         * @param createTime the {@code createTime} to set
         * @return a reference to this Builder
         */
        public Builder createTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Sets the {@code dayList} and returns a reference to this Builder enabling method chaining.
         *
         * @param dayList the {@code dayList} to set
         * @return a reference to this Builder
         */
        public Builder dayList(List<Day> dayList) {
            this.dayList = dayList;
            return this;
        }

        /**
         * Sets the {@code id} and returns a reference to this Builder enabling method chaining.
         *
         * @param id the {@code id} to set
         * @return a reference to this Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the {@code presetLinks} and returns a reference to this Builder enabling method chaining.
         *
         * @param presetLinks the {@code presetLinks} to set
         * @return a reference to this Builder
         */
        public Builder presetLinks(List<PresetLink> presetLinks) {
            this.presetLinks = presetLinks;
            return this;
        }

        /**
         * Sets the {@code zoneGuid} and returns a reference to this Builder enabling method chaining.
         *
         * @param zoneGuid the {@code zoneGuid} to set
         * @return a reference to this Builder
         */
        public Builder zoneGuid(String zoneGuid) {
            this.zoneGuid = zoneGuid;
            return this;
        }
    }
}
