// Stand-in for the AgentWeb library (not served by any registry here): the web view client an app
// hands to AgentWeb; DefaultWebClient passes the page's callbacks on to it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
