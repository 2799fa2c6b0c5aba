// Stand-in for the RichText library (not served by any registry here): cache modes; the stand-in
// keeps the choice but caches nothing.
package com.zzhoujay.richtext;

public enum CacheType {
    all
}
