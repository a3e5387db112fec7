/*
 * Sorts a list of Integers ascending in place. It copies the values to an int array,
 * insertion-sorts the array, and writes the values back with clear and add. Lists that are null or
 * have one element or fewer are left untouched.
 */
package SoltaRix;

import java.util.List;

public class IntListSorter {
    public static void sortIntegers(List<Integer> list) {
        if (list == null || list.size() <= 1) return;

        int[] arr = new int[list.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = list.get(i);
        }

        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i;

            // Shifts larger values right until key fits. For [3,1,2], 1 moves before 3, then 2
            // lands between them, giving [1,2,3].
            while (j > 0 && arr[j - 1] > key) {
                arr[j] = arr[j - 1];
                j--;
            }

            arr[j] = key;
        }

        // 重新填充到list
        list.clear();
        for (int value : arr) {
            list.add(value);
        }
    }
}
