/*
 * Handles the outcome of one ad request sent on behalf of a PageListener. Both paths measure
 * elapsed time on the owner's clock from startTime. Under the owner's lock, each path optionally
 * records debug data, then stores a RequestEntry for adRequest and notifies the owner's listener,
 * but only while the owner is not finished. onFailure first turns the throwable into a numeric
 * status and an optional error code.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback implements ResultCallback9 {

    public final Tracker dataFactory;
    public final AdRequestContext payload;
    public final PageListener owner;
    public final long startTime;
    public final AdCallback request;
    public final AdResponse3 adRequest;
    public final String adUnitId;


    public RequestCallback(PageListener owner, long startTime, AdCallback fetchRequest, AdResponse3 adRequest, String adUnitId,
                    Tracker dataFactory, AdRequestContext payload) {
        this.startTime = startTime;
        this.request = fetchRequest;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.dataFactory = dataFactory;
        this.payload = payload;
        // Only the owner is null-checked, because every callback path dereferences and locks on
        // it.
        this.owner = (PageListener) Objects.requireNonNull(owner);
    }

    @Override public final void onSuccess(Object object) {
        long offset = this.owner.getClock().now() - this.startTime;
        PageListener owner1 = this.owner;
        // Locking the shared owner serializes the entries map and listener calls with any other
        // callbacks that hold the same owner. owner1 is the same object.
        synchronized (this.owner) {
            if (this.owner.isDebugEnabled()) {
                this.owner.getConfig().record(this.request, this.adRequest, 0, null, offset);
            }
            if (!owner1.isFinished()) {
                // If an entry already exists for this request, only its endTime is updated to the
                // elapsed offset. Otherwise a new entry is added with status 0.
                if (this.owner.isRequestDone(this.adRequest)) {
                    ((RequestEntry) this.owner.getEntries().get(this.adRequest)).endTime = offset;
                } else {
                    this.owner.getEntries().put(this.adRequest, new RequestEntry(this.adUnitId, this.adRequest.ruleLineExternalId, 0, offset, null));
                }
                this.owner.getListener().recordSuccess(this.adRequest, offset, null);
            }
        }
    }

    @Override public final void onFailure(Throwable error) {
        int status;
        Integer errorCode;
        long offset = this.owner.getClock().now() - this.startTime;
        // Status is chosen by the first matching type: TimeoutException 2, AdLoadException 3,
        // CancellationException 4, AdException 5, ErrorCodeException3 1 or 6, anything else 6. A
        // throwable that fits several types gets the earliest status.
        if (error instanceof TimeoutException) {
            status = 2;
            errorCode = null;
        } else if (error instanceof AdLoadException) {
            status = 3;
            errorCode = null;
        } else if (error instanceof CancellationException) {
            status = 4;
            errorCode = null;
        } else if (error instanceof AdException) {
            status = 5;
            errorCode = null;
        } else if (error instanceof ErrorCodeException3) {
            // The converted error's Ooooo00 value of 3 maps to status 1; every other value maps to
            // 6.
            status = ErrorConverter.convert(error).Ooooo00 == 3 ? 1 : 6;
            zze cause;
            // An error code is kept only when the ADS_ERROR_CODE_ENABLED flag is on, the error is
            // an AdRequestHolder and its request is non-null.
            if ((Boolean) ConfigManager.get().getFlag(ConfigKeys.ADS_ERROR_CODE_ENABLED)
                    && error instanceof AdRequestHolder
                    && (cause = ((AdRequestHolder) error).getAdRequest()) != null) {
                errorCode = cause.Ooooo00;
            } else {
                errorCode = null;
            }
        } else {
            status = 6;
            errorCode = null;
        }

        PageListener owner1 = this.owner;
        synchronized (this.owner) {
            if (this.owner.isDebugEnabled()) {
                this.owner.getConfig().record(this.request, this.adRequest, status, error instanceof AdRequestHolder ? (AdRequestHolder) error : null, offset);
            }
            // This tracking dispatch of the request's noFillUrls runs even when the owner is
            // already finished, unlike the entry and listener steps below.
            if ((Boolean) ConfigManager.get().getFlag(ConfigKeys.ADS_IMPRESSION_ENABLED)) {
                this.owner.getTracker().dispatch(
                      this.dataFactory.track(
                        this.payload, this.adRequest, this.adRequest.noFillUrls), this.adRequest.networkPingConfig);
            }
            if (!owner1.isFinished()) {
                // put replaces any entry already stored for this request.
                this.owner.getEntries().put(this.adRequest, new RequestEntry(this.adUnitId, this.adRequest.ruleLineExternalId, status, offset, errorCode));
                zze convert = ErrorConverter.convert(error);
                int code = convert.Ooooo00;
                // When the converted code is 3 or 0 and it carries an OooooOO whose OooooO0 is
                // non-empty, the error is rebuilt from AdRequestHolder(13, ...) before the
                // listener sees it.
                if ((code == 3 || code == 0) && convert.OooooOO != null && !convert.OooooOO.OooooO0.equals("")) {
                    convert = ErrorConverter.convert(new AdRequestHolder(13, convert.OooooOO));
                }
                this.owner.getListener().recordFailure(this.adRequest, offset, convert);
            }
        }
    }
}
