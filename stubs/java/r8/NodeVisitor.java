// Stand-in for Firebase Database's ImmutableTree.TreeVisitor.
package r8;

import o8.Batch;

public interface NodeVisitor {
    Object visitNode(Batch path, Object value, Object accumulator);
}
