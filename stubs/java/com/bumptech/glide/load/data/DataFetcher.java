// Stand-in for Glide's DataFetcher.
package com.bumptech.glide.load.data;

import load.SourceKind;

public interface DataFetcher {
    /** Loads the data and hands it, or the failure, to the callback. */
    void loadData(DataCallback callback);

    /** Where the data comes from. */
    SourceKind getDataSource();

    interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }
}
