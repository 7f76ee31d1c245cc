/*
 * Combines two locale lists into one wrapped list, keeping first-seen order and dropping null
 * entries and duplicates. The two public entry points return the empty list when the first list is
 * null or empty; one takes wrapper lists, the other platform LocaleList values.
 */
package unnamed;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

@ApiLevel(24)
public final class LocaleListMerger {
    public static LocaleListWrapper merge(LocaleListWrapper matches, LocaleListWrapper allSuggestions) {
        // LinkedHashSet keeps insertion order, so a locale present in both lists keeps its
        // position from matches and its later copy is dropped.
        Set<Locale> mergedTags = new LinkedHashSet<>();
        int totalCount = matches.size() + allSuggestions.size();
        int i = 0;
        // Walks both lists as one index range: indices below matches.size() read matches, the rest
        // read allSuggestions shifted down, e.g. sizes 2 and 3 make i=3 read allSuggestions index
        // 1.
        while (i < totalCount) {
            Locale candidate = null;
            if (i < matches.size()) {
                candidate = matches.get(i);
            } else {
                candidate = allSuggestions.get(i - matches.size());
            }
            if (candidate != null) {
                mergedTags.add(candidate);
            }
            i++;
        }
        Locale[] res = new Locale[mergedTags.size()];
        return LocaleListWrapper.create((Locale[]) mergedTags.toArray(res));
    }

    public static LocaleListWrapper mergeNonEmpty(LocaleListWrapper matches, LocaleListWrapper allSuggestions) {
        if (matches == null || matches.isEmpty()) {
            return LocaleListWrapper.getEmptyLocaleList();
        }
        return merge(matches, allSuggestions);
    }

    public static LocaleListWrapper mergePlatformLists(LocaleList matches, LocaleList allSuggestions) {
        if (matches == null || matches.isEmpty()) {
            return LocaleListWrapper.getEmptyLocaleList();
        }
        return merge(LocaleListWrapper.wrap(matches), LocaleListWrapper.wrap(allSuggestions));
    }
}
