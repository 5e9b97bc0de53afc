// Stand-in for Google Mobile Ads' QueryInfo (renamed signals.QueryInfoResult in the app), which is not
// rebuilt: the query string a page or custom tab is given.
package signals;

public class QueryInfoResult {
    public final Object query;

    public QueryInfoResult(Object query) {
        this.query = query;
    }
}
