/*
 * Turns a set of indexed property names into their numeric indices and checks them. Each name
 * gives one index, taken from its first run of digits, and the indices are collected into a sorted
 * set. That set must start at 0 and have no gaps, or a DiscoveryConfigException naming the prefix
 * is thrown.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class IndexedPropertiesUtils {

    private static final Pattern BETWEEN_BRACKET_PATTERN = Pattern.compile("[0-9]+");
    private final String propPrefix;

    IndexedPropertiesUtils(String propPrefix) {
        this.propPrefix = propPrefix;
    }

    /**
     * Returns the indices in ascending order. The zero-start check runs before the gap check, so
     * {1,2} fails on its start rather than on a gap.
     */
    Set<Integer> sortAndValidateIndexedProperties(Set<String> unsortedProps) {
        Set<Integer> sortedPropIndicies = getSetSortedPropertyIndicies(unsortedProps);

        this.validateIndexStartsZero(sortedPropIndicies);

        this.validateSequential(sortedPropIndicies);

        return sortedPropIndicies;
    }

    private Set<Integer> getSetSortedPropertyIndicies(Set<String> healthcheckProperties) {
        Set<Integer> sortedPropertyIndicies = new TreeSet<>();
        for (String hcProp : healthcheckProperties) {

            Matcher matcher = BETWEEN_BRACKET_PATTERN
                    .matcher(hcProp);
            // Only the first digit run counts, so "x[12].port" gives 12. A name with no digits
            // makes group(0) throw IllegalStateException, and names that share an index collapse
            // to one entry.
            matcher.find();

            sortedPropertyIndicies.add(Integer.valueOf(matcher.group(0)));
        }

        return sortedPropertyIndicies;
    }

    private void validateSequential(Set<Integer> sortedPropertyIndicies) {
        if (sortedPropertyIndicies.size() < 2) {
            return;
        }
        Integer last = null;
        Integer current = null;
        for (Integer propIdx : sortedPropertyIndicies) {
            current = propIdx;
            // Compares neighbours in sorted order, so {0,1,3} throws with a gap from [1] - [3].
            if (last != null && current != null && (current - last) != 1) {
                throw new DiscoveryConfigException(String.format(
                        "%s[IDX] must be sequential index, gap from [%s] - [%s]",
                        this.propPrefix, last, current));
            }
            last = current;
        }

    }

    private void validateIndexStartsZero(Set<Integer> sortedPropertyIndicies) {

        if (sortedPropertyIndicies.size() == 0) {
            return;
        }

        int minIdx = sortedPropertyIndicies.iterator().next();

        if (minIdx != 0) {
            throw new DiscoveryConfigException(String.format(
                    "%s indicies must start at 0, got %s[%s]",
                    this.propPrefix, this.propPrefix, minIdx));
        }
    }

}
