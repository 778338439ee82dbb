/*
 * Attribute identifiers for RecyclerView styling, plus index constants into that array.
 */
package android.support.v7.recyclerview;

public final class R$styleable
{
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    /**
     * Indices do not follow declaration order: reverseLayout 3 picks the fourth entry, while
     * spanCount 2 picks the third.
     */
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    public static final int[] RecyclerView;
    
    static {
        RecyclerView = new int[] { 16842948, 2130772193, 2130772194, 2130772195, 2130772196 };
    }
}
