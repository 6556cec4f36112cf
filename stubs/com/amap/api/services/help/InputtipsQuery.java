// Stand-in for an outside map search service's SDK (no network): a search-as-you-type request.
package com.amap.api.services.help;

/**
 * The typed keyword and the city to search in.
 */
public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
