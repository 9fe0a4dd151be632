/*
 * Builds HTML script and stylesheet tags from URLs, singly or as a newline-separated block for a
 * list.
 */
package com.valsafen.android.internal.util;

import java.util.List;

public class HtmlTemplateUtil {

    public static String script(String url) {
        return "<script src=\"" + url + "\"></script>";
    }

    public static String style(String url) {
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + url + "\"/>";
    }

    /**
     * Each tag is followed by a newline; an empty list gives "".
     */
    public static String scripts(List<String> urls) {
        String scripts = "";
        for (String url : urls) {
            scripts += script(url) + "\n";
        }
        return scripts;
    }

    public static String styles(List<String> urls) {
        String scripts = "";
        for (String url : urls) {
            scripts += style(url) + "\n";
        }
        return scripts;
    }

}
