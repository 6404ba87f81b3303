// Stand-in for Firebase Database's ChildrenNode.ChildVisitor: called per child with its key and node.
package collection;

public interface EntryVisitor {
    Object collectEntry(ChildKey key, Object node, Object extra);
}
