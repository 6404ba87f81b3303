/*
 * Checks TrackedQuery's construction rule, its value equality and text form, and how
 * TrackedQueryFilter's mode decides what passes.
 */
package app.query;

import static org.junit.Assert.*;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.PathIndex;

import org.junit.Test;
import spec.QuerySpec;

public class TrackedQueryTest {
    private static QuerySpec spec(QueryParams params) {
        return new QuerySpec(new Path("keytwo_live"), params);
    }

    @Test
    public void onlyTheDefaultSpecMayLoadAllDataAndAllFiveFieldsCount() {
        QueryParams byCategory = new QueryParams();
        byCategory.index = new PathIndex(new Path("category"));
        // An index without a limit still loads all data, and only a default spec may do so, so
        // this construction throws.
        assertThrows(IllegalArgumentException.class, () -> new TrackedQuery(1, spec(byCategory), 5, false, true));
        QueryParams limited = byCategory.copy();
        limited.limit = 2;
        // With a limit the spec no longer loads all data, so it is accepted.
        new TrackedQuery(1, spec(limited), 5, false, true);

        TrackedQuery q = new TrackedQuery(1, spec(new QueryParams()), 5, false, true);
        TrackedQuery same = new TrackedQuery(1, spec(new QueryParams()), 5, false, true);
        // Equality and hash cover all five fields; each inequality below changes exactly one of
        // them: id, spec, last use, complete, active.
        assertEquals(q, same);
        assertEquals(q.hashCode(), same.hashCode());
        assertNotEquals(q, new TrackedQuery(2, q.querySpec, 5, false, true));
        assertNotEquals(q, new TrackedQuery(1, spec(limited), 5, false, true));
        assertNotEquals(q, new TrackedQuery(1, q.querySpec, 6, false, true));
        assertNotEquals(q, new TrackedQuery(1, q.querySpec, 5, true, true));
        assertNotEquals(q, new TrackedQuery(1, q.querySpec, 5, false, false));
        assertEquals("TrackedQuery{id=1, querySpec=" + q.querySpec + ", lastUse=5, complete=false, active=true}", q.toString());
    }

    @Test
    public void filterModeZeroKeepsActiveQueriesOtherModesKeepAll() {
        TrackedQuery idle = new TrackedQuery(2, spec(new QueryParams()), 5, true, false);
        TrackedQueryFilter activeOnly = new TrackedQueryFilter(0);
        // Mode 0 passes only active queries and casts its argument, so a string fails; mode -1
        // accepts anything without casting.
        assertTrue(activeOnly.test(new TrackedQuery(1, idle.querySpec, 5, false, true)));
        assertFalse(activeOnly.test(idle));
        assertThrows(ClassCastException.class, () -> activeOnly.test("query"));
        assertTrue(new TrackedQueryFilter(-1).test("query"));
    }
}
