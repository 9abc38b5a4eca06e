/*
 * Parses a URL's query string into a map from each decoded name to all of its decoded values, and
 * builds a query string from a map. Names keep the order they are first seen in, and repeated
 * names collect their values in order, e.g. "p?x=1&y=2&x=3" gives {x=[1, 3], y=[2]}.
 */
package com.bradara.mps.sdk.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class URLUtil {

    private static final String AND = "&";
    private static final String EQ = "=";

    private URLUtil() {
    }

    private static final String UTF_8 = "UTF-8";
    private static final String URL_SPLITTER = "\\?";

    public static Map<String, List<String>> getQueryParams(String url) {
        Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        if (url == null) {
            return params;
        }

        try {
            // The split pattern is a regex, so '?' is escaped; only the text between the first and
            // second '?' is read.
            String[] urlParts = url.split(URL_SPLITTER);
            if (urlParts.length > 1) {
                String query = urlParts[1];
                for (String param : query.split(AND)) {
                    // A limit of 2 keeps any later '=' inside the value; a parameter with no '='
                    // gets an empty value.
                    String[] pair = param.split(EQ, 2);
                    String name = URLDecoder.decode(pair[0], UTF_8);

                    String value = pair.length > 1 ? URLDecoder.decode(pair[1], UTF_8) : "";

                    List<String> values = params.get(name);
                    if (values == null) {
                        values = new ArrayList<String>();
                        params.put(name, values);
                    }
                    values.add(value);
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            // A malformed percent escape stops parsing, and the map keeps only the pairs decoded
            // before it.
            Log.e("URLUtils", "invalid url");
        }
        return params;
    }

    private static String addQueryParam(String query, String name, String value) {
        // Only the value is URL-encoded; the name is added as given.
        try {
            query = StringUtil.addSeparator(query, AND) + name + EQ + URLEncoder.encode(value, UTF_8);
        } catch (UnsupportedEncodingException ignore) {
        }
        return query;
    }

    public static String getQueryParam(String url, String param) {
        List<String> arguments = getQueryParams(url).get(param);
        // A missing name gives an empty string, not null; a repeated name gives its first value.
        if (arguments == null || arguments.isEmpty()) {
            return "";
        }
        return arguments.get(0);
    }

    public static String query(Map<String, String> params){
        String query = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with null values are left out; the order follows the map's iteration order.
            if (entry.getValue() != null) {
                query = addQueryParam(query, entry.getKey(), entry.getValue());
            }
        }
        return query;
    }

}
