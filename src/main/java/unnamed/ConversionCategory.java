/*
 * Classifies which argument types a format conversion accepts: UNUSED and GENERAL take any type,
 * DATE takes dates and numbers, and NUMBER takes only numbers. fromString maps a format-type
 * keyword to a category. unify, widen and canConvert combine two categories by intersecting or
 * widening their accepted class sets.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.StringJoiner;

public enum ConversionCategory {
    UNUSED(null, null),
    GENERAL(null, null),
    DATE(new Class<?>[]{Date.class, Number.class}, new String[]{"date", "time"}),
    NUMBER(new Class<?>[]{Number.class}, new String[]{"number", "choice"});

    /**
     * fromString searches only these, so no keyword ever yields UNUSED or GENERAL.
     */
    public static ConversionCategory[] SUPPORTED_CATEGORIES = new ConversionCategory[]{DATE, NUMBER};
    public final Class<?>[] classes;
    public final String[] keywords;

    ConversionCategory(Class<?>[] classes, String[] keywords) {
        this.classes = classes;
        this.keywords = keywords;
    }

    /**
     * Matches case-insensitively, so "Time" gives DATE and "choice" gives NUMBER. An unknown name
     * throws IllegalArgumentException, and a null name throws from toLowerCase.
     */
    public static ConversionCategory fromString(String name) {
        name = name.toLowerCase();

        for(ConversionCategory category : SUPPORTED_CATEGORIES) {
            for (String keyword : category.keywords) {
                if (keyword.equals(name)) {
                    return category;
                }
            }
        }

        throw new IllegalArgumentException("Invalid format type " + name);
    }

    public static <E> Set<E> toSet(E[] ar) {
        return new HashSet<>(Arrays.asList(ar));
    }

    /**
     * Returns the category accepting only the types both accept. UNUSED and GENERAL impose
     * nothing, so the other side wins. For DATE with NUMBER the class sets intersect to {Number},
     * which matches NUMBER.
     */
    public static ConversionCategory unify(ConversionCategory a, ConversionCategory b) {
        if (a == UNUSED) {
            return b;
        } else if (b == UNUSED) {
            return a;
        }
        if (a == GENERAL) {
            return b;
        } else if (b == GENERAL) {
            return a;
        }

        // now both a and b are date and/or number
        Set<Class<?>> classes = toSet(a.classes);
        classes.retainAll(toSet(b.classes));
        // Only DATE and NUMBER reach here. Every intersection of their class sets equals one of
        // those two sets, so this loop returns for all pairs of them.
        for (ConversionCategory c : new ConversionCategory[]{DATE, NUMBER}) {
            if (toSet(c.classes).equals(classes)) {
                return c;
            }
        }
        throw new RuntimeException();
    }

    /**
     * True when b adds no restriction beyond a. canConvert(NUMBER, DATE) unifies to NUMBER and is
     * true; canConvert(DATE, NUMBER) also unifies to NUMBER and is false.
     */
    public static boolean canConvert(ConversionCategory a, ConversionCategory b) {
        return a == unify(a, b);
    }

    /**
     * Picks the less restrictive category, ranked UNUSED, GENERAL, DATE, then NUMBER, so
     * widen(NUMBER, DATE) is DATE.
     */
    public static ConversionCategory widen(ConversionCategory a, ConversionCategory b) {
        return a == UNUSED || b == UNUSED ? UNUSED
                : (a == GENERAL || b == GENERAL ? GENERAL
                        : (a == DATE || b == DATE ? DATE : NUMBER));
    }

    /**
     * A category with no class list accepts everything, and void.class is always accepted.
     * Otherwise cls must be a subtype of a listed class; for example, Integer passes NUMBER
     * through Number.
     */
    public boolean accepts(Class<?> cls) {
        if (classes == null) {
            return true;
        }
        if (cls == void.class) {
            return true;
        }

        for (Class<?> supported : classes) {
            if (supported.isAssignableFrom(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, DATE prints as: DATE conversion category (one of: java.util.Date,
     * java.lang.Number).
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(name());
        if (classes == null) {
            b.append(" conversion category (all types)");
        } else {
            StringJoiner j = new StringJoiner(", ", " conversion category (one of: ", ")");
            for (Class<?> cls : classes) {
                j.add(cls.getCanonicalName());
            }
            b.append(j);
        }
        return b.toString();
    }
}
