/*
 * Resolves a URL reference against a base URL. resolve splits both strings with indices into
 * scheme, path, query and fragment positions. It then picks a case by where the reference's parts
 * start and copies the needed prefix of base. Finally removeDotSegments collapses . and ..
 * segments in the joined path, in place.
 */
package app.ui;

import android.text.TextUtils;

public final class UrlResolver {

    /**
     * URL引用解析
     *
     * @param base 基准URL
     * @param reference 相对URL
     * @return URL
     */
    public static String resolve(String base, String reference) {
        StringBuilder builder = new StringBuilder();
        // Null acts as empty. An empty reference gets {-1,0,0,0} from indices, so resolve returns
        // base without its fragment.
        base = base == null ? "" : base;
        reference = reference == null ? "" : reference;
        // Reference has a scheme, so it is absolute.
        int[] index = indices(reference);
        if (index[0] != -1) {
            builder.append(reference);
            removeDotSegments(builder, index[1], index[2]);
            return builder.toString();
        }
        int[] baseIndex = indices(base);
        // Reference starts with '#': keep base up to its own fragment.
        if (index[3] == 0) {
            return builder.append(base, 0, baseIndex[3]).append(reference).toString();
        }
        // Reference starts with '?': keep base up to its query.
        if (index[2] == 0) {
            return builder.append(base, 0, baseIndex[2]).append(reference).toString();
        }
        // A path start above 0 with no scheme means the reference begins with "//". Only base's
        // scheme and colon are kept, and nothing of base when it has no scheme.
        if (index[1] != 0) {
            int baseLimit = baseIndex[0] + 1;
            builder.append(base, 0, baseLimit).append(reference);
            return removeDotSegments(builder, baseLimit + index[1], baseLimit + index[2]);
        }
        if (reference.charAt(index[1]) == '/') {
            builder.append(base, 0, baseIndex[1]).append(reference);
            return removeDotSegments(builder, baseIndex[1], index[2] + baseIndex[1]);
        }
        // Base has an authority but an empty path, so a '/' is inserted between them.
        if (baseIndex[0] + 2 < baseIndex[1] && baseIndex[1] == baseIndex[2]) {
            builder.append(base, 0, baseIndex[1]).append('/').append(reference);
            return removeDotSegments(builder, baseIndex[1], index[2] + baseIndex[1] + 1);
        }
        int lastSlashIndex = base.lastIndexOf('/', baseIndex[2] - 1);
        int baseLimit = lastSlashIndex == -1 ? baseIndex[1] : lastSlashIndex + 1;
        builder.append(base, 0, baseLimit).append(reference);
        return removeDotSegments(builder, baseIndex[1], baseLimit + index[2]);
    }

    /**
     * Edits the builder in place between offset and limit, lowering limit by each deletion. A ".."
     * removes itself and the segment before it but deletes nothing before offset, so text ahead of
     * the path stays.
     */
    private static String removeDotSegments(StringBuilder url, int offset, int limit) {
        if (offset >= limit) {
            return url.toString();
        }
        if (url.charAt(offset) == '/') {
            offset++;
        }
        int segmentStart = offset;
        int i = offset;
        while (i <= limit) {
            int nextSegmentStart;
            if (i == limit) {
                nextSegmentStart = i;
            } else if (url.charAt(i) == '/') {
                nextSegmentStart = i + 1;
            } else {
                i++;
                continue;
            }
            // A lone "." is removed together with its slash, so "a/./b" becomes "a/b".
            if (i == segmentStart + 1 && url.charAt(segmentStart) == '.') {
                url.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
                nextSegmentStart = segmentStart;
            } else if (i == segmentStart + 2 && url.charAt(segmentStart) == '.'
                    && url.charAt(segmentStart + 1) == '.') {
                int prevSegmentStart = url.lastIndexOf("/", segmentStart - 2) + 1;
                int from = prevSegmentStart > offset ? prevSegmentStart : offset;
                url.delete(from, nextSegmentStart);
                limit -= nextSegmentStart - from;
                nextSegmentStart = prevSegmentStart;
            } else {
                nextSegmentStart = i + 1;
            }
            segmentStart = nextSegmentStart;
            i = segmentStart;
        }
        return url.toString();
    }

    /**
     * 获取URL各部分索引位置
     *
     * @param url URL
     * @return 协议分隔符位置、路径开始、查询开始、片段开始
     */
    private static int[] indices(String url) {
        // protocol://authority/path?query#fragment
        int[] ret = new int[4];
        if (TextUtils.isEmpty(url)) {
            ret[0] = -1;
            return ret;
        }
        int fragmentIndex = url.length();
        int fragmentStart = url.indexOf('#');
        if (fragmentStart != -1) {
            fragmentIndex = fragmentStart;
        }
        int queryIndex = fragmentIndex;
        int pathIndex = url.indexOf('?');
        // A '?' after the '#' belongs to the fragment, not to a query.
        if (pathIndex != -1 && pathIndex <= fragmentIndex) {
            queryIndex = pathIndex;
        }
        int authorityIndex = url.indexOf('/');
        if (authorityIndex == -1 || authorityIndex > queryIndex) {
            authorityIndex = queryIndex;
        }
        // A ':' after the first '/' or '?' does not end a scheme.
        int schemeStart = url.indexOf(':');
        int schemeLength = schemeStart > authorityIndex ? -1 : schemeStart;
        // Hierarchical means "//" follows the colon at once, or starts the string when there is no
        // scheme (schemeLength -1).
        boolean isHierarchical = !(schemeLength + 2 >= queryIndex ||
                url.charAt(schemeLength + 1) != '/' ||
                url.charAt(schemeLength + 2) != '/');
        if (isHierarchical) {
            int hostIndex = url.indexOf('/', schemeLength + 3);
            pathIndex = (hostIndex != -1 && hostIndex <= queryIndex) ? hostIndex : queryIndex;
        } else {
            pathIndex = schemeLength + 1;
        }
        ret[0] = schemeLength;
        ret[1] = pathIndex;
        ret[2] = queryIndex;
        ret[3] = fragmentIndex;
        return ret;
    }
}
