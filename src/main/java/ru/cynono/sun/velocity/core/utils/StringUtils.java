/*
 * Static text helpers for pairwise substring replacement and for turning & into § colour codes,
 * each with a list form that builds a new list.
 */
package ru.cynono.sun.velocity.core.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    // replaced holds pairs: target, replacement, target, replacement, ...
    public static String replace(String message, String... replaced) {
        if (replaced == null || replaced.length == 0) return message;

        String result = message;
        // Steps by two, taking the target at i and the replacement at i+1, applied in order, so
        // later pairs see earlier results: pairs (a,b),(b,c) turn "a" into "c".
        for (int i = 0; i < replaced.length; i += 2) {
            result = result.replace(replaced[i], replaced[i + 1]);
        }
        return result;
    }

    public static List<String> replace(List<String> messages, String... replaced) {
        List<String> rep = new ArrayList<>();
        messages.forEach(x -> rep.add(replace(x, replaced)));
        return rep;
    }

    public static String format(String text) {
        return text.replace('&', '§');
    }

    public static List<String> format(List<String> textList) {
        List<String> newList = new ArrayList<>();
        textList.forEach(x -> newList.add(format(x)));
        return newList;
    }
}
