// Stand-in for Firebase Database's Query / DatabaseReference: a path with query params on the repo.
package q1;

import database.ValueEventListener;

import o8.f_2;
import o8.h0_2;
import o8.n_2;

import spec.QuerySpec;

import tasks.PendingTask;
import tasks.TaskSource;

import w8.k_2;

public class b0_2 {
    /** Whether an orderBy was called. */
    public final boolean v;
    public final n_2 w;
    public final f_2 x;
    public final t8.f_2 y;

    public b0_2(n_2 repo, f_2 path, t8.f_2 params, boolean orderByCalled) {
        v = orderByCalled;
        w = repo;
        x = path;
        y = params;
    }

    public b0_2 r(String child) {
        r8.n_2.a(child);
        return new b0_2(w, x.child(child), new t8.f_2(), false);
    }

    /** addListenerForSingleValueEvent */
    public void e(ValueEventListener listener) {
        w.once(new QuerySpec(x, y), listener);
    }

    /** addEventRegistration */
    public void d(h0_2 registration) {
        registration.repo.add(registration);
    }

    public PendingTask setValue(Object value) {
        TaskSource done = new TaskSource();
        w.set(x, value, done);
        return done.task;
    }

    /** validateQueryEndpoints: in priority order (no index) the bounds must be valid priorities. */
    public static void p(t8.f_2 params) {
        if (params.g == null && (!isPriority(params.c) || !isPriority(params.e))) {
            throw new IllegalArgumentException("When using orderByPriority(), values provided to startAt(), "
                    + "endAt(), or equalTo() must be valid priorities.");
        }
    }

    /** validateLimit */
    public static void q(t8.f_2 params) {
        if (!params.f()) {
            throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). "
                    + "Use limitToFirst() or limitToLast() instead");
        }
    }

    private static boolean isPriority(w8.Node node) {
        return node == null || node.priority == null || node.priority == k_2.y;
    }
}
