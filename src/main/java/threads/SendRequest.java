/*
 * An immutable bundle of the six inputs of one send, all final and set once by the constructor.
 */
package threads;

import java.util.List;

/**
 * What the message sender sends: the text and attachments, from this SIM (-1: the default one), to
 * these addresses of this thread (0: the thread of the addresses), after this delay in milliseconds.
 */
public final class SendRequest {
    public final int subId;
    public final long threadId;
    /**
     * The constructor takes a raw List, so the String element type is not checked on the way in.
     */
    public final List<String> addresses;
    public final String body;
    public final List attachments;
    /**
     * An int of milliseconds, so the longest delay is 2147483647 ms, about 24.8 days.
     */
    public final int delay;

    public SendRequest(int subId, long threadId, List addresses, String body, List attachments, int delay) {
        this.subId = subId;
        this.threadId = threadId;
        this.addresses = addresses;
        this.body = body;
        this.attachments = attachments;
        this.delay = delay;
    }
}
