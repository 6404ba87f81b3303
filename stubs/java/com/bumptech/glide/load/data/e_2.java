// Stand-in for Glide's DataFetcher.
package com.bumptech.glide.load.data;

import load.SourceKind;

public interface e_2 {
    /** Loads the data and hands it, or the failure, to the callback. */
    void loadData(d_2 callback);

    /** Where the data comes from. */
    SourceKind c();
}
