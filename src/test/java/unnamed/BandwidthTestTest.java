package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.VideoParams;

/** The bandwidth test run over two ingest servers against the broadcast library's stream. */
public class BandwidthTestTest {
    /** The test with its clock in the test's hands: the milliseconds since the server started. */
    static class ClockedTest extends BandwidthTest {
        long elapsed;

        ClockedTest(Stream stream, IngestList servers) {
            super(stream, servers);
        }

        @Override
        protected long getElapsedTime() {
            return elapsed;
        }
    }

    @Test
    public void itMeasuresEachServerInTurnAndFinishes() {
        Stream stream = new Stream();
        IngestServer first = new IngestServer();
        IngestServer second = new IngestServer();
        ClockedTest test = new ClockedTest(stream, new IngestList(new IngestServer[] {first, second}));
        final List<BandwidthTestState> states = new ArrayList<BandwidthTestState>();
        test.setListener(new BandwidthTestListener() {
            public void onStateChanged(BandwidthTest changed, BandwidthTestState state) {
                states.add(state);
            }
        });

        test.tick(); // nothing before start
        assertTrue(states.isEmpty());
        test.start();
        assertSame(test.streamCallbacks, stream.getStreamCallbacks());

        test.tick(); // connects to the first server
        assertSame(first, test.getCurrentServer());
        test.elapsed = 2000L;
        test.tick(); // one 1280x720 frame (3,686,400 bytes) in 2 s
        assertEquals(14745.6F, first.bitrateKbps, 0.01F);
        assertEquals(0.25F, test.getServerProgress(), 0.0F);
        test.elapsed = 8000L;
        test.tick(); // timed out
        test.tick(); // stopped
        assertNull(test.getCurrentServer());

        test.tick(); // the second server
        assertEquals(1, test.getServerIndex());
        assertSame(second, test.getCurrentServer());
        test.elapsed = 1000L;
        test.tick();
        assertTrue(second.bitrateKbps > 0.0F);
        test.cancel();
        assertEquals(0.0F, second.bitrateKbps, 0.0F);
        test.tick(); // cancelled: the server ends
        test.tick(); // stopped
        test.tick(); // the test is cancelled
        assertTrue(test.isFinished());
        assertEquals(Arrays.asList(BandwidthTestState.Starting, BandwidthTestState.ConnectingToServer,
                BandwidthTestState.TestingServer, BandwidthTestState.DoneTestingServer,
                BandwidthTestState.ConnectingToServer, BandwidthTestState.TestingServer,
                BandwidthTestState.DoneTestingServer, BandwidthTestState.Cancelling, BandwidthTestState.Cancelled), states);
        assertEquals(2, stream.submitted.size());
        // the frames are freed and the stream's callbacks put back
        assertFalse(stream.submitted.get(0).getIsValid());
        assertNull(stream.getStreamCallbacks());
        assertNull(stream.getStatCallbacks());
    }

    @Test
    public void aTestPastItsLastServerIsFinishedAndPutsTheCallbacksBack() {
        Stream stream = new Stream();
        IngestServer only = new IngestServer();
        ClockedTest test = new ClockedTest(stream, new IngestList(new IngestServer[] {only}));
        test.start();
        test.tick(); // connects
        for (int i = 0; i < 4; ++i) {
            test.tick(); // four frames at once: no time has passed, so no bitrate yet
        }
        assertEquals(0.0F, only.bitrateKbps, 0.0F);
        assertSame(stream.submitted.get(0), stream.submitted.get(3)); // the three buffers in turn
        test.elapsed = 2000L;
        test.tick(); // sends a fifth frame
        test.elapsed = 8000L;
        test.tick(); // timed out
        test.tick(); // stopped
        assertFalse(test.isFinished());
        test.tick(); // no server is left
        assertTrue(test.isFinished());
        assertEquals(73728.0F, only.bitrateKbps, 0.01F);
        assertFalse(stream.started);
        assertNull(stream.getStreamCallbacks());
        assertNull(stream.getStatCallbacks());
    }

    @Test
    public void aTestCancelledAtItsFirstServerTestsNoOther() {
        Stream stream = new Stream();
        IngestServer second = new IngestServer();
        ClockedTest test = new ClockedTest(stream, new IngestList(new IngestServer[] {new IngestServer(), second}));
        test.start();
        test.tick();
        test.tick();
        test.cancel();
        for (int i = 0; i < 4; ++i) {
            test.tick();
        }
        assertEquals(0, test.getServerIndex());
        assertTrue(test.isFinished());
        assertEquals(1, stream.submitted.size());
        assertNull(stream.getStreamCallbacks());
    }

    @Test
    public void failuresSkipAServerOrEndTheTest() {
        final IngestServer first = new IngestServer();
        IngestServer second = new IngestServer();
        Stream stream = new Stream() {
            @Override
            public ErrorCode start(VideoParams video, AudioParams audio, IngestServer server, StartFlags flags, boolean async) {
                return server == first ? new ErrorCode("TTV_EC_FAILED", -1) : super.start(video, audio, server, flags, async);
            }

            @Override
            public ErrorCode stop(boolean async) {
                started = false;
                return new ErrorCode("TTV_EC_FAILED", -1);
            }
        };
        ClockedTest test = new ClockedTest(stream, new IngestList(new IngestServer[] {first, second}));
        first.bitrateKbps = 5.0F;
        test.start();
        test.tick(); // the first server cannot start: it is done at once
        test.tick(); // and is recorded with no bitrate
        assertEquals(0.0F, first.bitrateKbps, 0.0F);
        test.tick();
        assertSame(second, test.getCurrentServer());
        test.elapsed = 8000L;
        test.tick(); // timed out
        test.tick(); // the stop fails, yet the server is done with
        test.tick(); // no server is left
        assertTrue(test.isFinished());

        // no frame buffer to be had: the test fails before it starts and puts the callbacks back
        Stream noMemory = new Stream() {
            @Override
            public FrameBuffer allocateFrameBuffer(int size) {
                FrameBuffer buffer = super.allocateFrameBuffer(size);
                buffer.free();
                return buffer;
            }
        };
        test = new ClockedTest(noMemory, new IngestList(new IngestServer[] {first}));
        test.start();
        test.tick();
        assertTrue(test.isFinished());
        assertNull(test.getCurrentServer());
        assertNull(noMemory.getStreamCallbacks());
    }
}
