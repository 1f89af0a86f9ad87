// Stand-in (skeleton): library internal key=value tree node under part B's renamed name app.tree.attributes.KeyValueNode, reached only from the library cases of part B's merged switch classes (FunctionDispatcher cases 16 and default); not part of any job.
package app.tree.attributes;

public class KeyValueNode extends app.tree.TreeNode {
    public Object key;
    public Object value;
}
