/*
 * Static helpers that return true for null or empty input.
 */
package com.ralvedex.business.util;

import java.util.List;

/**
 * 对象、字符串、列表的判空（null、空串、空列表）
 */
public class EmptyUtils {

    public static boolean isNull(Object target) {
        return target == null;
    }

    public static boolean isEmpty(String str) {
        // A string made only of spaces counts as non-empty.
        return str == null || str.equals("");
    }

    public static boolean isEmptyList(List<?> list){
        // The null test runs first, so isEmpty is never called on a null list.
        return list == null || list.isEmpty();
    }

}
