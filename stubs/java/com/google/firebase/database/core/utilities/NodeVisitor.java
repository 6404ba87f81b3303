// Stand-in for Firebase Database's ImmutableTree.TreeVisitor.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Batch;

public interface NodeVisitor {
    Object visitNode(Batch path, Object value, Object accumulator);
}
