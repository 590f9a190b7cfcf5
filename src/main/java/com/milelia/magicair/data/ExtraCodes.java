/*
 * Holds the string key ACCOUNT_INFO, whose value equals its own name.
 */
package com.milelia.magicair.data;

public interface ExtraCodes {

    String ACCOUNT_INFO = "ACCOUNT_INFO";

}
