/*
 * Drives BroadcastMacAddressUdpRequest through the application's networker against the BaseStation
 * from StandIns. The station logs each request code it receives and has switches (replyDelayMs,
 * badCrc, silent) that tests flip and always reset in finally blocks, so the next test sees the
 * usual behaviour. The frame helper builds the wire layout on its own, so tests can forge replies
 * and compare the request's frame byte for byte. The tests cover a plain round trip, a forged
 * reply with a foreign id, an unchecked CRC, retries against a silent station, and the frame and
 * response rules.
 */
package com.milelia.magicair.network.udp;

import com.milelia.magicair.StandIns;
import com.milelia.magicair.network.udp.request.BroadcastMacAddressUdpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import stubs.server.BaseStation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * A UDP request round-trips with the base station stand-in; the networker takes only a reply that
 * echoes the request id, does not check the reply's CRC, and gives up after its tries when the
 * station is silent. Frames carry their length, magic, id, code and a CRC-16/CCITT.
 */
@RunWith(RobolectricTestRunner.class)
public class UdpNetworkerTest
{
	/**
	 * Tests read station.log's size before acting, so only entries added by that test are
	 * compared.
	 */
	private final BaseStation station = StandIns.station();

	/**
	 * Runs one MAC broadcast synchronously and returns the MAC, or lets the UdpException through.
	 */
	private long broadcast()
	{
		return UdpNetworkerFactory.getNetworker(RuntimeEnvironment.getApplication()).performRequest(new BroadcastMacAddressUdpRequest());
	}

	/** A frame as the station sends it: length, magic, id, code, body (little-endian), CRC (big-endian). */
	private static byte[] frame(int id, int code, byte[] body)
	{
		// The frame is 14 bytes longer than the body: 2 length, 4 magic, 4 id and 2 code before
		// the body, then 2 CRC after it. An empty body gives exactly 14 bytes.
		ByteBuffer b = ByteBuffer.allocate(body.length + 14).order(ByteOrder.LITTLE_ENDIAN);
		b.putShort((short) (body.length + 14)).putInt(-349455207).putInt(id).putShort((short) code).put(body);
		// The CRC covers the body.length + 12 bytes before it and is written after switching to
		// big-endian, so only those two bytes change order. With a six-byte body it spans bytes 0
		// to 17 and is written at 18 and 19.
		return b.order(ByteOrder.BIG_ENDIAN).putShort((short) UdpUtils.makeCrcCitt(b.array(), 0, body.length + 12)).array();
	}

	@Test
	public void requestRoundTrips()
	{
		// The last logged code, 0x4000, shows which request code the networker sent.
		assertEquals(station.mac, broadcast());
		assertEquals(0x4000, (int) station.log.get(station.log.size() - 1));
	}

	@Test
	public void replyWithAnotherIdIsIgnored() throws Exception
	{
		BroadcastMacAddressUdpRequest request = new BroadcastMacAddressUdpRequest();
		// The log size before sending lets the loop below see when the request has reached the
		// station.
		int sent = station.log.size();
		// A 500 ms reply delay leaves a window in which the forged reply arrives before the real
		// one.
		station.replyDelayMs = 500;
		try (DatagramSocket socket = new DatagramSocket())
		{
			// The request runs on another thread, so this thread can inject a datagram while the
			// networker waits.
			CompletableFuture<Long> result = CompletableFuture.supplyAsync(() ->
					UdpNetworkerFactory.getNetworker(RuntimeEnvironment.getApplication()).performRequest(request));
			// Polls up to 100 times at 20 ms, about two seconds, for the station to log the
			// request, so the forgery normally follows it.
			for (int i = 0; i < 100 && station.log.size() == sent; i++)
			{
				Thread.sleep(20);
			}
			// The id is one above the request's. Had this frame been accepted, the result would
			// differ from station.mac.
			byte[] fake = frame(request.getId() + 1, 0x4001, new byte[]{1, 2, 3, 4, 5, 6, 0, 0, 0, 0, 0x13, 2});
			// Sent on loopback to the networker's communication port, where it competes with the
			// delayed real reply.
			socket.send(new DatagramPacket(fake, fake.length, InetAddress.getLoopbackAddress(), ClearAndSimpleUdpNetworker.COMMUNICATION_PORT));
			assertEquals(station.mac, (long) result.get());
		}
		finally
		{
			// Puts the delay back to 50 ms for the tests that follow.
			station.replyDelayMs = 50;
		}
	}

	@Test
	public void replyCrcIsNotChecked()
	{
		// The station corrupts its reply's CRC, yet the MAC still comes back.
		station.badCrc = true;
		try
		{
			assertEquals(station.mac, broadcast());
		}
		finally
		{
			station.badCrc = false;
		}
	}

	@Test
	public void silentStationFailsAfterFiveTries()
	{
		int sent = station.log.size();
		// A one-second timeout keeps five silent tries to about five seconds, instead of 20 s each
		// as restored below.
		station.silent = true;
		ClearAndSimpleUdpNetworker.RESPONSE_TIMEOUT_SECONDS = 1;
		try
		{
			UdpException e = assertThrows(UdpException.class, this::broadcast);
			assertEquals(IUdpNetworker.CANT_FIND_BASE_STATION, e.getCodeResponse());
			// Exactly five copies of the request code after the saved size: five tries and nothing
			// else sent.
			assertEquals(Collections.nCopies(5, 0x4000), station.log.stream().skip(sent).toList());
		}
		finally
		{
			station.silent = false;
			ClearAndSimpleUdpNetworker.RESPONSE_TIMEOUT_SECONDS = 20;
		}
	}

	@Test
	public void frameRules() throws Exception
	{
		// 0x29B1 is the known check value for ASCII "123456789", which pins the CRC variant.
		assertEquals(0x29B1, UdpUtils.makeCrcCitt("123456789".getBytes(StandardCharsets.US_ASCII)));

		AbsUdpRequest<Long> request = new BroadcastMacAddressUdpRequest();
		// prepareRequest is called before getFrame. The frame is then the 14-byte frame of an
		// empty body.
		request.prepareRequest(RuntimeEnvironment.getApplication());
		byte[] sent = request.getFrame();
		assertArrayEquals(frame(request.getId(), 0x4000, new byte[0]), sent);

		// Thirteen bytes is one short of the smallest, empty-bodied frame.
		assertEquals("Response too short", assertThrows(UdpException.class, () -> request.handleResponse(new byte[13])).getMessage());
		// Declares 20 bytes (a six-byte body) but delivers 19.
		byte[] cut = Arrays.copyOf(frame(1, 0x4001, new byte[6]), 19);
		assertTrue(assertThrows(UdpException.class, () -> request.handleResponse(cut)).getMessage().startsWith("Invalid response length"));
		// A complete frame whose code is 0x4301 is rejected, and that code is carried by
		// getCodeResponse.
		assertEquals(0x4301, assertThrows(UdpException.class, () -> request.handleResponse(frame(1, 0x4301, new byte[4]))).getCodeResponse());
	}
}
