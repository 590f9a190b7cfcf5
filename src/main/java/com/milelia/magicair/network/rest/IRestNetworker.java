/*
 * Runs a task request and blocks until its outcome is known.
 */
package com.milelia.magicair.network.rest;

public interface IRestNetworker {
    <Result> Result performRequest(AbsTaskRestRequest<Result> request) throws RestException;
}
