// Stand-in for the RichText library (not served by any registry here): its image downloader. The
// stand-in downloads no images.
package com.zzhoujay.richtext.ig;

public class DefaultImageDownloader {
}
