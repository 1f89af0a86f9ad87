// Stand-in (skeleton): library internal tree node under part B's renamed name app.tree.TreeNode, reached only from the library cases of part B's merged switch classes (FunctionDispatcher cases 16 and default); not part of any job.
package app.tree;

public class TreeNode {
    public TreeNode parent;
}
