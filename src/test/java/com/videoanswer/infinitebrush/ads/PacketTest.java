/*
 * Checks the byte layout that Packet.build writes. The packet starts with the value 1, then the
 * two code characters, then the time as eight big-endian bytes from offset 3, and the segment's
 * "abc" bytes from offset 15. The short is placed after the segment. The expected sizes come from
 * a segment and a block that are prepared on their own, apart from the packet.
 */
package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

import codec.EmptyBlock;
import codec.Packet;
import codec.StringSegment;

@RunWith(RobolectricTestRunner.class)
public class PacketTest {

    @Test
    public void packetLaysOutItsFieldsInOrder() throws Exception {
        long time = 0x0102030405060708L;
        byte[] data = Packet.build("ZH", time, new StringSegment("abc"), (short) 0x0A0B, new EmptyBlock()).getData();
        StringSegment segment = new StringSegment("abc");
        segment.prepare();
        // The mask turns the value into an int from 0 to 255, so it can be used in offset
        // arithmetic.
        int segmentLength = segment.length & 0xFF;
        EmptyBlock block = new EmptyBlock();
        block.prepare();
        int blockLength = block.type & 0xFF;
        // The fixed part of the packet is 24 bytes; the segment and the block add their prepared
        // sizes on top of that.
        assertEquals(24 + segmentLength + blockLength, data.length);
        assertEquals(1, data[0]);
        assertArrayEquals(new byte[]{'Z', 'H'}, Arrays.copyOfRange(data, 1, 3));
        // ByteBuffer reads big-endian by default, so data[3] must hold 0x01 and data[10] must hold
        // 0x08.
        assertEquals(time, ByteBuffer.wrap(data, 3, 8).getLong());
        // The short comes after the 11 header bytes, two 2-byte fields and the segment.
        int resolutionAt = 11 + 2 + 2 + segmentLength;
        assertEquals((short) 0x0A0B, ByteBuffer.wrap(data, resolutionAt, 2).getShort());
        assertArrayEquals("abc".getBytes("UTF-8"), Arrays.copyOfRange(data, 15, 18));
    }
}
