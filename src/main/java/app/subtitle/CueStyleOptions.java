/*
 * Keeps shared keyword groups for style values (auto or none, emphasis shapes and fills, ruby
 * positions) plus a whitespace pattern; instances are immutable records of a span's start, end and
 * flags.
 */
package app.subtitle;

import com.google.common.collect.k_2;

import java.util.regex.Pattern;

public final class CueStyleOptions {
    public static final k_2<String> AUTO_OR_NONE;
    public static final k_2<String> EMPHASIS_FILLS;
    public static final k_2<String> EMPHASIS_SHAPES;
    public static final k_2<String> RUBY_POSITIONS;
    public static final Pattern WHITESPACE_PATTERN;
    public final int flags;
    public final int spanEnd;
    public final int spanStart;

    static {
        // The leading count passed to m matches the number of keywords after it, e.g. 2 for auto
        // and none, 3 for dot, sesame and circle.
        AUTO_OR_NONE = k_2.m(2, "auto", "none");
        EMPHASIS_SHAPES = k_2.m(3, "dot", "sesame", "circle");
        EMPHASIS_FILLS = k_2.m(2, "filled", "open");
        RUBY_POSITIONS = k_2.m(3, "after", "before", "outside");
        WHITESPACE_PATTERN = Pattern.compile("\\s+");
    }

    public CueStyleOptions(int spanStart, int spanEnd, int flags) {
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.flags = flags;
    }
}
