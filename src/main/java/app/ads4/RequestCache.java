/*
 * Caches one loaded ad result per request key and runs requests for that key one at a time through
 * a shared FIFO queue. Queues built with the same request type, index and placement id share one
 * CacheEntry in a static map. The entry holds the value, its load time, a busy flag and the
 * waiters. The enqueue methods append a request and call dispatch, which either serves the cached
 * value or starts one load through the request's Loader2, and every load callback calls drain so
 * the next waiter is processed. getCached and isCached only read the shared map and never create
 * entries.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.EcpmResult;
import app.util6.EcpmUtils;
import app.util6.LogHelper;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;

/**
 * TAd is the type loaders produce and the entry stores; TListener is the target type that
 * Loader2.send and fail deliver to.
 */
public class RequestCache<TAd, TListener> {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static so every RequestCache with the same key reaches the same CacheEntry; the constructor
     * adds entries and the shown code never removes them.
     */
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<String, CacheEntry>();

    private final String key;
    /**
     * Only dispatch reads this, after a value has been handed out through Loader2.send; it does
     * not stop loads already in flight.
     */
    private boolean cancelled;

    /**
     * Creates a request queue for the key, adding a cache entry if none exists yet.
     */
    public RequestCache(String requestType, int index, String placementId) {
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType, index, placementId);
        cancelled = false;

