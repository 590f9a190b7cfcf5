/*
 * Contract for objects that encode themselves into raw bytes for a request body.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

public interface BitModel {
    byte[] getBinaryResult();
}
