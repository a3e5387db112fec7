package SoltaRix;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * A new one-item list holding item, null included.
     */
    public static <T> List<T> wrapInList(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
