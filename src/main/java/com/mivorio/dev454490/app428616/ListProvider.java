/*
 * Looks up string-array resources by their name and caches each result in a map owned by the
 * instance, so a later call with the same name skips the resource lookup.
 */
package com.mivorio.dev454490.app428616;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives string-array resources by name, each read once and then kept.
 */
public class ListProvider {
    private final Map<String, String[]> values = new HashMap<String, String[]>();

    public String[] getValue(Context context, String name) {
        String[] value = values.get(name);
        if (value == null) {
            // getIdentifier returns 0 when no array has that name, and getStringArray then throws
            // Resources.NotFoundException, so nothing is cached for that name.
            int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
            value = context.getResources().getStringArray(id);
            values.put(name, value);
        }
        return value;
    }
}
