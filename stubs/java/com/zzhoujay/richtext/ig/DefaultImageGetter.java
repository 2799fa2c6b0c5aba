// Stand-in for the RichText library (not served by any registry here): its image getter. The
// stand-in loads no images; <img> tags show the platform's placeholder.
package com.zzhoujay.richtext.ig;

public class DefaultImageGetter {
}
