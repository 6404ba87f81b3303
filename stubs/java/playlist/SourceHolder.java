// Stand-in for Media3's MediaSourceList.MediaSourceHolder.
package playlist;

import java.util.ArrayList;
import java.util.List;

import source.PeriodId;

/**
 * Holds no media source, unlike Media3's MediaSourceHolder.
 */
public class SourceHolder {
    public final Object uid = new Object();
    public final List<PeriodId> activePeriodIds = new ArrayList<>();
    public int firstWindowIndex;
}