        // Locking the map makes the containsKey and put pair atomic, so two queues created
        // together for one key cannot install separate entries and split the waiters. The new
        // entry's timestamp is its creation time, so age is counted from then even before a value
        // exists.
        synchronized (entries) {
            if (!entries.containsKey(key))
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
        }
    }

    private static boolean isOlderThan(long timestamp, int cushion) {
        // Times are in milliseconds: with cushion 0 a value expires once it is more than 3,000,000
        // ms old (50 minutes), and with cushion 3000 the limit drops to 2,997,000 ms.
        return System.currentTimeMillis() - timestamp > 3000000 - cushion;
    }

    /**
     * Marks this queue as cancelled. After a cached value is served, no replacement is loaded.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Determines if the cache is stale.
     */
    private static boolean isStale(long timestamp) {
        return isOlderThan(timestamp, 0);
    }

    /**
     * Dispatches the next queued request of the given cache.
     */
    public static void drain(RequestCache requestCache) {
        requestCache.dispatch();
    }

    /**
     * Drops a value older than the full limit before returning the entry, so dispatch and enqueue
     * never serve an expired value; the timestamp is left unchanged. The key must already have
     * been registered by the constructor.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry ce = entries.get(key);
        synchronized (ce) {
            // if the response is stale
            if (isStale(ce.timestamp)) {
                ce.value = null;
            }
            return ce;
        }
    }

    /**
     * Unlike getEntry this reports and never clears. Example: a value stored 2,998,000 ms ago is
     * kept by getEntry, since it is not over 3,000,000, but fails here, since it is over
     * 2,997,000, so no bid is reported during its last 3 seconds.
     */
    public static EcpmResult getCached(String requestType, int index, String placementId) {

        EcpmResult result = null;
        // Must use the same pattern and argument order as the constructor, or the lookup misses
        // the entry.
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType, index, placementId);

        if (entries.containsKey(key)) {
            CacheEntry ce = entries.get(key);
            if (ce != null
                    && ce.value != null
                    && !isOlderThan(ce.timestamp, 3000) // treat the cached value as stale 3 seconds early
                    && ce.value instanceof ValueHolder) {

                // A present value of any type other than ValueHolder counts as not cached.
                result = new EcpmResult(true, EcpmUtils.getBestEcpm((ValueHolder<?>) ce.value));
            }
        }

        // A missing key, an empty value or an aging value all give a negative result rather than
        // null.
        if (result == null) result = new EcpmResult(false, null);
        return result;
    }

    /**
     * Uses the same freshness test as getCached but accepts any value type, so it can return true
     * where getCached reports false.
     */
    public static boolean isCached(String requestType, int index, String placementId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType, index, placementId);

        if (entries.containsKey(key)) {
            CacheEntry ce = entries.get(key);
            if (ce != null
                    && ce.value != null
                    && !isOlderThan(ce.timestamp, 3000) // treat the cached value as stale 3 seconds early
                    ) {

                return true;
            }
        }

        return false;
    }

    /**
     * Handles the head waiter, then continues through recursion or drain until the queue is empty,
     * a load is in flight, or a value has been handed out and a refill has started.
     */
    private void dispatch() {
        CacheEntry entry = getEntry(key);
        // dispatch to the appropriate queue
        LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        final PendingRequest pr;
        synchronized (entry) {
            // empty queue
            if (entry.waiters.size() == 0) {
                LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            // The request leaves the queue under the lock, and each branch that cannot finish it
            // puts it back at the front so its turn is kept.
            pr = (PendingRequest) entry.waiters.removeFirst();
        }
        // if a cached value exists, serve it
        if (entry.value != null) {
            // A listener target is only told that a value is ready, and the value stays in the
            // entry so the next waiter can be served from it too; that is why dispatch recurses
            // here.
            if (pr.target instanceof AdRequestManager.AdRequestListener) {
                LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdRequestManager.AdRequestListener) pr.target).onSuccess();
                dispatch();
                return;

            } else {
                LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                Object value;
                // Taking and clearing the value under the lock gives each value to exactly one
                // TListener target, and a concurrent dispatch sees null afterwards.
                synchronized (entry) {
                    value = entry.value;
                    entry.value = null;
                }
                if (value != null) {
                    pr.loader.send(value, pr.target);
                    LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // A cancelled queue skips the refill, so a later waiter triggers a fresh load
                    // through the no-value path instead.
                    if (cancelled) {
                        dispatch();
                        return;
                    }

                    // refill the cache after the cached value was handed out
                    entry.busy = true;
                    pr.loader.load(new ResultCallback<TAd>() {

                        @Override
                        public void onSuccess2(String tag, TAd response) {
                            entry.busy = false;

                            // A duplicate is discarded, the entry stays empty, and drain lets the
                            // next waiter start a new load.
                            if (DuplicateAdFilter.isDuplicate(response)) {
                                LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                RequestCache.drain(RequestCache.this);
                                return;
                            }

                            entry.value = response;
                            entry.timestamp = System.currentTimeMillis();
                            LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            RequestCache.drain(RequestCache.this);
                        }

                        @Override
                        public void error(int errorCode, String errorMessage) {
                            entry.busy = false;
                            LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
                            RequestCache.drain(RequestCache.this);
                        }
                    });
                    return;

                } else {
                    // the value was taken meanwhile; put the request back
                    synchronized (entry) {
                        entry.waiters.addFirst(pr);
                    }
                    return;
                }
            }
        }

        // otherwise, execute the request
        synchronized (entry) {
            // the queue is busy awaiting a response
            if (entry.busy) {
                // The request is retried when the in-flight load's callback calls drain.
                entry.waiters.addFirst(pr);
                LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            entry.busy = true;
        }

        LogHelper.wtf(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The waiter that triggered this load is the one told its outcome.
        pr.loader.load(new ResultCallback<TAd>() {

            @Override
            public void onSuccess2(String tag, TAd response) {
                entry.busy = false;

                // On a duplicate the triggering request fails with code -1 and nothing is cached.
                if(DuplicateAdFilter.isDuplicate(response)) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pr.target instanceof AdRequestManager.AdRequestListener) {
                        ((AdRequestManager.AdRequestListener) pr.target).onError(-1, message);
                    } else {
                        pr.loader.fail(-1, message, pr.target);
                    }
                    LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    RequestCache.drain(RequestCache.this);
                    return;
                }

                // set the value of the cached instance
                entry.value = response;
                // The new timestamp restarts the expiry window for this value.
                entry.timestamp = System.currentTimeMillis();
                if (pr.target instanceof AdRequestManager.AdRequestListener) {
                    ((AdRequestManager.AdRequestListener) pr.target).onSuccess();
                } else {
                    // the request is served from the cache on the next dispatch
                    synchronized (entry) {
                        // A TListener target is not sent the value here: it goes back to the
                        // front, and the drain below takes the send path, which consumes the value
                        // and starts a refill.
                        entry.waiters.addFirst(pr);
                    }
                }
                LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

                // dispatch the next one
                RequestCache.drain(RequestCache.this);
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                // busy is cleared before the drain below so the next waiter can start its own
                // load; the entry keeps whatever value it had.
                entry.busy = false;
                if (pr.target instanceof AdRequestManager.AdRequestListener) {
                    ((AdRequestManager.AdRequestListener) pr.target).onError(errorCode, errorMessage);
                } else {
                    pr.loader.fail(errorCode, errorMessage, pr.target);
                }
                LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
                RequestCache.drain(RequestCache.this);
            }
        });
    }

    /**
     * Both enqueue methods append at the tail, so requests are served in arrival order. This form
     * is notified without consuming the value, while enqueueWithListener's target receives it
     * through Loader2.send.
     */
    public void enqueue(Loader2<TAd, TListener> loader, AdRequestManager.AdRequestListener request) {
        PendingRequest pendingRequest = new PendingRequest(loader, request);
        CacheEntry entry = getEntry(key);
        synchronized (entry) {
            entry.waiters.addLast(pendingRequest);
        }
        dispatch();
    }

    public void enqueueWithListener(Loader2<TAd, TListener> loader, TListener listener) {
        PendingRequest pendingRequest = new PendingRequest(loader, listener);
        CacheEntry entry = getEntry(key);
        synchronized (entry) {
            entry.waiters.addLast(pendingRequest);
        }
        dispatch();
    }

    ///////////////////////////////////////////
    // Interfaces & Classes
    //////////////////////////////////////////
    public interface ResultCallback<TAd> {
        /**
         * Both callback implementations in dispatch clear busy and call drain, so a load that
         * never calls back leaves the entry busy and its waiters queued.
         */
        void onSuccess2(String id, TAd response);
        void error(int errorCode, String errorMessage);

    }

    public interface Loader2<TAd, TListener> {
        /**
         * send hands a cached value to a TListener target and fail reports an error to one;
         * neither is used for AdRequestListener targets.
         */
        void load(ResultCallback<TAd> resultCallbackHandler);
        void send(TAd value, TListener target);
        void fail(int errorCode, String errorMessage, TListener target);
    }

    /**
     * value is null when empty, taken or expired; busy is true while a load started by dispatch is
     * outstanding; waiters is the FIFO of PendingRequests and is changed under the entry's
     * monitor.
     */
    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        private boolean busy;
        private final LinkedList<PendingRequest> waiters;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.waiters = new LinkedList();
        }

        public void setBusy(boolean value) {
            this.busy = value;
        }
    }

    /**
     * target is either an AdRequestListener or a TListener, and dispatch branches on instanceof to
     * choose between direct notification and Loader2.send or fail.
     */
    public static class PendingRequest {
        private final Object target;
        private final Loader2 loader;

        public PendingRequest(Loader2 loader, Object target) {
            this.target = target;
            this.loader = loader;
        }
    }
}
