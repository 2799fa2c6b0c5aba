// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served by any
// registry here): click callback of a view added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
