// Stand-in for an outside map search service's SDK (no network): a search-as-you-type request.
package com.amap.api.services.help;

/**
 * The typed keyword; the city to search in is ignored.
 */
public class InputtipsQuery {
    private final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
