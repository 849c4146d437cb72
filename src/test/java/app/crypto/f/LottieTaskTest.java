package app.crypto.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the main Looper, which the tests idle by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class LottieTaskTest {
    @Test
    public void valueReachesSuccessListenersOnTheMainLooper() throws Exception {
        List<Object> results = new ArrayList<>();
        // The callable waits on this latch, so the listener is in place before any result exists.
        CountDownLatch listening = new CountDownLatch(1);
        LottieTask task = new LottieTask(() -> {
            listening.await();
            return new LottieResult("composition");
        }, false);
        task.addSuccessListener(results::add);
        listening.countDown();
        awaitResult(task);
        // Delivery is posted to the main Looper, so nothing arrives until it is idled.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("composition"), results);

        // A listener added after the result exists gets it at once, with no idling.
        task.addSuccessListener(results::add);
        assertEquals(List.of("composition", "composition"), results);
    }

    @Test
    public void thrownExceptionReachesFailureListeners() {
        IllegalArgumentException failure = new IllegalArgumentException("bad file");
        List<Object> failures = new ArrayList<>();
        LottieTask task = new LottieTask(() -> {
            throw failure;
        }, true);
        // With true the result is already set when the constructor returns, so the listener gets
        // the failure at once and the posted delivery adds a second.
        task.addFailureListener(failures::add);
        assertEquals(List.of(failure), failures);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failure, failure), failures);
    }

    /**
     * The constructor has already set a result, so a second setResult throws.
     */
    @Test(expected = IllegalStateException.class)
    public void resultIsSetOnlyOnce() {
        LottieTask task = new LottieTask(() -> new LottieResult("a"), true);
        task.setResult(new LottieResult("b"));
    }

    private static void awaitResult(LottieTask task) throws InterruptedException {
        // Gives up after 10 seconds; the assert below then fails.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The result is set before its delivery is posted, so wait for the post as well.
        while ((task.val == null || shadowOf(Looper.getMainLooper()).isIdle())
                && System.nanoTime() < end) {
            Thread.sleep(10);
        }
        assertTrue(task.val != null);
    }
}
