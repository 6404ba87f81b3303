/*
 * Immutable record of one tracked query: an id, its query spec, a last-use value and complete and
 * active flags. The constructor rejects a spec that loads all data unless it is the default spec.
 * Equality, hashing and the string form all cover the same five fields, so two instances match
 * only when every field matches.
 */
package app.query;

import spec.QuerySpec;

/**
* Metadata kept for a tracked query.
*/
public final class TrackedQuery {

    public final long id;

    /**
     * 查询规格
     */
    public final QuerySpec querySpec;

    /**
     * 最后使用时间
     */
    public final long lastUse;

    /**
     * 查询是否完成
     */
    public final boolean complete;

    /**
     * 查询是否活跃
     */
    public final boolean active;

    public TrackedQuery(long id, QuerySpec querySpec, long lastUse, boolean complete, boolean active) {
        this.id = id;
        // A spec whose parameters load all data is accepted only when it is also the default spec.
        // Any other such spec throws before a field is assigned, so no instance ever holds one.
        if (querySpec.params.loadsAllData() && !querySpec.isDefault()) {
            throw new IllegalArgumentException(
                    "Can't create TrackedQuery for a non-default query that loads all data");
        }
        this.querySpec = querySpec;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Comparing exact classes, not instanceof, keeps equals symmetric. The class is final, so
        // both checks give the same result here.
        if (o == null || o.getClass() != TrackedQuery.class) {
            return false;
        }

        TrackedQuery that = (TrackedQuery) o;

        return this.id == that.id
                && this.querySpec.equals(that.querySpec)
                && this.lastUse == that.lastUse
                && this.complete == that.complete
                && this.active == that.active;
    }

    @Override
    public int hashCode() {

        // Combines the same fields equals compares, in order, with the usual multiply-by-31 step.
        // Equal instances therefore always hash alike.
        int result = Long.valueOf(id).hashCode();

        result = 31 * result + querySpec.hashCode();
        result = 31 * result + Long.valueOf(lastUse).hashCode();
        result = 31 * result + Boolean.valueOf(complete).hashCode();
        result = 31 * result + Boolean.valueOf(active).hashCode();

        return result;
    }

    @Override
    public String toString() {

        return "TrackedQuery{"
                + "id=" + id
                + ", querySpec=" + querySpec
                + ", lastUse=" + lastUse
                + ", complete=" + complete
                + ", active=" + active
                + '}';
    }
}
