/*
 * Contract for sending a UDP request and returning its result, plus error codes carried by
 * UdpException.
 */
package com.milelia.magicair.network.udp;

import com.milelia.magicair.R;

public interface IUdpNetworker {

    int BS_NOT_RESPONDED = R.id.error_bs_not_responded;
    int CANT_FIND_BASE_STATION = 3546843;

    void cancelAllTasks();

    <Result> Result performRequest(AbsUdpRequest<Result> request) throws UdpException;
}
