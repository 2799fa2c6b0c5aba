// Stand-in for the RichText library (not served by any registry here): renders html into a
// TextView with the platform's android.text.Html (plain text when no type is given); images are
// not loaded.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {
    /** TextViews rendered for each bound tag, dropped by clear(tag) and recycle(). */
    private static final Map<Object, List<TextView>> bound = new HashMap<>();
    private static File cacheDir;

    private final String source;
    private Object tag;
    private RichType type;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
        cacheDir = dir;
    }

    public static void clear(Object tag) {
        synchronized (bound) {
            bound.remove(tag);
        }
    }

    public static void recycle() {
        synchronized (bound) {
            bound.clear();
        }
        cacheDir = null;
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText type(RichType type) {
        this.type = type;
        return this;
    }

    /** Kept for the call chain; the platform's parser needs no fixing here. */
    public RichText autoFix(boolean autoFix) {
        return this;
    }

    /** Kept for the call chain; nothing is cached. */
    public RichText cache(CacheType cacheType) {
        return this;
    }

    public RichText imageGetter(DefaultImageGetter imageGetter) {
        return this;
    }

    public RichText imageDownloader(DefaultImageDownloader imageDownloader) {
        return this;
    }

    public RichText into(TextView textView) {
        if (type == RichType.html) {
            textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(source);
        }
        if (tag != null) {
            synchronized (bound) {
                List<TextView> views = bound.get(tag);
                if (views == null) {
                    views = new ArrayList<>();
                    bound.put(tag, views);
                }
                views.add(textView);
            }
        }
        return this;
    }
}
