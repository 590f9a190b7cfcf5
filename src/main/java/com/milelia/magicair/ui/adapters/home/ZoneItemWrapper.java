/*
 * Pairs one list row's payload with the zone it belongs to and its view type, so the adapter can
 * pick a holder and the holder can bind the payload with its zone. getGuid gives the key used when
 * expanding rows, and equals and hashCode compare all three fields.
 */
package com.milelia.magicair.ui.adapters.home;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.SensorsAverageData;
import com.milelia.magicair.data.zone.Zone;

public class ZoneItemWrapper<T> {
    private Zone parentZone;
    private T item;
    private int viewType;

    public ZoneItemWrapper(Zone parentZone, T item, int viewType) {
        this.parentZone = parentZone;
        this.item = item;
        this.viewType = viewType;
    }

    public T getItem() {
        return item;
    }

    public Zone getParentZone() {
        return parentZone;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * A zone title uses its own zone's guid, a sensor summary borrows its parent zone's (empty if
     * none), a device uses its own; any other payload, including null for dividers and
     * placeholders, gives an empty string.
     */
    public String getGuid() {
        if (item instanceof Zone) {
            return ((Zone) item).getGuid();
        } else if (item instanceof SensorsAverageData) {
            return parentZone != null ? parentZone.getGuid() : "";
        } else if (item instanceof DeviceShortInfo) {
            return ((DeviceShortInfo) item).getGuid();
        }
        return "";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ZoneItemWrapper<?> that = (ZoneItemWrapper<?>) object;

        if (viewType != that.viewType) return false;
        if (parentZone != null ? !parentZone.equals(that.parentZone) : that.parentZone != null)
            return false;
        return item != null ? item.equals(that.item) : that.item == null;
    }

    @Override
    public int hashCode() {
        int result = parentZone != null ? parentZone.hashCode() : 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + viewType;
        return result;
    }
}
