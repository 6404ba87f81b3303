// Stand-in for Media3's MediaSourceEventListener.
package source;

import java.io.IOException;

/**
 * Every method is abstract, unlike MediaSourceEventListener's empty default methods.
 */
public interface SourceEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onMediaLoadStarted(int windowIndex, PeriodId periodId, LoadData loadData);

    void onMediaLoadCompleted(int windowIndex, PeriodId periodId, LoadData loadData);
}
