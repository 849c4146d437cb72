package download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator behind DownloadRequest.CREATOR; kind 1 makes DownloadRequests.
 */
public final class MultiCreator implements Parcelable.Creator<DownloadRequest> {
    private final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DownloadRequest createFromParcel(Parcel source) {
        // Only kind 1 can build. Any other kind is accepted at construction and fails on the first
        // unparcel.
        switch (kind) {
            case 1:
                return new DownloadRequest(source);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public DownloadRequest[] newArray(int size) {
        // Works for every kind and gives an array of nulls for the caller to fill.
        return new DownloadRequest[size];
    }
}
