/*
 * Serialisable, Gson-mapped pair of server address and port that is read only through its getters.
 */
package com.milelia.magicair.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Address of the server's TCP endpoint that a base station connects to.
 */
public class TcpAddress implements Serializable {

    /**
     * An explicit id, so serialised instances stay readable while the fields keep their shape.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("server_address")
    private String mServerAddress;

    /**
     * A missing "server_port" key leaves the port at 0.
     */
    @SerializedName("server_port")
    private int mServerPort;

    public TcpAddress(String serverAddress, int serverPort) {
        mServerAddress = serverAddress;
        mServerPort = serverPort;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public int getServerPort() {
        return mServerPort;
    }
}
