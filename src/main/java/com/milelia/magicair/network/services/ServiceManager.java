/*
 * Base class for managers that run requests through MagicAirService and broadcast the results.
 * sendRequestToService stores the wrapper in a concurrent map keyed by its id, then starts the
 * service with a ResultReceiver. When a result arrives, the receiver removes the entry by the
 * returned wrapper's id and passes the code, wrapper and bundle to the subclass's onResult.
 * Subclasses broadcast through sendBroadcast, which sets the action given at construction.
 */
package com.milelia.magicair.network.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.milelia.magicair.app.MagicAirApp;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class ServiceManager<RequestType> {
    /**
     * Keyed by RequestWrapper id; an entry lives from just before the service is started until its
     * reply is received.
     */
    private ConcurrentMap<String, RequestWrapper<RequestType>> pendingResults = new ConcurrentHashMap<>();
    public static final String EXTRA_ERROR_CODE = "ServiceManager.error";
    protected final String mResultActionFilter;
    /**
     * Read once when the manager is built, from the application instance.
     */
    protected Context mContext = MagicAirApp.getInstance().getApplicationContext();

    protected ServiceManager(String resultActionFilter) {
        mResultActionFilter = resultActionFilter;
    }

    /**
     * Removing an id that is not present leaves the map unchanged, so a repeated reply does not
     * affect it.
     */
    protected void completeRequest(String requestId) {
        pendingResults.remove(requestId);
    }

    /**
     * Writes one line per pending entry as "key - (id=..., type=...)", where the key and id are
     * the same string, and then flushes the writer.
     */
    public void dump(PrintWriter printWriter) {
        printWriter.append("---\n");
        printWriter.append("Class name: ").append(getClass().getName()).append("\n");
        printWriter.append("mResultActionFilter = ").append(mResultActionFilter).append("\n");
        printWriter.append("mPendingResults:").append("\n");
        for (Map.Entry<String, RequestWrapper<RequestType>> entry : pendingResults.entrySet()) {
            printWriter.append(entry.getKey()).append(" - ").append("(id=")
                    .append(entry.getValue().getId()).append(", type=")
                    .append(entry.getValue().getRequest().toString()).append(")").append("\n");
        }
        printWriter.append("---");
        printWriter.flush();
    }

    /**
     * Returns a new list built from the map values, so callers can iterate it while replies remove
     * entries; the order is not defined.
     */
    public List<RequestType> getPendingRequests() {
        Collection<RequestWrapper<RequestType>> requests = pendingResults.values();
        List<RequestType> pendingRequests = new ArrayList<>(requests.size());
        for (RequestWrapper<RequestType> request : requests) {
            pendingRequests.add(request.getRequest());
        }
        return pendingRequests;
    }

    /**
     * putIfAbsent keeps the first wrapper stored under an id if the same id is added again.
     */
    protected void pendingRequest(RequestWrapper<RequestType> request) {
        pendingResults.putIfAbsent(request.getId(), request);
    }

    protected void sendBroadcast(Intent intent) {
        intent.setAction(mResultActionFilter);
        mContext.sendBroadcast(intent);
    }

    protected void sendRequestToService(MagicAirService.MethodType methodType, RequestWrapper<RequestType> request) {
        // With a null Handler, onReceiveResult runs on the thread that delivers the result instead
        // of being posted to a looper.
        ResultReceiver callback = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                RequestWrapper requestWrapper = (RequestWrapper) resultData.getSerializable(MagicAirService.EXTRA_REQUEST);

                // A reply without its wrapper cannot be matched to a pending entry, so it is
                // rejected.
                if (requestWrapper == null)
                    throw new IllegalStateException("Service must return original request.");

                completeRequest(requestWrapper.getId());
                // The code is also copied into the bundle under EXTRA_ERROR_CODE, so consumers of
                // the bundle can read it.
                resultData.putInt(EXTRA_ERROR_CODE,resultCode);
                onResult(resultCode, requestWrapper, resultData);
            }
        };
        Intent intent = new Intent(mContext, MagicAirService.class);
        intent.putExtra(MagicAirService.EXTRA_CALL_METHOD, methodType);
        intent.putExtra(MagicAirService.EXTRA_REQUEST, request);
        intent.putExtra(MagicAirService.EXTRA_SERVICE_CALLBACK, callback);
        // The request is marked pending before startService, so the entry exists before any reply
        // can remove it.
        pendingRequest(request);
        mContext.startService(intent);
    }

    /**
     * Called once per reply, with error 0 for success or a MagicAirService.Error code.
     */
    abstract void onResult(int error, RequestWrapper<RequestType> wrappedResult, Bundle data);
}
