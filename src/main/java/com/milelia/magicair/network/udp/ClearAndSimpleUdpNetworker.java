/*
 * Sends a request frame over UDP and waits for its reply, retrying up to five times.
 * performRequest, which is synchronized, prepares the request and builds the frame once. On each
 * attempt it submits a receive task to a single-thread executor, sends the frame to the broadcast
 * address or to the udp.target override, and blocks on the task. The task listens on port 50310,
 * skips packets that fail isMatchingResponse and returns a TaskResult holding a result or a
 * UdpException. cancelAllTasks sets a shared flag that the retry loop reads before each attempt
 * and swaps in a new executor.
 */
package com.milelia.magicair.network.udp;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ClearAndSimpleUdpNetworker implements IUdpNetworker {

    public static final int COMMUNICATION_PORT = 50310;
    public static final int RESPONSE_BYTE_SIZE = 1024;
    /**
     * Timeout for each receive call, in seconds; not final, so it can be changed at runtime.
     */
    public static int RESPONSE_TIMEOUT_SECONDS = 20;
    public static final int RESPONSE_TRYING_COUNT = 5;
    ExecutorService executor;
    private final Context context;
    private boolean cancelled;
    private static ClearAndSimpleUdpNetworker instance;

    public static IUdpNetworker getInstance(Context context) {
        if (instance == null) {
            synchronized (ClearAndSimpleUdpNetworker.class) {
                if (instance == null) {
                    instance = new ClearAndSimpleUdpNetworker(context);
                }
            }
        }
        return instance;
    }

    public ClearAndSimpleUdpNetworker(Context context) {
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
    }

    private <Result> FutureTask<TaskResult<Result>> createTask(AbsUdpRequest<Result> request) {
        return new FutureTask<>(() -> sendAndReceive(request));
    }

    /**
     * Reads only the header. It rejects packets shorter than 14 bytes or whose length field
     * exceeds the received length, then compares frame code and request id with the request.
     */
    private boolean isMatchingResponse(DatagramPacket packet, AbsUdpRequest request) {

        int packetLength = packet.getLength();
        if (packetLength < 14) {
            return false;
        }
        byte[] response = packet.getData();
        ResponseDataParser parse = new ResponseDataParser(response);
        int length = parse.getInt(2);
        if (length < 14 || length > packetLength) {
            return false;
        }
        parse.getInt(4);
        int responseID = parse.getInt(4);
        int frameID = parse.getInt(2);
        parse.getBytes(length - 14);
        // True only when the reply carries this request's id and a frame code other than the
        // request's own; a frame sent as 0x4002 accepts 0x4003 but not a packet coded 0x4002.
        return request.getFrameCode().getId() != frameID && request.getId() == responseID;
    }


    /**
     * Runs on the executor thread. It binds a new socket to the communication port for each
     * attempt and closes it in finally, and it returns errors inside TaskResult instead of
     * throwing them.
     */
    private TaskResult sendAndReceive(AbsUdpRequest request) throws Exception {
        byte[] respBuffer = new byte[RESPONSE_BYTE_SIZE];
        MulticastSocket receiveSocket = null;
        try {
            receiveSocket = new MulticastSocket(COMMUNICATION_PORT);
            receiveSocket.setSoTimeout((int) TimeUnit.SECONDS.toMillis(RESPONSE_TIMEOUT_SECONDS));
            DatagramPacket responsePacket = new DatagramPacket(respBuffer, respBuffer.length);
            while (true) {
                LogUtils.log("recieve response...");
                receiveSocket.receive(responsePacket);
                // Non-matching packets, and matching ones whose handleResponse returns false,
                // leave the loop waiting for more; each receive restarts the timeout.
                if (isMatchingResponse(responsePacket, request)) {
                    LogUtils.log("get valid response.");
                    if (request.handleResponse(responsePacket.getData())) {
                        return new TaskResult(request.getResult());
                    }
                }
                LogUtils.log("get fake response. next...");
            }
        } catch (SocketTimeoutException e) {
            LogUtils.log(e);
            return new TaskResult(new UdpException(context.getString(R.string.base_station_not_response), ApiException.Kind.NETWORK, BS_NOT_RESPONDED));
        } catch (UdpException e) {
            LogUtils.log(e);
            return new TaskResult(e);
        } catch (Exception e) {
            LogUtils.log(e);
            LogUtils.log("recieve undef error.");
            e.printStackTrace();
            // Other failures, including an unknown frame code from handleResponse, become a
            // UdpException with code 0.
            return new TaskResult(new UdpException(e.getLocalizedMessage(), ApiException.Kind.NETWORK, 0));
        } finally {
            if (receiveSocket != null) {
                receiveSocket.close();
            }
        }
    }

    /**
     * Returns the broadcast address of the first non-loopback interface whose display name
     * contains wlan0, eth0 or ap0 and which has an address with a broadcast; IPv6 addresses have
     * none and are skipped. Throws UdpException when nothing qualifies.
     */
    public static InetAddress getBroadcastAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
        while (networkInterfaceEnumeration.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();

            if (networkInterface.isLoopback())
                continue;
            String name = networkInterface.getDisplayName();
            if (name.contains("wlan0") || name.contains("eth0") || name.contains("ap0")) {

                for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {

                    InetAddress broadcast = interfaceAddress.getBroadcast();

                    if (broadcast == null) {
                        continue;
                    }

                    Timber.d("Broadcast address %s %s", name, broadcast);
                    return broadcast;
                }
            }
        }

        throw new UdpException("Cant find available net address for broadcasting.", ApiException.Kind.NETWORK, 0);
    }

    @Override
    public void cancelAllTasks() {
        cancelled = true;
        executor.shutdown();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public synchronized <Result> Result performRequest(AbsUdpRequest<Result> request) throws UdpException {
        LogUtils.TAG = request.getClass().getSimpleName();
        LogUtils.log("***** PerformRequest start. " + request.getFrameCode() + " ("+request.getFrameCode().getStringID()+") *****");
        DatagramSocket socket = null;
        InetAddress addr;
        // "host:port" of a stand-in base station (runs and tests): sent there instead of the broadcast address
        String target = System.getProperty("udp.target");
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            // With udp.target set to host:port, only the host part is resolved here; the port is
            // parsed at send time.
            addr = target != null ? InetAddress.getByName(target.split(":")[0]) : getBroadcastAddress();
            request.prepareRequest(context);
        } catch (Exception e) {
            LogUtils.log(e);
            e.printStackTrace();
            if (socket != null) {
                socket.close();
            }
            throw new UdpException("Internal error then prepare request.", ApiException.Kind.NETWORK, 0);
        }
        // Built once, so every retry sends the same request id and a reply to any attempt can
        // match.
        byte[] buffer = request.getFrame();
        // Cleared here, so a cancelAllTasks call made before this point has no effect on this
        // request.
        cancelled = false;
        for (int tryingCount = 0; tryingCount < RESPONSE_TRYING_COUNT; tryingCount++) {
            try {
                if (!cancelled) {
                    LogUtils.log(request.getFrameCode() + ". send request. try " + tryingCount);
                    FutureTask<TaskResult<Result>> task = createTask(request);
                    // The receive task is submitted before the send, and task.get then blocks this
                    // thread until the task returns its TaskResult.
                    executor.execute(task);
                    socket.send(new DatagramPacket(buffer, buffer.length, addr, target != null ? Integer.parseInt(target.split(":")[1]) : COMMUNICATION_PORT));
                    TaskResult<Result> result = task.get();
                    if (result.isSuccess()) {
                        LogUtils.log(request.getFrameCode() + ". success. end.");
                        socket.close();
                        return result.getResult();
                    } else {
                        throw result.getException();
                    }
                } else {
                    cancelled = false;
                    break;
                }

            } catch (SocketTimeoutException e) {
                LogUtils.log(e);
            } catch (UdpException e) {
                LogUtils.log(e);
                // Only a request marked canceled ends the loop with its own error; otherwise the
                // next attempt starts.
                if (request.isCanceled()) {
                    socket.close();
                    throw e;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log(e);
                LogUtils.log("undef error. end.");
            }
        }
        // Reached after five failed attempts or when the cancel flag breaks the loop; with no
        // traffic, five attempts take at least 5 × 20 = 100 s.
        socket.close();
        LogUtils.log("fail reqest. timeout. end.");
        UdpException timeoutException = new UdpException("Timeout exception.", ApiException.Kind.NETWORK, CANT_FIND_BASE_STATION);
        LogUtils.log(timeoutException);
        throw timeoutException;
    }

    /**
     * Carries either a result or an exception out of the receive task. It counts as success
     * exactly when exception is null, so a null result can still be a success.
     */
    private static class TaskResult<Result> {
        private Result result;
        private UdpException exception;

        public TaskResult(Result result) {
            this.result = result;
        }

        public TaskResult(UdpException exception) {
            this.exception = exception;
        }

        public UdpException getException() {
            return exception;
        }

        public Result getResult() {
            return result;
        }

        public boolean isSuccess() {
            return exception == null;
        }

    }

}
