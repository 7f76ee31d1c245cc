/*
 * Defines two strategies over SearchIndex. FIRST keeps at most the first query result, and ALL
 * returns every result. Both answer findOne with SearchIndex's default result.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.List;

public interface SearchResolver {
    SearchResolver FIRST = new SearchResolver() {
        @Nullable
        @Override
        public SearchResult findOne() throws SearchIndex.QueryException {
            return SearchIndex.defaultResult();
        }

        @Override
        public List<SearchResult> findAll(String query, boolean includeAllText) throws SearchIndex.QueryException {
            List<SearchResult> results = SearchIndex.query(query, includeAllText);
            // No results yield an immutable empty list; otherwise a one-element immutable list
            // holds the first result.
            if (results.isEmpty()) return Collections.emptyList();
            return Collections.singletonList(results.get(0));
        }
    };

    SearchResolver ALL = new SearchResolver() {
        @Nullable
        @Override
        public SearchResult findOne() throws SearchIndex.QueryException {
            return SearchIndex.defaultResult();
        }

        @Override
        public List<SearchResult> findAll(String query, boolean includeAllText) throws SearchIndex.QueryException {
            // Passes SearchIndex's list straight through to the caller.
            return SearchIndex.query(query, includeAllText);
        }
    };

    @Nullable
    SearchResult findOne() throws SearchIndex.QueryException;

    List<SearchResult> findAll(String query, boolean includeAllText) throws SearchIndex.QueryException;
}
