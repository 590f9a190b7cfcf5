/*
 * Checked exception whose only constructor takes an ErrorType value.
 */
package com.milelia.magicair.network.udp;

public class BaseStationException extends Exception  {

    public BaseStationException(ErrorType baseStationError) {
    }

}
