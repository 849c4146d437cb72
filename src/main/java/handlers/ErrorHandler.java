package handlers;

import java.io.IOException;

import clients.Client;
import request.Address;
import request.RequestPolicy;

/**
 * Base of a task that reads a body from source, as spec asks.
 */
public abstract class ErrorHandler {
    public final Address source;
    public final RequestPolicy spec;

    /**
     * Only source and spec are kept. flag, client, timeout, extra, l and r are accepted but not
     * stored.
     */
    public ErrorHandler(Address source, RequestPolicy spec, int flag, Client client, int timeout, Object extra, long l, long r) {
        this.source = source;
        this.spec = spec;
    }

    public abstract void readBody() throws IOException;

    public abstract void cancel();
}
