/*
 * Serializable envelope that pairs a request with a random UUID string; the id keys the pending
 * map and matches a service reply to its request.
 */
package com.milelia.magicair.network.services;

import java.io.Serializable;
import java.util.UUID;

class RequestWrapper<T> implements Serializable {
    private T request;
    private String id;

    public RequestWrapper(T request) {
        this.request = request;
        this.id = UUID.randomUUID().toString();
    }

    public T getRequest() {
        return request;
    }

    public String getId() {
        return id;
    }
}
