/*
 * Runs two Request2 children as a primary with a fallback behind one coordinator: begin starts
 * only the full request, and when that fails, 㷞 starts the thumb request. Both children share the
 * caller's lock. Under it the coordinator tracks one RequestState per child and answers each
 * child's permission queries (ຈ, ࡂ, 㦽) by asking its own parent first. Results are forwarded
 * upward with this coordinator as the reporter, so the parent sees a single request. setRequests
 * must run before any call that touches the children.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;

public final class DualRequestCoordinator implements RequestCoordinator, Request2 {
    @Nullable
    private final RequestCoordinator parent;
    /**
     * The lock comes from the caller; state changes and child calls run inside it, except in
     * setRequests and isEquivalentTo.
     */
    private final Object requestLock;
    /**
     * volatile, so values assigned in setRequests, which takes no lock, are visible to threads
     * that read them later.
     */
    private volatile Request2 fullRequest;
    private volatile Request2 thumbRequest;
    @GuardedBy("requestLock")
    private RequestState fullState = RequestState.CLEARED;
    @GuardedBy("requestLock")
    private RequestState thumbState = RequestState.CLEARED;

    public DualRequestCoordinator(Object obj, @Nullable RequestCoordinator requestCoordinator) {
        this.requestLock = obj;
        this.parent = requestCoordinator;
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyCleared() {
        RequestCoordinator requestCoordinator = this.parent;
        // With no parent every check passes; otherwise the parent is asked about this coordinator
        // as a whole, not about the child.
        return requestCoordinator == null || requestCoordinator.㦽(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyStatusChanged() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.ࡂ(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanSetImage() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.ຈ(this);
    }

    /**
     * Until the full request fails, only it may set the image. After it fails, the thumb may set
     * it while it is running or once it has succeeded or failed.
     */
    @GuardedBy("requestLock")
    private boolean isEligibleToSetImage(Request2 request2) {
        // Example: while the full request runs and the thumb asks, this returns false; after 㷞
        // reports the full one failed and the thumb is RUNNING, the thumb gets true and the full
        // one false.
        if (this.fullState != RequestState.FAILED) {
            return request2.equals(this.fullRequest);
        }
        if (request2.equals(this.thumbRequest)) {
            RequestState requestState = this.thumbState;
            // A PAUSED or CLEARED thumb is refused.
            return requestState == RequestState.RUNNING || requestState == RequestState.SUCCESS || requestState == RequestState.FAILED;
        }
        return false;
    }

    @Override // app.request.Request2
    public void begin() {
        synchronized (this.requestLock) {
            // A repeated begin does nothing while the full request runs; a PAUSED full request is
            // restarted. The thumb is never started here.
            if (this.fullState != RequestState.RUNNING) {
                this.fullState = RequestState.RUNNING;
                this.fullRequest.begin();
            }
        }
    }

    @Override // app.request.Request2
    public void clear() {
        synchronized (this.requestLock) {
            this.fullState = RequestState.CLEARED;
            this.fullRequest.clear();
            // The full child is always cleared, but the thumb only when its state has left
            // CLEARED, so a thumb that never started is left alone.
            if (this.thumbState != RequestState.CLEARED) {
                this.thumbState = RequestState.CLEARED;
                this.thumbRequest.clear();
            }
        }
    }

    @Override // com.bumptech.glide.request.RequestCoordinator
    public RequestCoordinator getRoot() {
        RequestCoordinator requestCoordinator;
        synchronized (this.requestLock) {
            // Walks up the parent chain; with no parent this coordinator is the root.
            requestCoordinator = this.parent != null ? this.parent.getRoot() : this;
        }
        return requestCoordinator;
    }

    /**
     * Must run before begin, clear, pause or any query that dereferences a child, or those calls
     * hit null fields.
     */
    public void setRequests(Request2 request2, Request2 request22) {
        this.fullRequest = request2;
        this.thumbRequest = request22;
    }

    @Override // com.bumptech.glide.request.RequestCoordinator
    public boolean ຈ(Request2 request2) {
        boolean z;
        synchronized (this.requestLock) {
            // The parent is asked first, and the eligibility rule is checked only if the parent
            // allows it.
            z = parentCanSetImage() && isEligibleToSetImage(request2);
        }
        return z;
    }

    @Override // com.bumptech.glide.request.RequestCoordinator
    public boolean ࡂ(Request2 request2) {
        boolean parentCanNotifyStatusChanged;
        synchronized (this.requestLock) {
            // Any child, or any other request passed in, gets the parent's answer; the argument
            // itself is not checked.
            parentCanNotifyStatusChanged = parentCanNotifyStatusChanged();
        }
        return parentCanNotifyStatusChanged;
    }

    @Override // com.bumptech.glide.request.RequestCoordinator
    public boolean 㦽(Request2 request2) {
        boolean z;
        synchronized (this.requestLock) {
            // Only the full child qualifies, so clears reported by the thumb are refused even when
            // the parent allows them.
            z = parentCanNotifyCleared() && request2.equals(this.fullRequest);
        }
        return z;
    }

    @Override // com.bumptech.glide.request.RequestCoordinator
    public void ۆ(Request2 request2) {
        synchronized (this.requestLock) {
            // Success from either child is recorded; a request that is neither child changes no
            // state, but success is still forwarded to the parent.
            if (request2.equals(this.fullRequest)) {
                this.fullState = RequestState.SUCCESS;
            } else if (request2.equals(this.thumbRequest)) {
                this.thumbState = RequestState.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.ۆ(this);
            }
        }
    }

    // A failed first request starts the second one; only a failed second request is passed on to the parent.
    @Override // com.bumptech.glide.request.RequestCoordinator
    public void 㷞(Request2 request2) {
        synchronized (this.requestLock) {
            // Any request other than the thumb counts as the full one failing. A thumb already
            // RUNNING is not begun again, so a repeated failure report starts it only once.
            if (!request2.equals(this.thumbRequest)) {
                this.fullState = RequestState.FAILED;
                if (this.thumbState != RequestState.RUNNING) {
                    this.thumbState = RequestState.RUNNING;
                    this.thumbRequest.begin();
                }
            } else {
                this.thumbState = RequestState.FAILED;
                if (this.parent != null) {
                    this.parent.㷞(this);
                }
            }
        }
    }

    @Override // app.request.Request2
    public boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            // True if either child runs.
            z = this.fullState == RequestState.RUNNING || this.thumbState == RequestState.RUNNING;
        }
        return z;
    }

    @Override // app.request.Request2
    public boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            // A thumb success alone makes the pair complete.
            z = this.fullState == RequestState.SUCCESS || this.thumbState == RequestState.SUCCESS;
        }
        return z;
    }

    @Override // app.request.Request2
    public boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            // True only when both are CLEARED, for example right after clear, which resets both.
            z = this.fullState == RequestState.CLEARED && this.thumbState == RequestState.CLEARED;
        }
        return z;
    }

    @Override // app.request.Request2
    public void pause() {
        synchronized (this.requestLock) {
            // Only RUNNING children are paused. PAUSED is not RUNNING, so a later begin restarts
            // the full one.
            if (this.fullState == RequestState.RUNNING) {
                this.fullState = RequestState.PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbState == RequestState.RUNNING) {
                this.thumbState = RequestState.PAUSED;
                this.thumbRequest.pause();
            }
        }
    }

    @Override // app.request.Request2
    public boolean isEquivalentTo(Request2 request2) {
        // Children are compared pairwise, full with full and thumb with thumb; any other Request2
        // type returns false.
        if (request2 instanceof DualRequestCoordinator) {
            DualRequestCoordinator dualRequestCoordinator = (DualRequestCoordinator) request2;
            return this.fullRequest.isEquivalentTo(dualRequestCoordinator.fullRequest) && this.thumbRequest.isEquivalentTo(dualRequestCoordinator.thumbRequest);
        }
        return false;
    }

    @Override // app.request.Request2
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            // Asks the children themselves rather than the tracked states, so a resource set by
            // either child counts.
            z = this.fullRequest.isAnyResourceSet() || this.thumbRequest.isAnyResourceSet();
        }
        return z;
    }
}
