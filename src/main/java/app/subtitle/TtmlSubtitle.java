/*
 * Serves the cues of a parsed subtitle tree. The constructor gathers the root node's event times
 * into a sorted array that the time lookups search. getCues asks the root for image references and
 * per-region text builders at a time, applies styles to the builders, then builds image cues from
 * Base64 image data and text cues with whitespace tidied. Region layout fields are copied onto
 * each cue, and both kinds of cue need a region under their key.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import app.common.ArrayUtil;

import app.cue.Cue;

import app.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TtmlSubtitle implements Subtitle {

    /**
     * Sorted ascending without duplicates and built once in the constructor; indexes passed to
     * getEventTime and returned by getNextEventTimeIndex refer to this array.
     */
    public final long[] eventTimes;

    public final TtmlNode root;

    public final Map<String, TtmlStyle> styles;

    /**
     * Image data as Base64 text, keyed by the second element of each image reference and decoded
     * afresh on every getCues call.
     */
    public final Map<String, String> images;

    public final Map<String, TtmlRegion> regions;

    public TtmlSubtitle(TtmlNode ttmlNode, HashMap<String, TtmlRegion> map, HashMap<String, TtmlStyle> map2, HashMap<String, String> map3) {
        this.root = ttmlNode;
        this.styles = map2;
        this.images = map3;
        // Regions are exposed through a read-only view, while the style and image maps are kept by
        // reference as passed.
        this.regions = Collections.unmodifiableMap(map);
        // The TreeSet sorts and de-duplicates, e.g. times collected as 2000, 0, 2000 end up as [0,
        // 2000].
        TreeSet treeSet = new TreeSet();
        ttmlNode.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator iterator = treeSet.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            times[index] = ((Long) iterator.next()).longValue();
            index++;
        }
        this.eventTimes = times;
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        int index = ArrayUtil.binarySearchCeil(times, timeUs, false);
        // An index at the array length means no later event remains, so -1 is returned instead.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        TtmlNode ttmlNode = this.root;
        // Calling getClass throws NullPointerException at once if the root is null.
        ttmlNode.getClass();
        // One text builder per region id; the sorted keys fix the order in which text cues are
        // added.
        TreeMap<String, Cue.Builder> treeMap = new TreeMap<>();
        ArrayList arrayList = new ArrayList();
        ttmlNode.collectImageReferences(timeUs, ttmlNode.regionId, arrayList);
        ttmlNode.collectTextBuilders(timeUs, false, ttmlNode.regionId, treeMap);
        // Styles are applied only after collectTextBuilders has filled the map that applyStyles is
        // handed.
        ttmlNode.applyStyles(timeUs, this.regions, this.styles, ttmlNode.regionId, treeMap);
        // Result order: all image cues first, in reference order, then text cues by region id.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str = this.images.get(pair.second);
            // References with no image data are skipped and produce no cue.
            if (str == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT; bytes that cannot be decoded make decodeByteArray return
            // null, leaving the cue without a bitmap.
            byte[] bytes = Base64.decode(str, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Every image reference needs a region under its key; a missing region throws here.
            TtmlRegion imageRegion = this.regions.get(pair.first);
            imageRegion.getClass();
            Cue.Builder builder = new Cue.Builder();
            builder.bitmap = bitmap;
            builder.position = imageRegion.position;
            // The anchor and line type are fixed here, not taken from the region.
            builder.positionAnchor = 0;
            builder.line = imageRegion.line;
            builder.lineType = 0;
            builder.lineAnchor = imageRegion.lineAnchor;
            builder.size = imageRegion.width;
            builder.bitmapHeight = imageRegion.height;
            builder.verticalType = imageRegion.verticalType;
            arrayList2.add(builder.build());
        }
        for (Map.Entry<String, Cue.Builder> entry : treeMap.entrySet()) {
            TtmlRegion textRegion = this.regions.get(entry.getKey());
            // As with images, a text builder whose region id has no region throws here.
            textRegion.getClass();
            Cue.Builder builder2 = entry.getValue();
            CharSequence charSequence = builder2.text;
            // The text must be non-null and a SpannableStringBuilder, otherwise this throws before
            // any cleanup.
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            int length = spannableStringBuilder.length();
            // Remove the text covered by marker spans
            for (TextSpanMarker textSpanMarker : spannableStringBuilder.getSpans(0, length, TextSpanMarker.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(textSpanMarker), spannableStringBuilder.getSpanEnd(textSpanMarker), "");
            }
            // Collapse runs of spaces into a single space
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int runStart = i + 1;
                    int runEnd = runStart;
                    while (runEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extraSpaces = runEnd - runStart;
                    if (extraSpaces > 0) {
                        spannableStringBuilder.delete(i, extraSpaces + i);
                    }
                }
            }
            // Remove a leading space
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Remove spaces that follow a line break
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        spannableStringBuilder.delete(next, i + 2);
                    }
                }
            }
            // Remove a trailing space
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Remove spaces that precede a line break
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == '\n') {
                        spannableStringBuilder.delete(i, next);
                    }
                }
            }
            // Remove a trailing line break
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues take their line type and text size from the region, while image cues use a
            // fixed line type and no text size.
            builder2.line = textRegion.line;
            builder2.lineType = textRegion.lineType;
            builder2.lineAnchor = textRegion.lineAnchor;
            builder2.position = textRegion.position;
            builder2.size = textRegion.width;
            builder2.textSize = textRegion.textSize;
            builder2.textSizeType = textRegion.textSizeType;
            builder2.verticalType = textRegion.verticalType;
            arrayList2.add(builder2.build());
        }
        return arrayList2;
    }

    @Override
    public final long getEventTime(int index) {
        // An index outside 0 to getEventTimeCount() - 1 throws ArrayIndexOutOfBoundsException.
        return this.eventTimes[index];
    }
}
