package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.Address;
import request.RequestPolicy;
import tasks.ResumableTask;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Test
    public void requestSurvivesAParcelRoundTrip() {
        DownloadRequest request = new DownloadRequest(2, 3, "http://example.test/a.mp3", "/sdcard/music", "a.mp3", "0cc175b9");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The parcel must be rewound before it is read back.
        parcel.setDataPosition(0);
        DownloadRequest copy = DownloadRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(request, copy);
        assertEquals(request.hashCode(), copy.hashCode());
        assertEquals(4, DownloadRequest.CREATOR.newArray(4).length);
        // Equality covers the last field, including null, and the second int.
        assertNotEquals(request, new DownloadRequest(2, 3, "http://example.test/a.mp3", "/sdcard/music", "a.mp3", null));
        assertNotEquals(request, new DownloadRequest(2, 4, "http://example.test/a.mp3", "/sdcard/music", "a.mp3", "0cc175b9"));
    }

    @Test
    public void readBodyReadsTheWholeBodyAndStopsWhenCancelled() throws Exception {
        // The fixed seed keeps the body the same on every run.
        byte[] body = new byte[40000];
        new Random(7).nextBytes(body);
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/song");
            StreamDownloadTask task = newTask(url);
            // readBody has to return the whole body even when the buffer starts empty.
            task.buffer = new byte[0];
            task.readBody();
            assertArrayEquals(body, task.data);

            StreamDownloadTask cancelled = newTask(url);
            byte[] old = {1, 2, 3};
            cancelled.data = old;
            cancelled.buffer = new byte[0];
            // When cancelled before reading, readBody leaves data as the very same array.
            cancelled.cancel();
            cancelled.readBody();
            assertSame(old, cancelled.data);
        } finally {
            server.stop(0);
        }
    }

    private static StreamDownloadTask newTask(URL url) {
        return new StreamDownloadTask(new Address(url), new RequestPolicy(), 0, null, 1000, null, 0, 0);
    }

    @Test
    public void recordIsResumableOnlyForAResumableTaskThatSaysSo() {
        ResumableTask resumable = new ResumableTask();
        resumable.resumable = true;
        assertTrue(new TaskRecord(resumable, 1L, 0).resumable);
        assertFalse(new TaskRecord(new ResumableTask(), 1L, 0).resumable);
        assertFalse(new TaskRecord(new Task(), 1L, 0).resumable);
        assertFalse(new TaskRecord(null, 1L, 0).resumable);
    }
}
