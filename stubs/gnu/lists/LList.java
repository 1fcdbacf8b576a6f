// Stand-in for Kawa's gnu.lists.LList: a fixed Scheme list, here kept in an array.
package gnu.lists;

import java.util.AbstractList;
import java.util.Arrays;

public class LList extends AbstractList<Object> {
    public static final LList Empty = new LList(new Object[0]);

    private final Object[] items;

    private LList(Object[] items) {
        this.items = items;
    }

    public static LList list1(Object a) {
        return new LList(new Object[]{a});
    }

    public static LList list2(Object a, Object b) {
        return new LList(new Object[]{a, b});
    }

    public static LList list3(Object a, Object b, Object c) {
        return new LList(new Object[]{a, b, c});
    }

    /** The list of vals from offset on. */
    public static LList makeList(Object[] vals, int offset) {
        return new LList(Arrays.copyOfRange(vals, offset, vals.length));
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
