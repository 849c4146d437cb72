/*
 * Download task that reads its whole response body into memory and can be stopped from another
 * thread. readBody opens the inherited source with spec, fills a growing buffer and sets data only
 * when it finishes without being cancelled. cancel sets the volatile flag that the read loop
 * checks before each read.
 */
package download;

import java.io.IOException;
import java.util.Arrays;

import clients.Client;
import request.Address;
import request.RequestPolicy;

public final class StreamDownloadTask extends handlers.ErrorHandler {

    public byte[] data;
    public byte[] buffer;
    public volatile boolean cancelled;

    public StreamDownloadTask(
        Address addr,
        RequestPolicy policy,
        int flag,
        Client client,
        int timeout,
        Object extra,
        long l,
        long r) {
        super(addr, policy, flag, client, timeout, extra, l, r);
    }

    @Override
    public final void readBody() throws IOException {
        try {
            source.open(spec);
            int bytes = 0;
            int length = 0;
            while (bytes != -1 && !cancelled) {
                // Grow the buffer in 16 KiB steps before each read.
                if (buffer.length < length + 16384) {
                    buffer = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                bytes = source.read(buffer, length, 16384);
                if (bytes != -1) {
                    length += bytes;
                }
            }
            if (!cancelled) {
                data = Arrays.copyOf(buffer, length);
            }
        } finally {
            com.bumptech.glide.SourceUtil.closeQuietly(source);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
