// Stand-in for the RichText library (not served by any registry here): the text types it renders.
package com.zzhoujay.richtext;

public enum RichType {
    html
}
