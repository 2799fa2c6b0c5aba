// Stand-in for the AgentWeb library (not served by any registry here): the chrome client an app
// hands to AgentWeb; AgentWeb's own client passes the page's callbacks on to it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
